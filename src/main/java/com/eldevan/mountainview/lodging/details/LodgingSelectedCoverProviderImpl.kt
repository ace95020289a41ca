/*
 * Keeps the selected lodging in a BehaviorSubject, so each new subscriber at once receives the
 * latest value set. Before the first setLodging call, subscribers receive nothing.
 */
package com.eldevan.mountainview.lodging.details

import com.eldevan.mountainview.lodging.lodging.model.Lodging

import io.reactivex.subjects.BehaviorSubject

class LodgingSelectedCoverProviderImpl : LodgingSelectedCoverProvider {

    override val lodging = BehaviorSubject.create<Lodging>()

    override fun setLodging(value: Lodging) {
        lodging.onNext(value)
    }
}
