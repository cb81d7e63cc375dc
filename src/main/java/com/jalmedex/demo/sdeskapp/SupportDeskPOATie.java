/*
 * Tie servant that lets any SupportDeskOperations implementation be activated without extending
 * the skeleton. The inherited _invoke dispatches to the three methods here, and each of them
 * forwards unchanged to the current delegate. The delegate can be replaced at runtime with
 * _delegate(SupportDeskOperations). If it is null, any forwarded call throws NullPointerException.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class SupportDeskPOATie
    extends SupportDeskPOA
{

    public SupportDeskPOATie(SupportDeskOperations delegate)
    {
        _delegate = delegate;
    }

    public SupportDeskPOATie(SupportDeskOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    /**
     * The POA given at construction, or the root POA as for any servant.
     */
    public POA _default_POA()
    {
        if (_poa != null) return _poa;
        return super._default_POA();
    }

    public SupportDesk _this()
    {
        return SupportDeskHelper.narrow(_this_object());
    }

    public SupportDesk _this(ORB orb)
    {
        return SupportDeskHelper.narrow(_this_object(orb));
    }

    public SupportDeskOperations _delegate()
    {
        return _delegate;
    }

    public void _delegate(SupportDeskOperations delegate)
    {
        _delegate = delegate;
    }

    public void list_per_product(Product product, issueListHolder product_list)
    {
        _delegate.list_per_product(product, product_list);
    }

    public void list_all(issueListHolder complete_list)
    {
        _delegate.list_all(complete_list);
    }

    public void create(Issue issue, Customer submitter, TrackerIdHolder ref, TrackerEventHolder initialReport)
    {
        _delegate.create(issue, submitter, ref, initialReport);
    }

    private SupportDeskOperations _delegate;
    private POA _poa;
} // class SupportDeskPOATie
