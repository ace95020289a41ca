/*
 * Wraps the held Activity in a new Koin DefinitionParameters on each call, so it can act as the
 * parameters supplier for a Koin lookup.
 */
package com.eldevan.mountainview.helpcenter

import android.app.Activity
import org.koin.core.parameter.parametersOf

class SeeAllTripsFunnelIntentParams(private val activity: Activity) : () -> Any {
    override fun invoke(): Any {
        return parametersOf(activity)
    }
}
