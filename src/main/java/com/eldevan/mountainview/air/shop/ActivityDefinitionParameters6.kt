/*
 * Supplies Koin definition parameters that hold one activity.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * Each invoke builds new parameters from the captured activity.
 */
internal class ActivityDefinitionParameters6(private val activity: AppCompatActivity) : Function0<DefinitionParameters> by { parametersOf(activity) }
