package com.alnerel.cj4r_pkg_68;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
