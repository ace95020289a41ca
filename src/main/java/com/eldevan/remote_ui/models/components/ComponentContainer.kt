/*
 * Fixes GenericComponentContainer's type parameter to Component and redeclares all of its
 * properties as abstract. Only component and identity are non-null, while the margin, tracking
 * data and the four action hook lists may all be null.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.JsonObject
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

abstract class ComponentContainer : GenericComponentContainer<Component> {
    /**
     * Narrowed to Component, the type argument given to GenericComponentContainer.
     */
    abstract override val component: Component
    abstract override val contentId: String?
    abstract override val expansionContext: JsonObject?
    abstract override val identity: String
    abstract override val margin: Margin?
    abstract override val onAdImpression: List<Deferred<Action>>?
    abstract override val onAdInsertion: List<Deferred<Action>>?
    abstract override val onSeen: List<Deferred<Action>>?
    abstract override val onVisible: List<Deferred<Action>>?
    abstract override val trackingProperties: ImmutableJsonObject?
}
