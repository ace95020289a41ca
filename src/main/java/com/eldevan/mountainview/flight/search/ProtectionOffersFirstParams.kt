/*
 * Supplies Koin parameters that hold the given AppCompatActivity, wrapping the same activity in a
 * new DefinitionParameters on every invoke.
 */
package com.eldevan.mountainview.flight.search

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class ProtectionOffersFirstParams(
    private val activity: AppCompatActivity
) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters {
        return parametersOf(activity)
    }
}
