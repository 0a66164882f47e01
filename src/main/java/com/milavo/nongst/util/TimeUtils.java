package com.milavo.nongst.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts: the server's "yyyy-MM-dd[ HH:mm:ss]" shown as month and day, and a picked day
 * written back in the server's form.
 */
public class TimeUtils {

	public static String getDataFormatWithMD(String date) {
		try {
			// Parsing stops after the day, so any trailing time is ignored; text that does not
			// parse is returned unchanged.
			Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
			return new SimpleDateFormat("MM-dd", Locale.CHINA).format(parsed);
		} catch (ParseException e) {
			return date;
		}
	}

	public static String getStringFormatIncludeYMDTime(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
	}
}
