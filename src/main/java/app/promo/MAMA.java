package app.promo;

import android.os.Bundle;

public class MAMA extends com.pkga.p.MainActivity {
	@Override
	protected void onCreate(Bundle arg0) {
		// Passes the saved state straight to the parent; no behaviour is added.
		super.onCreate(arg0);
	}

}
