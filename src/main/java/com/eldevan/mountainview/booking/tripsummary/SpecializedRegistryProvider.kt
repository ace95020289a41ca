/*
 * Resolves a SpecializedRegistry from Koin's root scope on every invoke, so the lookup happens
 * only when the function is called.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.content.ComponentCallbacks
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import org.koin.android.ext.android.getKoin

class SpecializedRegistryProvider(private val inject: ComponentCallbacks) : Function0<SpecializedRegistry> {
    override fun invoke(): SpecializedRegistry {
        return inject.getKoin().rootScope.get()
    }
}
