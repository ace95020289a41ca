/*
 * Supplies Koin definition parameters that hold the given activity, so definitions can receive it
 * when they resolve.
 */
package com.eldevan.mountainview.air.book.rebooking

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class RebookingParametersProvider(private val activity: AppCompatActivity) : () -> DefinitionParameters {
    override fun invoke() = parametersOf(activity)
}
