/*
 * Gson fills this payload for the shake action: the listening window in seconds plus two optional
 * deferred action lists.
 */
package com.eldevan.growth.common.views.remoteui

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

data class ListenForShakesActionData(
    val timeLengthSeconds: Int,
    val shakeActions: List<Deferred<Action>>?,
    val postListeningActions: List<Deferred<Action>>?
)
