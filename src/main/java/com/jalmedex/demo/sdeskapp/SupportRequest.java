/*
 * Remote reference type for one support request: its operations plus CORBA object behaviour.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.portable.IDLEntity;

public interface SupportRequest
    extends SupportRequestOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface SupportRequest
