/*
 * Function object that returns the activity it was built with.
 */
package com.eldevan.mountainview.activities

import android.app.Activity

class CalendarActivityGetCoordinatorInlined2<T : Activity>(val activity: T) : () -> Any? {
    override fun invoke(): Any? {
        return activity
    }
}
