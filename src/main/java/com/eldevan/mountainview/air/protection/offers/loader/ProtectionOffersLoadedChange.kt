/*
 * Turns loaded protection offers into a change built by the loader delegate.
 */
package com.eldevan.mountainview.air.protection.offers.loader

import com.eldevan.air.protection.offers.ProtectionOffersManager
import com.eldevan.mountainview.mvi.base.Change

/**
 * Emits a [Effect.ProtectionOffersLoaded] effect for the loaded offers.
 */
internal class ProtectionOffersLoadedChange(
    private val delegate: ProtectionOffersLoaderViewModelDelegate,
    private val offers: ProtectionOffersManager.ProtectionOffers
) : Function1<Unit, Change<Unit, Effect>> {

    override fun invoke(unit: Unit): Change<Unit, Effect> {
        // The incoming Unit is ignored. State stays Unit, and only the effect carries the offers.
        return delegate.withEffects(Unit, Effect.ProtectionOffersLoaded(offers))
    }
}
