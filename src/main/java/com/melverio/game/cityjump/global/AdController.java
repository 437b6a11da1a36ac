/*
 * Supplies banner ads for the more and score screens through the ads library. Both interface
 * methods create a new AdView inside the given layout, while loadAd(Activity) fills an AdView
 * already present in the activity's layout. Every request carries the shared KEYWORDS set.
 */
package com.melverio.game.cityjump.global;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.melverio.api.promptclient.more.AdInMore;
import com.melverio.api.scoreclient.AdInScore;
import com.melverio.game.cityjump.R;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.HashSet;
import java.util.Set;

public class AdController implements AdInMore, AdInScore{

	private static final long serialVersionUID = 1L;
	
	public static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	
	/**
	 * Filled once by the static block below and reused by every request.
	 */
	public static final Set<String> KEYWORDS = new HashSet<String>();

	static {
		KEYWORDS.add("sport");
	}

	public static final AdController INSTANCE = new AdController();



	@Override
	public void showAdInMore(Activity activity, LinearLayout parent) {
		showAdInLayout(activity,parent);
	}

	@Override
	public void showAdInScore(Activity activity, LinearLayout parent) {
		showAdInLayout(activity,parent);
	}

	/**
	 * A fresh banner is added on each call, so two calls on the same parent add two views; the
	 * parent's gravity is set so the banner is centered horizontally.
	 */
	private void showAdInLayout(Activity activity, LinearLayout parent) {
		AdView adView = new AdView(activity, AdSize.BANNER, AD_UNIT_ID);
		// Add the adView to it
		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		parent.setGravity(Gravity.CENTER_HORIZONTAL);
		parent.addView(adView, p);
		// Initiate a request to load it with an ad
		loadAd(adView);
	}

	/**
	 * Needs the activity's layout to hold an AdView with id ad_area; the found view is cast
	 * without a check.
	 */
	public static void loadAd(Activity activity){
		AdView adView = ((AdView) activity.findViewById(R.id.ad_area));
		loadAd(adView);
	}
	
	private static void loadAd(AdView adView){
		AdRequest request = new AdRequest();
		request.setTesting(false);
		request.setKeywords(KEYWORDS);
		adView.loadAd(request);
	}
	
	
}
