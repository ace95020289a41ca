/*
 * Source-side contract with the same stream type as AnnouncementRowsManager, which
 * AnnouncementRowsManagerImpl forwards unchanged to its callers.
 */
package com.eldevan.hopper_ui.model.announcementrow

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable

import io.reactivex.Observable

interface AnnouncementRowsProvider {
    val announcementRows: Observable<List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>>
}
