/*
 * Keeps dialog state for an Editor and asks that Editor to show or remove dialogs by id.
 * showParametersDialog stores a title, tab icons and active tab, then requests dialog 104;
 * parseDouble is a static helper that also accepts comma decimals.
 */
package com.callato;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TableLayout;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.Vector;

public class DialogManager {

	private int theParameterCurrentTabId;
	private String theParameterDialogTitle;
	private int[] theParameterDialogTabIcons;
	private TableLayout theParametersTable;
	private final static int DIALOG_PARAMETERS = 104;
	public Editor theEditor;
	public Interface theInterface;
	private ImageButton[] theAdjustButtons;
	private ImageButton[] theSourceWaveformButtons;
	private Vector<Integer> theRemoveDialogs;
	private Parameter[] theDeviceParameters;
	private TableLayout theWaveformsTable;

	public DialogManager(Editor activity, Interface inter) {
		theEditor = activity;
		theInterface = inter;
		theRemoveDialogs = new Vector<Integer>();
	}

	/**
	 * Tries the dot format first, then the French locale, where the comma is the decimal mark, so
	 * "2.5" and "2,5" both give 2.5. The fallback reads a leading number and ignores any rest.
	 */
	public static double parseDouble(String string) {

		try {
			return Double.parseDouble(string);
		} catch (NumberFormatException e) {
			// fall back to comma as decimal separator
			try {
				return NumberFormat.getInstance(Locale.FRANCE).parse(string).doubleValue();
			} catch (ParseException pe) {
				// The throw keeps the compiler satisfied, since rethrow never returns.
				throw rethrow(pe);
			}
		}

	}

	public Dialog createDialog(int id) {
		return null;
	}

	public String getDefaultFile() {
		return CallaTo.EMPTY_RES;
	}

	public void hideKeyboard(View v) {

	}

	/**
	 * Removes each id listed in theRemoveDialogs from the Editor; the list itself is left as is.
	 */
	public void removeAllDialogs() {
		for (int counter = 0; counter < theRemoveDialogs.size(); counter++) {
			theEditor.removeDialog(theRemoveDialogs.get(counter));
		}
	}

	public void showParametersDialog(String caption, int[] icons,
			int activeTab) {
		theParameterDialogTitle = caption;
		theParameterDialogTabIcons = icons;
		theParameterCurrentTabId = activeTab;

		theEditor.showDialog(DIALOG_PARAMETERS);
	}

	public void prepareDialog(int id, Dialog dialog) {

	}

	// throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call and the cast is erased, so the checked
		// exception propagates undeclared.
		throw (T) thrown;
	}
}
