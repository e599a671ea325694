/*
 * Holds one circuit comment; canDelete allows deletion only when its username equals
 * app.getUsername().
 */
package com.qualenia;

public class Comment {
	public String 				theCommentId;
	public String 				theCircuitId;
	public String 				theUsername;
	public long		 			theDateCreated;
	public String 				theText;
	
	public String 				theGuiStringDateCreated;
	
	public boolean canDelete(CallaTo app) {
		return theUsername.equals(app.getUsername());
	}
}
