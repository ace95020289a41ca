/*
 * Declares one method that takes an Action to be handled.
 */
package com.eldevan.hopper_ui.views.announcementrow

import com.eldevan.hopper_ui.api.Action

interface AnnouncementRowsCoordinator {
    fun handleAction(action: Action)
}
