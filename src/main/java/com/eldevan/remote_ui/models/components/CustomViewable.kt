/*
 * Gives a concrete Viewable that carries an identity plus optional action lists and tracking data.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

/**
 * Only identity is required, and every other property defaults to null. As a data class, it
 * compares and copies by all seven properties.
 */
data class CustomViewable(override val identity: String,
                          override val onSeen: List<Deferred<Action>>? = null,
                          override val onVisible: List<Deferred<Action>>? = null,
                          override val contentId: String? = null,
                          override val trackingProperties: ImmutableJsonObject? = null,
                          override val onAdInsertion: List<Deferred<Action>>? = null,
                          override val onAdImpression: List<Deferred<Action>>? = null) : Viewable
