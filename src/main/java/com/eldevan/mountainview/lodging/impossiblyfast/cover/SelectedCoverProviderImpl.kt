/*
 * Holds the selected lodging cover in a BehaviorSubject that setLodging feeds and lodgingCover
 * exposes, so subscribers replay the latest cover.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.impossiblyfast.SelectedCoverProvider
import com.eldevan.mountainview.lodging.lodging.model.LodgingCover
import io.reactivex.subjects.BehaviorSubject

class SelectedCoverProviderImpl : SelectedCoverProvider {
    /**
     * Starts empty, so subscribers get nothing until setLodging is first called.
     */
    val coverValue = BehaviorSubject.create<LodgingCover>()

    override fun setLodging(value: LodgingCover) {
        coverValue.onNext(value)
    }

    override val lodgingCover: BehaviorSubject<LodgingCover>
        get() = coverValue
}
