package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.portable.IDLEntity;

//
// A structure type representing the tracker entry
// for a support desk customer
//
public final class TrackerId implements IDLEntity
{
    /**
     * Starts empty rather than null so a default-built id can still be marshalled.
     */
    public String refId = "";

    //  constructor

    public TrackerId () { }
    
    //  constructor

    public TrackerId (String __refId)
    {
        refId = __refId;
    }
} // class TrackerId
