/*
 * Lists one-off takeover events: a tapped link's URL, a tapped action with its button choice, text
 * and tracking data, and the takeover being viewed.
 */
package com.eldevan.hopper_ui.views.takeover

import com.eldevan.hopper_ui.api.Action
import com.eldevan.tracking.event.Trackable

sealed class Effect {
    data class LinkTapped(val url: String) : Effect()
    data class ActionTapped(val action: Action, val buttonChoice: ButtonChoice, val buttonText: String?, val trackingArgs: Trackable?) : Effect()
    data class TakeoverViewed(val trackingArgs: Trackable?, val primaryCtaText: String?) : Effect()
}
