/*
 * Holds one flow as read from JSON by Gson, each property taken from the key named in its
 * SerializedName. The flow's action and the container list of each entry point are Expressible
 * rather than plain lists, and Event.Merge carries a whole Flow. Entry points, content id and
 * tracking properties are nullable and may be absent.
 */
package com.eldevan.remote_ui.core.flow

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.ImmutableJsonObject
import com.eldevan.remote_ui.models.components.Screen

data class Flow(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("data")
    val data: JsonObject,
    @SerializedName("screens")
    val screens: List<Screen>,
    @SerializedName("state")
    val state: JsonObject,
    @SerializedName("action")
    val action: Expressible<List<Deferred<Action>>>,
    @SerializedName("entryPoints")
    val entryPoints: Map<String, Expressible<List<ComponentContainer>>>?,
    @SerializedName("contentId")
    val contentId: String?,
    @SerializedName("trackingProperties")
    val trackingProperties: ImmutableJsonObject?,
)
