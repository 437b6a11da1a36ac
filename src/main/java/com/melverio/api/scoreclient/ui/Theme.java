/*
 * Two colours for the high-score tabs, fixed at construction and read by HighScoresHelper.
 */
package com.melverio.api.scoreclient.ui;

/**
 * Colours of the high-score screen: the selected tab has selectedColor behind defaultColor text,
 * the other tabs the reverse.
 */
public class Theme {

	public final int selectedColor;
	public final int defaultColor;

	public Theme(int selectedColor, int defaultColor) {
		this.selectedColor = selectedColor;
		this.defaultColor = defaultColor;
	}

}
