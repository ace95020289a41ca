/*
 * Supplies an ExperimentsHelper on demand by resolving it from the global Koin root scope on every
 * invoke call.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.content.ComponentCallbacks
import com.eldevan.mountainview.experiments.ExperimentsHelper
import org.koin.android.ext.android.getKoin

class ExperimentsHelperProvider(private val inject: ComponentCallbacks) : Function0<ExperimentsHelper> {
    override fun invoke(): ExperimentsHelper {
        return inject.getKoin().rootScope.get()
    }
}
