/*
 * Produces definition parameters holding just the activity given at construction, building a new
 * set on each call.
 */
package com.eldevan.mountainview.air.book

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class ParametersOfActivity(val activity: AppCompatActivity) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters {
        return parametersOf(activity)
    }
}
