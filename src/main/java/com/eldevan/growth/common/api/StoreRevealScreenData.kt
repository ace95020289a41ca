/*
 * Holds a screen's title, subtitle, card text, card image URL and button label, plus its deferred
 * actions, as one immutable value.
 */
package com.eldevan.growth.common.api

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

data class StoreRevealScreenData(
    val title: String,
    val subtitle: String,
    val cardContent: String,
    val cardSubContent: String,
    val cardImageUrl: String,
    val buttonText: String,
    val action: List<Deferred<Action>>
)
