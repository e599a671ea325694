/*
 * Plain data holder for one comment: CloudUtil.b2osDocComment fills the cloud fields, and
 * theOwnComment, theHeaderText and the menu fields are left to other code.
 */
package com.callato;

public class Comment
{
   public boolean    theOwnComment;
   public String     theGuiStringDateCreated  ;
   public String     theCommentId             ;
   public String     theCircuitId             ;
   public String     theUsername              ;
   public String     theText                  ;
   public long       theDateCreated           ;
   public int        theStatus                ;
   public int        theReported              ;
   public String     theHeaderText;
   public String     theMenuString;
   public int []     theMenuItems;
}
