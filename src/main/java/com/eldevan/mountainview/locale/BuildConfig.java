package com.eldevan.mountainview.locale;

public final class BuildConfig {
    public static final String[] SUPPORTED_LANGUAGES = new String[] {"en","es","fr","es_CO","es_ES","es_MX","en_GB"};
}
