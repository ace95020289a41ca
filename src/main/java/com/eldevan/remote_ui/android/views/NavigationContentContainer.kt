/*
 * Adapts a navigation screen's content to the GenericComponentContainer interface so that it can
 * be handed to code that renders specialized components. Only two properties carry data: the
 * component, built from the content's id and value, and a fixed identity string. Every other
 * container property is null.
 */
package com.eldevan.remote_ui.android.views

import com.google.gson.JsonObject
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentSpecialize
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.ImmutableJsonObject
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Screen

class NavigationContentContainer(private val content: Screen.Navigation.Content): GenericComponentContainer<Component.Specialize> {
    override val contentId: String? = null
    // Built on every access; the content is expected to be the Specialize variant.
    override val component: Component.Specialize
        get() = ExpressibleComponentSpecialize(
            (content as Screen.Navigation.Content.Specialize).id,
            (content as Screen.Navigation.Content.Specialize).value,
        )
    /**
     * Constant across instances, so containers built from different navigation content all report
     * the same identity.
     */
    override val identity: String = "SpecializeNavigationContent"
    /**
     * No expansion context, margin, action lists or tracking properties are supplied, so consumers
     * get null for each of these hooks.
     */
    override val expansionContext: JsonObject? = null
    override val margin: Margin? = null
    override val onSeen: List<Deferred<Action>>? = null
    override val onAdInsertion: List<Deferred<Action>>? = null
    override val onAdImpression: List<Deferred<Action>>? = null
    override val onVisible: List<Deferred<Action>>? = null
    override val trackingProperties: ImmutableJsonObject? = null
}
