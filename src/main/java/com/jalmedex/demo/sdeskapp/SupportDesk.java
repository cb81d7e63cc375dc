/*
 * Client-side reference type: the support desk operations plus CORBA object behaviour.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.portable.IDLEntity;

public interface SupportDesk
    extends SupportDeskOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface SupportDesk
