/*
 * Plain data holder for one user's account and profile: credentials, profile text, an occupation
 * code from the OCCUPATION_ constants, activity counters, and three preformatted GUI strings.
 */
package com.callato;

public class User {
	public static final int OCCUPATION_UNKNOWN = -1;
	public static final int OCCUPATION_STUDENT = 0;
	public static final int OCCUPATION_ENTHUSIAST = 1;
	public static final int OCCUPATION_TEACHER = 2;
	public static final int OCCUPATION_PROFESSIONAL = 3;

	public String theEmail;
	public String thePassword;
	public String theUserId;
	public String theUsername;
	public String theWebsite;
	public String theAbout;
	public int theOccupation;

	public long theDateCreated;
	public long theNumCircuits;
	public long theNumViews;
	public long theTimeSpentConsuming;
	public long theTimeSpentBuilding;

	public long theNumCommentsEarned;
	public long theTimeEarned;
	public long theNumOwnComments;
	public long theNumBookmarks;

	public String theGuiStringDateCreated;
	public String theGuiStringNumCircuits;
	public String theGuiStringTimeEarned;
	
	/**
	 * Adds the earned and own comment counts and narrows the long sum to int, so a total above
	 * Integer.MAX_VALUE does not survive the cast intact.
	 */
	public int getNumCommentsToDisplay() {
		return (int) (theNumCommentsEarned + theNumOwnComments);
	}
}
