/*
 * Lazily resolves a SelfServeNavigator from the Koin root scope of the given component, passing
 * the owning activity as a definition parameter through the handle-launch parameter supplier.
 */
package com.eldevan.mountainview.launch

import android.content.ComponentCallbacks
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters

class SinglePageLaunchActivitySelfServeNavigatorInjector(
    private val callbacks: ComponentCallbacks,
    private val parameters: SinglePageLaunchActivityHandleLaunchParams
) : Function0<Any> {

    override fun invoke(): Any {
        // Typed as the parameter function Koin expects.
        val definition: Function0<DefinitionParameters> = parameters
        return callbacks.getKoin().rootScope.get<Any>(clazz = SelfServeNavigator::class,
            qualifier = null, parameters = definition)
    }

}
