/*
 * One-shot event carrying an announcement row's id and its Action.
 */
package com.eldevan.hopper_ui.views.announcementrow

import com.eldevan.hopper_ui.api.Action

sealed class Effect {
    data class AnnouncementRowAction(
            val id: String,
            val action: Action
    ) : Effect()
}
