package com.valritro.crazybird.mm2015;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
