/*
 * Each call wraps the captured activity in new DefinitionParameters, ready to pass to a Koin
 * lookup.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.parametersOf

class RebookShopDefinition28(private val activity : AppCompatActivity) : () -> Any? {
    override fun invoke(): Any? = parametersOf(activity)
}
