/*
 * Provides the selected lodging cover, exposed as a BehaviorSubject that replays the latest value
 * to each new subscriber.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.lodging.lodging.model.LodgingCover

import io.reactivex.subjects.BehaviorSubject

interface SelectedCoverProvider {
    fun setLodging(lodging: LodgingCover)
    val lodgingCover: BehaviorSubject<LodgingCover>
}
