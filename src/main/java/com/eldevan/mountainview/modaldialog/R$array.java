/*
 * Holds two array resource IDs as compile-time constants, tagged @ArrayRes, in a class that cannot
 * be instantiated.
 */
package com.eldevan.mountainview.modaldialog;

import androidx.annotation.ArrayRes;

public final class R$array {
    @ArrayRes
    public static final int day_of_week_first_letter = 2130903040;
    @ArrayRes
    public static final int null_ = 2130903042;

    private R$array() {
    }
}
