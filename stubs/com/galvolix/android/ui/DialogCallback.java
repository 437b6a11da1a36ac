// Stand-in for the push SDK's DialogCallback: told when a push dialog goes away.
package com.galvolix.android.ui;

public interface DialogCallback {
	void onDismiss();
}
