/*
 * Stores a date as text in day-month-year form split on "-", shown through a dialog with OK and
 * Cancel buttons. The static helpers pull the day, zero-based month and year out of that text,
 * falling back to defaults when parts are missing. setText persists the value and raises the flag
 * that lets the next setSummary replace the shown summary.
 */
package com.syrivan.skitudelibrary.userprofile;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.DatePicker;

import androidx.preference.DialogPreference;

import com.syrivan.skitudelibrary.R;

public class DataPickerPreference extends DialogPreference {


	private CharSequence mSummary;

	private static int DEFAULT_MONTH = 0;
	private static int DEFAULT_DATE = 1;
	private static int DEFAULT_YEAR = 2000;

	private DatePicker picker = null;

	private String dateval;
	private boolean dataChanged = false;

	/**
	 * Takes the third part, so "15-3-1990" gives 1990; with fewer than three parts it returns
	 * 2000, and a non-numeric part throws NumberFormatException.
	 */
	public static int getYear(String date) {
		String[] parts =date.split("-");
		if (parts.length >= 3)
			return Integer.parseInt(parts[2]);
		else
			return DEFAULT_YEAR;
	}

	/**
	 * Returns the month zero-based, as DatePicker expects, so "15-3-1990" gives 2; with no second
	 * part it returns 0.
	 */
	public static int getMonth(String date) {
		String[] parts =date.split("-");
		if (parts.length >= 2)
			return Integer.parseInt(parts[1])-1;
		else
			return DEFAULT_MONTH;

	}

	/**
	 * An empty string splits into one empty part, not zero parts, which is why the isEmpty check
	 * is needed to return 1 instead of throwing.
	 */
	public static int getDate(String date) {
		String[] parts =date.split("-");
		if (parts.length >= 1) {
			if (parts[0].isEmpty())
				return DEFAULT_DATE;
			return Integer.parseInt(parts[0]);
		} else
			return DEFAULT_DATE;

	}

	public DataPickerPreference(Context context, AttributeSet attrs) {
		super(context, attrs);

		setPositiveButtonText(context.getResources().getString(
				R.string.LAB_OK));
		setNegativeButtonText(context.getResources().getString(
				R.string.LAB_CANCEL));
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		return (a.getString(index));
	}

	/**
	 * Ignores both the default and any persisted value; the date stays null until setText is
	 * called.
	 */
	@Override
	protected void onSetInitialValue( Object defaultValue) {
		dateval = null;
	}





	/**
	 * Compares shouldDisableDependents before and after the change so dependents are notified only
	 * when the blocking state flips.
	 */
	public void setText(String text) {
		final boolean wasBlocking = shouldDisableDependents();

		dateval = text;
		dataChanged = true;

		persistString(text);

		final boolean isBlocking = shouldDisableDependents();
		if (isBlocking != wasBlocking) {
			notifyDependencyChange(isBlocking);
		}
	}

	public String getText() {
		return dateval;
	}


	@Override
	public CharSequence getSummary() {
		return mSummary;
	}

	@Override
	public void setSummary(CharSequence summary) {
		// Takes the new summary only the first time a non-null one arrives or after setText; other
		// calls are ignored.
		if ((mSummary == null && summary != null) || dataChanged) {
			mSummary = summary;
			dataChanged = false;
			// A malformed date throws from these calls after mSummary has already been replaced,
			// so notifyChanged is not reached.
			if (summary != null) {
				// parsing validates the summary; the results are not used
				DataPickerPreference.getYear(summary.toString());
				DataPickerPreference.getMonth(summary.toString());
				DataPickerPreference.getDate(summary.toString());
			}
			notifyChanged();
		}
	}



}
