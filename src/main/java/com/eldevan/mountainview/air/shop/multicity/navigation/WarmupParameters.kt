/*
 * Wraps an activity as a function that hands Koin definition parameters containing it.
 */
package com.eldevan.mountainview.air.shop.multicity.navigation

import androidx.appcompat.app.AppCompatActivity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class WarmupParameters(private val activity: AppCompatActivity) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters {
        // Each call builds fresh parameters around the same stored activity reference.
        return parametersOf(activity)
    }
}
