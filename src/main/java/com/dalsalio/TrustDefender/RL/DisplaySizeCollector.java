/*
 * Reports the default display's width and height in pixels. The constructor gets the display from
 * the window service, but only if the reflective lookup of getDefaultDisplay succeeded, and caches
 * its real size. The getters prefer that cached real size, fall back to getSize, and return 0 when
 * no display was obtained.
 */
package com.dalsalio.TrustDefender.RL;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class DisplaySizeCollector extends ReflectiveCollector {
	private static final String tag = Logger.getTag(DisplaySizeCollector.class);
	private static final Class<?> windowManagerClass = ReflectiveCollector.loadClass(ClassName.WINDOW_MANAGER);
	private static final Method getDefaultDisplayMethod = ReflectiveCollector.getMethod(windowManagerClass,
			"getDefaultDisplay");

	private Display display;

	/**
	 * Real size of the display, or null if it reported a zero dimension.
	 */
	private Point realSize;

	public DisplaySizeCollector(DeviceContext deviceContext) {
		if (getDefaultDisplayMethod == null) {
			// can't find method, return
			return;
		}

		try {
			Object windowManagerImpl = deviceContext.context.getSystemService(Context.WINDOW_SERVICE);

			// The instanceof test also rejects a null service, which leaves display null.
			if (windowManagerImpl instanceof WindowManager) {
				WindowManager windowManager = (WindowManager) windowManagerImpl;
				display = windowManager.getDefaultDisplay();

				realSize = computeRealSize();

			}
		} catch (SecurityException s) {
			Logger.Formatted.warn(tag, "User refuse granting permission {}", s.toString());
			ExceptionReporter.report(s);
		} catch (Exception e) {
			// Any failure here leaves display null, so both getters return 0.
			Logger.error(tag, e.toString());
		}
	}

	private Point computeRealSize() {
		Point realSize = new Point();
		display.getRealSize(realSize);

		// A zero dimension means the value is not valid.
		if (realSize.x == 0 || realSize.y == 0) {
			// Returning null makes getHeight and getWidth fall back to display.getSize.
			return null;
		} else {
			return realSize;
		}
	}

	public int getHeight() {
		// A result of 0 means the constructor found no display.
		if (display == null) {
			return 0;
		}

		if (realSize != null) {
			return realSize.y;
		}

		Point size = new Point();
		display.getSize(size);
		return size.y;
	}

	public int getWidth() {
		if (display == null) {
			return 0;
		}

		if (realSize != null) {
			return realSize.x;
		}

		Point size = new Point();
		display.getSize(size);
		return size.x;
	}
}
