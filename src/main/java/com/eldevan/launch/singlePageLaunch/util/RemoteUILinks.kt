/*
 * Holds a Gson taken from Koin's root scope on first access, so Koin must already be started.
 */
package com.eldevan.launch.singlePageLaunch.util

import com.google.gson.Gson
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

object RemoteUILinks: KoinComponent {
    @JvmField
    val gson: Gson =
        GlobalContext.get().koin.rootScope.get(Gson::class, null, null)
}
