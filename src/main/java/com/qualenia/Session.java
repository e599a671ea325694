/*
 * Plain data holder for a session's credentials, timestamps and feature string.
 */
package com.qualenia;

public class Session {
	public String theId;
	public String thePassword;
	public long theServerTime;
	public long theDateCreated;
	public long theDateExpires;
	public String theFeatures;
}
