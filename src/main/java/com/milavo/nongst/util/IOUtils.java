/*
 * Closes a Closeable quietly: null is skipped, and an IOException is only printed, never thrown.
 */
package com.milavo.nongst.util;

import java.io.Closeable;
import java.io.IOException;

public class IOUtils {

	public static void close(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
