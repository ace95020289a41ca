/*
 * Builds, on every call, a new Koin parameter set holding only the activity given at construction.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.app.Activity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class WarmUpNestedParametersFactory(
    private val activity: Activity
) : Function0<DefinitionParameters> {
    override fun invoke() = parametersOf(activity)
}
