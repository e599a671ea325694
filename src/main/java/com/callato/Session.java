/*
 * Holds one session's fields, including its times, features, privilege and device and circuit
 * limits, with no behavior of its own.
 */
package com.callato;

/**
 *  Session
 */
public class Session
{
    public String theId;
    public String thePassword;
    public long   theDateCreated;
    public long   theDateExpires;
    public long   theServerTime;
    public String theFeatures;
    public int    thePrivilege;
    public int    theMaxDevices;
    public int    theMaxCircuits;
}
