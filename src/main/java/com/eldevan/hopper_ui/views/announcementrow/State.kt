/*
 * Screen state holding the list of announcement rows to render.
 */
package com.eldevan.hopper_ui.views.announcementrow

import com.eldevan.mountainview.views.cell.AnnouncementRow

data class State(
        val announcementRow: ArrayList<AnnouncementRow>
)
