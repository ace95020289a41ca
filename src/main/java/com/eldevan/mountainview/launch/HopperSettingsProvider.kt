/*
 * Each call fetches HopperSettings from the component's Koin root scope without qualifier or
 * parameters, returning Any?.
 */
package com.eldevan.mountainview.launch

import android.content.ComponentCallbacks
import com.eldevan.mountainview.utils.settings.HopperSettings
import org.koin.android.ext.android.getKoin

class HopperSettingsProvider(private val callbacks: ComponentCallbacks) : () -> Any? by {
    callbacks.getKoin().rootScope.get(HopperSettings::class, null, null)
}
