// Stand-in for the com.pkga.p promotion service: a plain Activity.
package com.pkga.p;

import android.app.Activity;

public class MainActivity extends Activity {
}
