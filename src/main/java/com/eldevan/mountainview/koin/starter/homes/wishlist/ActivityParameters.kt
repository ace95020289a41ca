/*
 * Wraps one activity as a Koin parameter set, so the resolved definition reads it as its first
 * component.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class ActivityParameters(private val activity: AppCompatActivity) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf(activity)
}
