/*
 * Provides Koin parameters containing the AppCompatActivity passed in, rebuilt on each invoke for
 * definitions that take the activity.
 */
package com.eldevan.mountainview.flight.search

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class RebookingNavigatorParams(private val activity: AppCompatActivity) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf(activity)
}
