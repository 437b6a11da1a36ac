// Stand-in for the push SDK's ActivityPlaybackController: playback control of a pushed video; there is none, so it does nothing.
package com.galvolix.android.ui;

final class ActivityPlaybackController implements PlaybackController {
	ActivityPlaybackController(goodgameActivity activity) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void release() {
	}

	@Override
	public void start() {
	}

	@Override
	public void stop() {
	}
}
