package com.milavo.app;

public interface HostConstants {

	 /**
	  * BASE_URL and HOST_LOCAL are host roots; EXTRA is the path prefix appended after them.
	  */
	 String BASE_URL = "http://api.service.example:8082/";
	 String HOST_LOCAL = "http://10.17.2.62:8080/";
	String EXTRA = "gd-api/";

	/**
	 * The setting (a system property, e.g. "http://127.0.0.1:8082") that sends every request to
	 * that scheme, host and port instead of the one written in its URL; unset, URLs stay as written.
	 */
	String SERVER_PROPERTY = "nongst.server";

	static String serverUrl(String url) {
		String server = System.getProperty(SERVER_PROPERTY);
		return server == null ? url : url.replaceFirst("^https?://[^/]+", server);
	}

}
