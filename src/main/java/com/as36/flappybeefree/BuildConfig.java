package com.as36.flappybeefree;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
