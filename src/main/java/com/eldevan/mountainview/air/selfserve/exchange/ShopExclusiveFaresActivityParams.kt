/*
 * Wraps an activity in a no-argument function that builds Koin parameters holding it, for the
 * coordinator's navigator lookup.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import androidx.appcompat.app.AppCompatActivity


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class ShopExclusiveFaresActivityParams(
    private val activity: AppCompatActivity
): Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters = parametersOf(activity)
}
