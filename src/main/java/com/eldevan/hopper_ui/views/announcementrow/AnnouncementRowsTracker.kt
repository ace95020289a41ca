/*
 * Declares one method that reports a row tap by the row's id.
 */
package com.eldevan.hopper_ui.views.announcementrow

interface AnnouncementRowsTracker {
    fun trackAnnouncementRowTapped(announcementRowId: String)
}
