/*
 * Each call fetches HopperLocaleReader from the component's Koin root scope without qualifier or
 * parameters, returning Any?.
 */
package com.eldevan.mountainview.launch

import android.content.ComponentCallbacks
import com.eldevan.mountainview.locale.HopperLocaleReader
import org.koin.android.ext.android.getKoin

class HopperLocaleReaderProvider(private val callbacks: ComponentCallbacks) : () -> Any? by {
    callbacks.getKoin().rootScope.get(HopperLocaleReader::class, null, null)
}
