package com.zalnenor.tww.eight;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.twisevictory.apps.ex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "fullExperiment";
  public static final int VERSION_CODE = 1618;
  public static final String VERSION_NAME = "1618 (12.2.15)";
  public static final boolean ANALYTICS = true;
  public static final boolean QA_BUILD = false;
  public static final boolean DEVMODE = false;
  public static final boolean IAB_SUPPORT = true;
}
