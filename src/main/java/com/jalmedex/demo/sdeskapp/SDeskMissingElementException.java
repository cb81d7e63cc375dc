package com.jalmedex.demo.sdeskapp;

/**
 * Signals that a required XML element or field value is absent.
 */
public class SDeskMissingElementException extends Exception {
    public SDeskMissingElementException(){
    }

    public SDeskMissingElementException(String s) {
	super(s);
    }
}
