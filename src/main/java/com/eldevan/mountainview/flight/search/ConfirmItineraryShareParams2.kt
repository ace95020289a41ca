/*
 * Wraps the held activity in Koin parameters, building a fresh ParametersHolder each time invoke
 * runs.
 */
package com.eldevan.mountainview.flight.search

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.parametersOf

class ConfirmItineraryShareParams2(private val activity: AppCompatActivity) : Function0<Any> {
    override fun invoke(): Any {
        return parametersOf(activity)
    }
}
