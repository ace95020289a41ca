/*
 * A function object that, on each call, builds fresh Koin definition parameters holding the given
 * activity.
 */
package com.eldevan.mountainview.ground.timeAge

import android.app.Activity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class StartFromRemoteUIParameters(
    private val activity: Activity,
) : () -> DefinitionParameters by { parametersOf(activity) }
