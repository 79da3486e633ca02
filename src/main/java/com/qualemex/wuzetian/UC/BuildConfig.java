package com.qualemex.wuzetian.UC;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
