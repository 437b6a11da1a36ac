/*
 * Builds the high-score dialog and runs score submission through ScoreClientManagerSingleton and
 * ScoreBoard. showHighScores wires three tabs to showList, which loads the local, daily or history
 * list into the same dialog each time a tab is tapped. submitHighScore either submits at once, or
 * parks the mode, score and listener in static fields and asks the activity for the name dialog.
 * That dialog's button stores the name and submits the parked values. submit reports success to
 * the listener and on failure offers a retry dialog that can repeat.
 */
package com.melverio.api.scoreclient.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.melverio.api.scoreclient.AdInScore;
import com.melverio.api.scoreclient.R;
import com.melverio.api.scoreclient.Score;
import com.melverio.api.scoreclient.ScoreBoard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The high-score screen and score submission. Everything runs on the caller's (UI) thread: the
 * board answers at once.
 */
public class HighScoresHelper {

	/**
	 * The activity's dialog id for the name dialog, built by createInputNameDialog.
	 */
	public static final int DIALOG_INPUT_NAME = 1111;

	/**
	 * The three tab views; showList recolours all of them and picks the list by which one was
	 * tapped.
	 */
	private static final int[] TABS = { R.id.local_highscores, R.id.daily_highscores, R.id.history_highscores };

	// The submission waiting for the name dialog.
	private static int _pendingMode;
	private static long _pendingScore;
	/**
	 * Only one submission waits at a time. A second call before the name dialog is answered
	 * overwrites all three values.
	 */
	private static OnSubmitListener _pendingListener;

	/**
	 * Opens the high-score screen of mode, on the local list when localFirst, else on the daily one.
	 */
	public static void showHighScores(final Activity activity, AdInScore adInScore, final int mode, boolean localFirst) {
		final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar);
		dialog.setContentView(R.layout.highscores);
		// Each listener captures its own tab id, so a tap reloads that tab's list into this same
		// dialog.
		for (final int tab : TABS) {
			dialog.findViewById(tab).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					showList(activity, dialog, mode, tab);
				}
			});
		}
		// The first list is filled before the ad slot and show, so the dialog opens with content.
		showList(activity, dialog, mode, localFirst ? R.id.local_highscores : R.id.daily_highscores);
		adInScore.showAdInScore(activity, (LinearLayout) dialog.findViewById(R.id.ad_layout));
		dialog.show();
	}

	/**
	 * Fills the screen with the tab's list, and the player's first entry in it or the no-score tip.
	 * Every local entry is the player's; online ones are the player's when they carry the name.
	 */
	private static void showList(Activity activity, Dialog dialog, int mode, int tab) {
		ScoreClientManager m = ScoreClientManagerSingleton.get();
		for (int id : TABS) {
			TextView v = (TextView) dialog.findViewById(id);
			v.setBackgroundColor(id == tab ? m.getTheme().selectedColor : m.getTheme().defaultColor);
			v.setTextColor(id == tab ? m.getTheme().defaultColor : m.getTheme().selectedColor);
		}
		// Local lists come from the device store; daily and history lists come from ScoreBoard at
		// the moment the tab is shown.
		List<Score> scores = tab == R.id.local_highscores ? m.getLocalScores(mode)
				: tab == R.id.daily_highscores ? ScoreBoard.getDaily(mode) : ScoreBoard.getHistory(mode);
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		String mine = null;
		for (int i = 0; i < scores.size(); i++) {
			Map<String, Object> row = new HashMap<String, Object>();
			// Rank is the 1-based position in the list as returned, not a value stored with the
			// entry.
			row.put("rank", i + 1);
			row.put("name", scores.get(i).name);
			row.put("score", scores.get(i).score);
			rows.add(row);
			// Example: an online list of Ann 500, Bob 400, Bob 300 with player Bob gives "2. Bob
			// 400". On the local tab the first row always matches, so any non-empty list gives "1.
			// " plus its top entry.
			if (mine == null && (tab == R.id.local_highscores || scores.get(i).name.equals(m.getUserName())))
				mine = (i + 1) + ". " + scores.get(i).name + "  " + scores.get(i).score;
		}
		((ListView) dialog.findViewById(R.id.highscores_list)).setAdapter(new SimpleAdapter(activity, rows,
				R.layout.list_item_score, new String[] { "rank", "name", "score" },
				new int[] { R.id.score_rank, R.id.player_name, R.id.score_info }));
		((TextView) dialog.findViewById(R.id.my_score)).setText(mine);
		// An empty list, or an online list without the player's name, hides the line and shows the
		// tip instead.
		dialog.findViewById(R.id.my_score).setVisibility(mine == null ? View.GONE : View.VISIBLE);
		dialog.findViewById(R.id.no_score_tip).setVisibility(mine == null ? View.VISIBLE : View.GONE);
	}

	/**
	 * Sends score to the board under the player's name. With no name yet it first asks for one
	 * with activity.showDialog(DIALOG_INPUT_NAME).
	 */
	public static void submitHighScore(Activity activity, AdInScore adInScore, int mode, long score, OnSubmitListener listener) {
		// An empty stored name means none has been chosen, so submission waits for the dialog.
		if (ScoreClientManagerSingleton.get().getUserName().length() == 0) {
			_pendingMode = mode;
			_pendingScore = score;
			_pendingListener = listener;
			// The method returns before any name is typed. The parked values are used only when
			// the dialog's button accepts a name.
			activity.showDialog(DIALOG_INPUT_NAME);
			return;
		}
		// null is passed because the name is unchanged; the listener gets it on success.
		submit(activity, mode, score, listener, null);
	}

	/**
	 * On success tells listener newName; on failure offers retry and close.
	 */
	private static void submit(final Activity activity, final int mode, final long score,
			final OnSubmitListener listener, final String newName) {
		// The name is read again here, so after the name dialog it is the one just stored.
		if (ScoreBoard.submit(mode, ScoreClientManagerSingleton.get().getUserName(), score)) {
			listener.OnSubmit(newName);
			return;
		}
		new AlertDialog.Builder(activity).setMessage(R.string.dialog_submit_failed_message)
				.setPositiveButton(R.string.dialog_btn_retry, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface d, int which) {
						// Retry resubmits the same values and may open this dialog again. Close
						// drops the score, and the listener is never called.
						submit(activity, mode, score, listener, newName);
					}
				}).setNegativeButton(R.string.dialog_btn_close, null).show();
	}

	/**
	 * The name dialog, starting with name in its box (null: empty). Its button refuses a blank
	 * name; otherwise it stores the name and submits the waiting score.
	 */
	public static Dialog createInputNameDialog(final Activity activity, String name) {
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_input_name);
		final EditText edit = (EditText) dialog.findViewById(R.id.player_name);
		edit.setText(name);
		dialog.findViewById(R.id.dialog_submit_btn).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String name = edit.getText().toString().trim();
				// A blank or all-space name leaves the dialog open and submits nothing.
				if (name.length() == 0) return;
				// The name is stored before submit, because submit reads it back from the manager.
				ScoreClientManagerSingleton.get().setUserName(name);
				dialog.dismiss();
				submit(activity, _pendingMode, _pendingScore, _pendingListener, name);
			}
		});
		return dialog;
	}

}
