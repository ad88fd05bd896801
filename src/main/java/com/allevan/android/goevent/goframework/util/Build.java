package com.allevan.android.goevent.goframework.util;

/**
 * Settings of this build.
 */
public class Build {

	/**
	 * This build talks to the production servers.
	 */
	public static boolean isServerProductionMode() {
		return true;
	}
}
