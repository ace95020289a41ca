/*
 * Holds the selected cover lodging as a stream of Lodging values, plus a setter that publishes a
 * new value.
 */
package com.eldevan.mountainview.lodging.details

import com.eldevan.mountainview.lodging.lodging.model.Lodging

import io.reactivex.Observable

interface LodgingSelectedCoverProvider {
    val lodging: Observable<Lodging>
    fun setLodging(lodging: Lodging)
}
