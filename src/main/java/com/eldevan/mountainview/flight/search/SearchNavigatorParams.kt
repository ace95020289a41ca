/*
 * Supplies the held activity as Koin navigator parameters, creating a new ParametersHolder on each
 * invoke.
 */
package com.eldevan.mountainview.flight.search

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.parametersOf

class SearchNavigatorParams(private val activity: AppCompatActivity) : Function0<Any> {
    override fun invoke(): Any {
        return parametersOf(activity)
    }
}
