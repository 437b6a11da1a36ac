package app.promo;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.fs.wimp.Statistics;
import com.dornelio.R;

public class MainActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.achievements_list);
        // The layout is set first, then AdInitializer runs before Statistics, each with this
        // activity as context.
        AdInitializer.init(this);
        Statistics.init(this);
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true shows the menu.
		return true;
	}
}
