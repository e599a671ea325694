/*
 * Validates a comment report taken from the report dialog and forwards it. send maps the checked
 * radio button to a numeric abuse type, requires a non-empty note, then passes id, type and note
 * to the Interface and closes the dialog. A missing reason or note only flashes a message and
 * leaves the dialog open for correction.
 */
package com.callato;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.RadioGroup;

class ReportSender {
    public final BaseActivity activity;
    public final RadioGroup abuseTypesGroup;
    public final EditText noteText;
    public final String commentId;
    public final AlertDialog dialog;

    public ReportSender(BaseActivity activity, RadioGroup abuseTypesGroup, EditText noteText, String commentId, AlertDialog dialog) {
        this.activity = activity;
        this.abuseTypesGroup = abuseTypesGroup;
        this.noteText = noteText;
        this.commentId = commentId;
        this.dialog = dialog;
    }

    public void send() {
        int type = -1;

        // No checked button gives -1, which matches no case, so type stays -1. The codes do not
        // follow the case order, e.g. radioHate gives 2 and radioAbuse gives 0.
        switch (abuseTypesGroup.getCheckedRadioButtonId()) {
            case R.id.radioHate:
                type = 2;
                break;
            case R.id.radioAbuse:
                type = 0;
                break;
            case R.id.radioHarassment:
                type = 1;
                break;
            case R.id.radioGraphic:
                type = 3;
                break;
        }
        if (type == -1) {
            activity.getCallaTo().flashMessage(activity.theCallaTo.OS_RES("Select a reason"));
            return;
        }

        String note = noteText.getText().toString();
        if (note.isEmpty()) {
            activity.getCallaTo().flashMessage(activity.theCallaTo.OS_RES("Provide a note"));
            return;
        }

        activity.theInterface.onClickReportComment(commentId, type, note);
        // Dismissed only after a valid report has been handed on.
        dialog.dismiss();
    }

}
