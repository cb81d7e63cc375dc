/*
 * IDL struct for one history entry, carrying its date, description and support owner as public
 * strings that start empty rather than null.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.portable.IDLEntity;

//
// A tracker event structure type
//
public final class TrackerEvent implements IDLEntity
{
    public String date = "";
    public String description = "";
    public String supportOwner = "";

    //  constructor

    public TrackerEvent () { }
    
    //  constructor

    public TrackerEvent (String __date, String __description, String __supportOwner)
    {
        date = __date;
        description = __description;
        supportOwner = __supportOwner;
    }
} // class TrackerEvent
