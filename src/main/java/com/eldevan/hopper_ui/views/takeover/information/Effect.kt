/*
 * Events the information takeover screen emits: a tapped action with its button choice and
 * optional tracking data, a tapped link, the takeover being viewed, and closing.
 */
package com.eldevan.hopper_ui.views.takeover.information

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.views.takeover.ButtonChoice
import com.eldevan.tracking.event.Trackable

sealed class Effect {

    data class ActionTapped(
        val action: Action,
        val buttonChoice: ButtonChoice,
        val trackingArgs: Trackable?,
    ) : Effect()

    data class LinkTapped(val link: String) : Effect()

    data class TakeoverViewed(val trackingArgs: Trackable?) : Effect()

    object OnClose : Effect()

}
