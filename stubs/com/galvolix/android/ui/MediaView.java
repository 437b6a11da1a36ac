// Stand-in for the push SDK's MediaView: the player of a pushed video; no service pushes any, so it plays nothing.
package com.galvolix.android.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

final class MediaView extends View {
	boolean playing, running, hasController;
	PlaybackController controller;
	MediaPlayer player;
	Handler progressHandler;
	TextView timeText;
	ProgressBar progressBar;

	MediaView(Context context) {
		super(context);
	}

	void setController(PlaybackController controller) {
	}

	void setSource(String source) {
	}

	void prepare() {
	}

	void setLinkVisible(boolean visible) {
	}

	void pause() {
	}

	void resume() {
	}

	void close() {
	}

	String formatTime(int ms) {
		return String.format("%02d:%02d", ms / 60000, ms / 1000 % 60);
	}
}
