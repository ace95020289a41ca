package com.eldevan.mountainview.homes.list.details.views;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.eldevan.mountainview.homes.list.details.views";
  public static final String BUILD_TYPE = "release";

  public static final String BASE_URL = "https://go.travelapp.example";
}
