/*
 * Forwards each text change of the chat input to the remote UI callbacks: the new text is wrapped
 * in a field event value marked valid, serialized to JSON and sent with the input's current
 * text-update actions.
 */
package com.eldevan.help.views.ghc

import androidx.compose.runtime.State
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eldevan.help.api.ghc.VoyagerChatInput
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.models.components.Shared

class VoyagerChatInputTextChange(
    private val environment: RemoteUIEnvironment,
    private val gson: Gson,
    private val parsedDataState: State<VoyagerChatInput>
) : (String) -> Unit {
    override fun invoke(
        newText: String
    ) {
        val callbacks = environment.callbacks
        // Read on each call, so the actions follow the most recently parsed data.
        val textUpdateActions = parsedDataState.value.textUpdateActions
        val value = Shared.FieldEventValue(newText, true, Shared.FieldEventValue.ValidationStatus.Valid)
        // The anonymous TypeToken subclass keeps the String type argument, which Gson needs to
        // serialize the generic value.
        val type = object : TypeToken<Shared.FieldEventValue<String>>() {}.type
        // Sent without an interaction attached to the tracking context.
        val context = callbacks.trackingContext.withInteraction(null)
        val onAction = callbacks.onAction
        val element = gson.toJsonTree(value, type)
        onAction.invoke(textUpdateActions, element, context)
    }
}
