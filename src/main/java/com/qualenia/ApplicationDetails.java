/*
 * Holds a list of feature SKUs and a broadcast message, both starting as empty strings.
 */
package com.qualenia;

public class ApplicationDetails
{
	public String theFeatureSkus;
	public String theBroadcastMessage;
	
	public ApplicationDetails()
	{
		theFeatureSkus = "";
		theBroadcastMessage = "";
	}
}
