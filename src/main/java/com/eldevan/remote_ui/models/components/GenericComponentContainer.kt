/*
 * A Viewable wrapper that pairs a typed component with an optional margin and a JSON expansion
 * context.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.JsonObject

interface GenericComponentContainer<C : Component> : Viewable {
    val component: C
    val margin: Margin?
    val expansionContext: JsonObject?
}
