/*
 * Builds Koin parameters holding only the given SinglePageLaunchActivity, anew on each invocation.
 */
package com.eldevan.mountainview.ground.autocomplete

import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import org.koin.core.parameter.parametersOf

class StartParametersFactory(private val activity: SinglePageLaunchActivity) : Function0<Any> {

    override fun invoke(): Any = parametersOf(activity)
}
