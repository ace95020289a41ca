/*
 * Builds Koin parameters from the activity and the remote UI context id, in that order, on each
 * call.
 */
package com.eldevan.mountainview.ground.autocomplete

import android.app.Activity
import org.koin.core.parameter.parametersOf

class StartFromRemoteUiParametersFactory(private val activity: Activity, private val remoteUiContextId: String?) : Function0<Any> {

    override fun invoke(): Any = parametersOf(activity, remoteUiContextId)
}
