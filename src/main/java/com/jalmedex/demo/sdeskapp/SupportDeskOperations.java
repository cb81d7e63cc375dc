/*
 * The three desk operations. Results come back through holder arguments, whose value fields the
 * implementation sets before returning.
 */
package com.jalmedex.demo.sdeskapp;

public interface SupportDeskOperations
{

    public abstract void list_per_product(Product product, issueListHolder product_list);

    public abstract void list_all(issueListHolder complete_list);

    public abstract void create(Issue issue, Customer submitter, TrackerIdHolder ref, TrackerEventHolder initialReport);

} // interface SupportDeskOperations
