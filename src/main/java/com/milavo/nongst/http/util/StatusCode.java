package com.milavo.nongst.http.util;

/**
 * Turns the server's status into the text to show: "" on success (0), else the server's message.
 */
public class StatusCode {

	public static String getHttpRequestResultCode(int statusCode, String msg) {
		if (statusCode == 0) {
			return "";
		}
		// "" is kept for success alone. A failure without a message gets the fixed fallback text.
		return msg == null || msg.length() == 0 ? "请求失败" : msg;
	}
}
