/*
 * Consumer-facing contract: an Observable emitting lists of announcement rows, each wrapped as
 * PossiblyTapable with an Action type.
 */
package com.eldevan.hopper_ui.model.announcementrow

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable

import io.reactivex.Observable

interface AnnouncementRowsManager {
    val announcementRows: Observable<List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>>
}
