/*
 * Indexes announcement rows by their unique id and turns lists of ids into rows. When no id list
 * is given, it falls back to a global list that is resolved once, when the object is built.
 */
package com.eldevan.mountainview.models.forecast

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData.Component.AnnouncementRow
import com.eldevan.hopper_ui.api.PossiblyTapable

class AnnouncementRowResponse(
        announcements: List<PossiblyTapable<AnnouncementRow, Action>>,
        globalAnnouncementsId: List<String>?
) {
    /**
     * If two rows share an id, toMap keeps the last one.
     */
    private val announcementsMap = announcements.map { it.component.uniqueId to it }.toMap()

    private val globalAnnouncements: List<PossiblyTapable<AnnouncementRow, Action>>? =
            globalAnnouncementsId?.mapNotNull { announcementsMap[it] }

    fun getAnnouncementRows(announcementIds: List<String>?): List<PossiblyTapable<AnnouncementRow, Action>> {
        // A null list uses the global rows, and ids that are not found are dropped. For example,
        // ["a","x"] with only "a" indexed gives [a], and an empty list gives an empty result.
        val announcement =
                if (announcementIds != null) announcementIds.mapNotNull { announcementsMap[it] } else globalAnnouncements
        return announcement ?: emptyList()
    }
}
