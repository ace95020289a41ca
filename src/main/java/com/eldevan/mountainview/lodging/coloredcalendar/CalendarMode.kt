/*
 * Restricts an Int to HOTEL (0) or HOMES (1); source retention limits this to compile-time checks.
 */
package com.eldevan.mountainview.lodging.coloredcalendar

import androidx.annotation.IntDef

@IntDef(CalendarMode.HOTEL, CalendarMode.HOMES)
@Retention(AnnotationRetention.SOURCE)
annotation class CalendarMode {

    companion object {

        const val HOTEL = 0

        const val HOMES = 1

    }

}
