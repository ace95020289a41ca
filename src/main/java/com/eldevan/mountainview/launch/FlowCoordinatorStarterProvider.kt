/*
 * Each call fetches FlowCoordinatorStarter from the component's Koin root scope, with no qualifier
 * or parameters, returned as Any?.
 */
package com.eldevan.mountainview.launch

import android.content.ComponentCallbacks
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import org.koin.android.ext.android.getKoin

class FlowCoordinatorStarterProvider(private val callbacks: ComponentCallbacks) : () -> Any? by {
    callbacks.getKoin().rootScope.get(FlowCoordinatorStarter::class, null, null)
}
