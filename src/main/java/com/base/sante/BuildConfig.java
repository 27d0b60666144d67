package com.base.sante;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.neys.sante";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "neys";
  public static final int VERSION_CODE = 970;
  public static final String VERSION_NAME = "1.1.7";
}
