/*
 * Wraps an Activity as a function that builds fresh Koin definition parameters holding it on each
 * call.
 */
package com.eldevan.mountainview.ground.search

import android.app.Activity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class ActivityParamsLambda(
    private val activity: Activity
) : () -> DefinitionParameters by { parametersOf(activity) }
