/*
 * Holds the editor and interface and brokers dialogs for the editor. showParametersDialog records
 * the title, tab icons and current tab before asking the editor to show the parameters dialog.
 * removeAllDialogs asks the editor to remove each id kept in theRemoveDialogs. parseDouble reads
 * numbers written with either a dot or a French decimal comma.
 */
package com.qualenia;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TableLayout;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Vector;

public class DialogManager
{
	Editor theEditor;
	Interface theInterface;
	
	/**
	 * Dialog ids that removeAllDialogs hands to the editor's removeDialog one at a time.
	 */
	private Vector<Integer> theRemoveDialogs;

	public DialogManager(Editor editor, Interface inter)
	{
		theEditor = editor;
		theInterface = inter;

		theRemoveDialogs = new Vector<Integer>();
	}
	
	///-----------------------------------------------------
	/// Executive Methods
	///-----------------------------------------------------
	
	public void removeAllDialogs()
	{
		for(int i = 0; i < theRemoveDialogs.size(); i++)
			theEditor.removeDialog(theRemoveDialogs.get(i));
	}
	
	public Dialog createDialog(int id)
	{
		return null;
	}
	public void prepareDialog(int id, Dialog dialog) {}
	
	public void hideKeyboard(View view) {}
	
	public String getDefaultFile()
	{
		return CallaTo.EMPTY_RES;
	}
	
	private static final int DIALOG_PARAMETERS = 104;
	
	private String theParameterDialogTitle;
	private Parameter[] theDeviceParameters;
	private int[] theParameterDialogTabIcons;
	private int theParameterCurrentTabId;
	private TableLayout theParametersTable;
	
	public void showParametersDialog(String title, int []icons, int curIcon)
	{
		// The settings are stored before the request, so they are already in place whenever dialog
		// code reads them.
		theParameterDialogTitle = title;
		theParameterDialogTabIcons = icons;
		theParameterCurrentTabId = curIcon;
		theEditor.showDialog(DIALOG_PARAMETERS);
	}
	
	private ImageButton[] theAdjustButtons;
	private ImageButton[] theSourceWaveformButtons;
	private TableLayout theWaveformsTable;
	
	
	/**
	 * Tries the plain Java format first, and only a NumberFormatException triggers the French
	 * fallback, where "3,5" gives 3.5 and trailing text such as "3,5kg" is ignored. A failing
	 * fallback throws ParseException, while a null string throws NullPointerException unchanged.
	 */
	public static double parseDouble(String string) throws Exception
	{
		double d = 0;
		
		try { d = Double.parseDouble(string); }
		catch(NumberFormatException e)
		{
			// Try again with the france locale
			final NumberFormat format = NumberFormat.getInstance(Locale.FRANCE);
			final Number number = format.parse(string);
			d = number.doubleValue();
		}
		
		return d;
	}
}
