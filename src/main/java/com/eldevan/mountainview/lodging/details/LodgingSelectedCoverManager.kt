/*
 * Contract for setting the selected cover lodging and observing it as an Observable stream of
 * Lodging values.
 */
package com.eldevan.mountainview.lodging.details

import com.eldevan.mountainview.lodging.lodging.model.Lodging

import io.reactivex.Observable

interface LodgingSelectedCoverManager {
    val lodging: Observable<Lodging>
    fun setLodging(lodging: Lodging)
}
