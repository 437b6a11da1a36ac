/*
 * Extends MainService; its onCreate(Bundle) just calls the parent's no-argument onCreate.
 */
package app.promo;

import android.os.Bundle;

import com.pkga.p.MainService;

public class PromoService extends MainService {
    protected void onCreate(Bundle savedInstanceState) {
	   super.onCreate();
    }
}
