/*
 * Supplies a FlowCoordinatorStarter lazily, since each invoke resolves it from the Koin root scope
 * only when called.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.content.ComponentCallbacks
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import org.koin.android.ext.android.getKoin

class FlowCoordinatorStarterProvider(private val inject: ComponentCallbacks) : Function0<FlowCoordinatorStarter> {
    override fun invoke(): FlowCoordinatorStarter {
        return inject.getKoin().rootScope.get()
    }
}
