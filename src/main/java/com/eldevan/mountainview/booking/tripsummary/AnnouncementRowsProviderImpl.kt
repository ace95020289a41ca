/*
 * Wraps a fixed list of possibly tapable announcement rows and exposes it as an Observable of that
 * list, as the AnnouncementRowsProvider interface requires.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.model.announcementrow.AnnouncementRowsProvider
import com.eldevan.rxjava.toObservable

import io.reactivex.Observable

class AnnouncementRowsProviderImpl(@JvmField val possiblyTapable: List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>) : AnnouncementRowsProvider {

    override val announcementRows: Observable<List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>>
        get() = possiblyTapable.toObservable()

}
