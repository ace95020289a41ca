/*
 * Each call fetches GlobalAttributionManager from the component's Koin root scope, with no
 * qualifier or parameters, returned as Any?.
 */
package com.eldevan.mountainview.launch

import android.content.ComponentCallbacks
import com.eldevan.globalattribution.GlobalAttributionManager
import org.koin.android.ext.android.getKoin

class GlobalAttributionManagerProvider(private val callbacks: ComponentCallbacks) : () -> Any? by {
    callbacks.getKoin().rootScope.get(GlobalAttributionManager::class, null, null)
}
