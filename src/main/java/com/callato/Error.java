/*
 * Holds a numeric result code and its description; zero means success.
 */
package com.callato;

public class Error {
	public int theCode;
	public String theDescription;
	
	public Error() {
		theDescription = new String();
	}
	
	public boolean success () {
		return theCode == 0;
	}
}
