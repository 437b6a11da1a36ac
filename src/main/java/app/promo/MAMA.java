/*
 * Subclass of the promo library's MainActivity that only delegates onCreate to it.
 */
package app.promo;

import android.os.Bundle;

public class MAMA extends com.pkga.p.MainActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
