package com.callato;

public class ApplicationDetails
	{
	public String theSkuInfos;
	public String theBroadcastMessage;


	/**
	 * Both fields start as empty strings rather than null.
	 */
	public ApplicationDetails()
		{
		theSkuInfos = "";
		theBroadcastMessage = "";
		}

	}	// end of class ApplicationDetails

// end of file
