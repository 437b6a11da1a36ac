// Stand-in for the AdMob SDK (com.google.ads): holds the request settings; nothing is sent.
package com.google.ads;

import java.util.Set;

public class AdRequest {
	boolean testing;
	Set<String> keywords;

	public void setTesting(boolean testing) {
		this.testing = testing;
	}

	public void setKeywords(Set<String> keywords) {
		this.keywords = keywords;
	}
}
