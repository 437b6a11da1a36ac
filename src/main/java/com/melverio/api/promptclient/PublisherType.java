/*
 * Maps each app store to its more-apps page, prompt page and share-link prefix. The page URLs are
 * built by appending the page name to BASE_URL, and CURRENT selects the store in use.
 */
package com.melverio.api.promptclient;

public enum PublisherType {

	Google("more.php", "prompt2.php", "https://play.google.com/store/apps/details?id="),

	Amazon("more-amazon.php", "prompt-amazon.php", "http://127.0.0.1");

	public static final String BASE_URL = "http://127.0.0.1";

	public static final String BASE_URL_FOR_IMG = BASE_URL;

	/**
	 * Not final, so other code can switch the store at runtime.
	 */
	public static PublisherType CURRENT = Google;

	private String _morePage;

	private String _promptPage;

	private String _sharePrefix;

	PublisherType(String morePage, String promptPage, String sharePrefix) {
		_morePage = morePage;
		_promptPage = promptPage;
		_sharePrefix = sharePrefix;
	}

	public String getMoreUrl(){
		return BASE_URL + _morePage;
	}
	
	public String getPromptUrl(){
		return BASE_URL + _promptPage;
	}
	
	public String getSharePrefix() {
		return _sharePrefix;
	}

}
