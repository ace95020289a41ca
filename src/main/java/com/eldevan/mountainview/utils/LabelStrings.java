package com.eldevan.mountainview.utils;

import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.MountainViewApplication;

@Deprecated
public final class LabelStrings {

    /**
     * Built once when the class loads, so the application context must exist before first use.
     */
    public static final TimeFormatter formatter = new TimeFormatter(MountainViewApplication.getContext());

}
