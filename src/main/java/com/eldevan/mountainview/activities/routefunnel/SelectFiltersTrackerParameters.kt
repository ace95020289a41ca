/*
 * Packs the SelectFiltersActivity into Koin injection parameters, so a definition that asks for
 * parameters receives that activity.
 */
package com.eldevan.mountainview.activities.routefunnel

import org.koin.core.parameter.parametersOf

internal class SelectFiltersTrackerParameters(private val activity: SelectFiltersActivity): Function0<Any> {
    override fun invoke(): Any {
        return parametersOf(activity)
    }
}
