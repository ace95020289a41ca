/*
 * Wraps a LodgingSelectedCoverProvider. Writes go straight to the provider, and reads expose the
 * provider's stream with consecutive equal Lodging values dropped by distinctUntilChanged, which
 * compares them with equals.
 */
package com.eldevan.mountainview.lodging.details

import com.eldevan.mountainview.lodging.lodging.model.Lodging

import io.reactivex.Observable

class LodgingSelectedCoverManagerImpl(
    val provider: LodgingSelectedCoverProvider
) : LodgingSelectedCoverManager {

    override val lodging: Observable<Lodging> = provider.lodging.distinctUntilChanged()

    override fun setLodging(lodging: Lodging) {
        provider.setLodging(lodging)
    }
}
