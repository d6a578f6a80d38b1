package com.braralin.supplychain3;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.braralin.supplychain3";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "AndMSCApp";
    public static final int VERSION_CODE = 51;
    public static final String VERSION_NAME = "3.3.1";
    public static final int VERSION_TYPE = 1;
}
