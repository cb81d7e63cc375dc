/*
 * Accessors for a request's tracker id, progress, submitter and issue details, where the id can
 * only be read. Alongside them are operations that remove the request, process a TrackerEvent
 * together with Progress details, and return the audit log through a holder.
 */
package com.jalmedex.demo.sdeskapp;

public interface SupportRequestOperations
{    
    public abstract TrackerId ref();

    public abstract Progress progressToDate();

    public abstract void progressToDate(Progress progress);

    public abstract Customer submitter();

    public abstract void submitter(Customer customer);

    public abstract Issue issueDetails();

    public abstract void issueDetails(Issue issue);

    public abstract void remove();

    public abstract void process(TrackerEvent trackerEvent, Progress progressDetails);

    public abstract void audit_trail(TrackerLogHolder theLog);    
    
} // interface SupportRequestOperations
