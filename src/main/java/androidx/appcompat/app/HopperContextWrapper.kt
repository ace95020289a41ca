/*
 * Wraps a context so that getResources returns a HopperResources layered over the base resources,
 * rebuilt only when the base resources' assets differ from the cached wrapper's.
 */
package androidx.appcompat.app

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

import com.eldevan.mountainview.locale.resources.StringResourceProvider

class HopperContextWrapper(
    private val base: Context,
    private val stringResourceProvider: StringResourceProvider,
) : ContextWrapper(base) {

    private var previousRes: HopperResources? = null

    override fun getResources(): Resources {
        // returns cached resources if applicable
        val resources = super.getResources()
        previousRes?.let {
            // The same asset manager means the cached wrapper still sits over these resources.
            if(resources.assets == it.assets)
                return it
        }

        // else update the cache and returns it
        return HopperResources(base, super.getResources(), stringResourceProvider)
            .also { previousRes = it }
    }
}
