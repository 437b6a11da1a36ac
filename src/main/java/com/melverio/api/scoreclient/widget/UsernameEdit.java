/*
 * An EditText tied to the stored player name both ways. It loads the name from
 * ScoreClientManagerSingleton on creation and in showHint, and its watcher writes every change
 * back. saveScore and changeUserName use the same manager, so the box and the stored name stay in
 * step.
 */
package com.melverio.api.scoreclient.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.melverio.api.scoreclient.ui.ScoreClientManager;
import com.melverio.api.scoreclient.ui.ScoreClientManagerSingleton;

/**
 * The player's name box. It starts with the stored name, and whatever is typed in it is stored at
 * once as the player's name.
 */
public class UsernameEdit extends EditText {

	private static String _inputHint;

	public static void setInputHint(String hint) {
		_inputHint = hint;
	}

	public UsernameEdit(Context context) {
		super(context);
		// The first text is set before the watcher exists, so loading it writes nothing back.
		setText(ScoreClientManagerSingleton.get().getUserName());
		addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Every change commits to SharedPreferences. The manager trims, so clearing the
				// box or typing only spaces leaves the player with no name.
				ScoreClientManagerSingleton.get().setUserName(s.toString());
			}
		});
	}

	/**
	 * Shows the stored name; with show true the hint appears while there is none.
	 */
	public void showHint(boolean show) {
		setHint(show ? _inputHint : null);
		// setText here also fires the watcher, which writes the same name back.
		setText(ScoreClientManagerSingleton.get().getUserName());
	}

	/**
	 * Records a run in the mode's local list under the player's name.
	 */
	public void saveScore(long score, int mode) {
		ScoreClientManager m = ScoreClientManagerSingleton.get();
		m.addLocalScore(mode, m.getUserName(), score);
	}

	/**
	 * Refuses a blank name. Otherwise shows it, which stores it through the watcher, and returns true.
	 */
	public boolean changeUserName(String name) {
		if (name.trim().length() == 0) return false;
		setText(name);
		return true;
	}

}
