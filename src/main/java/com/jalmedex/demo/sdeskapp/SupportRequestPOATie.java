/*
 * Lets any SupportRequestOperations implementation serve requests without extending
 * SupportRequestPOA: the inherited _invoke calls this class's operations, and each forwards
 * unchanged to the held delegate. The delegate can be replaced at any time through
 * _delegate(SupportRequestOperations), and every forwarded call dereferences it, so one must be
 * set before a request arrives.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

	//
	// Tie-based servant for SupportRequest
	//
	
	public class SupportRequestPOATie extends SupportRequestPOA{

	private SupportRequestOperations _delegate;

	/**
	 * Null when the one-argument constructor is used, which makes _default_POA fall back to the
	 * inherited choice.
	 */
	private POA _poa;

	public SupportRequestPOATie(SupportRequestOperations delegate){
	this._delegate = delegate;

	}

	public SupportRequestPOATie (SupportRequestOperations delegate, POA poa){
	this._delegate = delegate;
	this._poa = poa;
	}

	/**
	 * The POA given at construction, or the root POA as for any servant.
	 */
	public POA _default_POA() {
		if (_poa != null) return _poa;
		return super._default_POA();
	}

	public SupportRequest _this() {
		return SupportRequestHelper.narrow(_this_object());
		}

		public SupportRequest _this(ORB orb){
		return SupportRequestHelper.narrow(_this_object(orb));
		}

		public SupportRequestOperations _delegate() {
		return this._delegate;
		}

		/**
		 * Later requests go to the new delegate; nothing is carried over from the old one.
		 */
		public void _delegate(SupportRequestOperations delegate) {
		this._delegate = delegate;
		}

		public Progress progressToDate(){
		return this._delegate.progressToDate();
		}

		public Customer submitter(){
		return this._delegate.submitter();
		}

		public void process(TrackerEvent progress_update, Progress new_status){
		this._delegate.process(progress_update,new_status);
		}

		public TrackerId ref(){
		return this._delegate.ref();
		}

		public void progressToDate(Progress progress){
		this._delegate.progressToDate(progress);
		}

		public void audit_trail(TrackerLogHolder recent_changes){
		this._delegate.audit_trail(recent_changes);
		}

		public void submitter(Customer customer){
		this._delegate.submitter(customer);
		}

		public Issue issueDetails(){
		return this._delegate.issueDetails();
		}

		public void remove(){
		this._delegate.remove();
		}

		public void issueDetails(Issue issue){
		this._delegate.issueDetails(issue);
		}

	}
