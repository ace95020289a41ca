/*
 * Holds a flow's working data: an optional initial load action, JSON state and data, screens keyed
 * by name, and component entry points keyed by name.
 */
package com.eldevan.remote_ui.core.flow

import com.google.gson.JsonObject
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.Screen

/**
 * Only triggerUpdate can be reassigned; the other references are fixed, though the JsonObject
 * contents can still change.
 */
internal data class FlowContext(
    val initialLoadAction: Expressible<List<Deferred<Action>>>?,
    val state: JsonObject,
    val data: JsonObject,
    val screens: Map<String, Screen>,
    val entryPoints: Map<String, Expressible<List<ComponentContainer>>>,
    var triggerUpdate: Boolean
)
