/*
 * Returns new DefinitionParameters holding the captured activity, and every classId gives the same
 * result.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.parametersOf

class RebookShopDefinition29(private val activity : AppCompatActivity, private val classId : Int) : () -> Any? {
    override fun invoke(): Any? = when (classId) {
        0 -> parametersOf(activity)
        else -> parametersOf(activity)
    }
}
