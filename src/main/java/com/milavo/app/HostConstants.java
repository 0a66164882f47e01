package com.milavo.app;

public interface HostConstants {

	 /**
	  * BASE_URL and HOST_LOCAL are host roots; EXTRA is the path prefix appended after them.
	  */
	 String BASE_URL = "http://api.service.example:8082/";
	 String HOST_LOCAL = "http://10.17.2.62:8080/";
	String EXTRA = "gd-api/";

}
