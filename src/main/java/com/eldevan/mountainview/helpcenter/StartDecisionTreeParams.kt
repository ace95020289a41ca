/*
 * Supplies Koin DefinitionParameters that carry the held AppCompatActivity, and builds a new
 * parameters object each time it is invoked.
 */
package com.eldevan.mountainview.helpcenter

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.parametersOf

class StartDecisionTreeParams(private val activity: AppCompatActivity) : () -> Any {
    override fun invoke(): Any {
        return parametersOf(activity)
    }
}
