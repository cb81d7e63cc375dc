package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Instances of this class describe the current state of a tracked item.
 **/
public final class Progress implements IDLEntity {

    /**
     * Current state of item
     **/
    public Status theStatus;

    /** PR number **/
    public String PRNumber = "";
    
    /** Release version **/
    public String releaseVersion = "";

    /**
     * Leaves theStatus null. ProgressHelper.read fills every field in wire order.
     */
    public Progress() {
    }

    /**
     * Arguments are stored as given, with no null check.
     */
    public Progress(Status ___theStatus, String thePRNumber, String theReleaseVersion) {
        theStatus = ___theStatus;
        PRNumber = thePRNumber;
        releaseVersion = theReleaseVersion;
    }

}
