/*
 * A function object that builds Koin DefinitionParameters around the held AppCompatActivity on
 * each invoke, so a definition can receive the activity.
 */
package com.eldevan.mountainview.flight.search

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class ProtectionOffersSecondParams(
    private val activity: AppCompatActivity
) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters {
        return parametersOf(activity)
    }
}
