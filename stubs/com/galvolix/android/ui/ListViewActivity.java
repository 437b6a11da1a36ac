// Stand-in for the push SDK's ListViewActivity: the activity listing pushed items; no service pushes any, so it shows none.
package com.galvolix.android.ui;

import android.app.Activity;

public class ListViewActivity extends Activity {
}
