package com.gartano.vibrationmeter;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
