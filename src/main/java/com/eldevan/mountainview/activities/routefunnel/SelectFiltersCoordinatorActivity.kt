/*
 * Hands back the wrapped Activity itself, unchanged, each time it is invoked.
 */
package com.eldevan.mountainview.activities.routefunnel

import android.app.Activity

internal class SelectFiltersCoordinatorActivity(private val activity: Activity): Function0<Any> {
    override fun invoke(): Any {
        return activity
    }
}
