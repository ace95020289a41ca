/*
 * Looks up the Gson instance from the component's root Koin scope again on every invocation.
 */
package com.eldevan.mountainview.launch

import android.content.ComponentCallbacks
import com.google.gson.Gson
import org.koin.android.ext.android.getKoin

class GsonProvider(private val injectTarget: ComponentCallbacks) :
    Function0<Gson> {
    override fun invoke(): Gson {
        return injectTarget.getKoin().rootScope.get()
    }
}
