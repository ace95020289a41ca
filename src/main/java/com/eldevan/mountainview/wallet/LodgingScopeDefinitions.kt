/*
 * Registers lodging cover, travel-date, shop-request and tracking classes in a Koin scope set,
 * with every constructor argument resolved by get(); factory entries build a new object per
 * lookup, scoped entries share one per scope.
 */
package com.eldevan.mountainview.wallet

import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverPublishStateHandler
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverTravelDateManager
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverTravelDateProvider
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingDetailsTracker
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingSelectedCoverManager
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingSelectedCoverProvider
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManager
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestProvider
import org.koin.dsl.ScopeSet

/**
 * Being a function of ScopeSet, an instance can be passed wherever a scope-configuring lambda is
 * expected.
 */
class LodgingScopeDefinitions : (ScopeSet) -> Unit {

    override fun invoke(scopeSet: ScopeSet) {
        scopeSet.factory { LodgingDetailsTracker(get()) }
        scopeSet.factory { SelectedLodgingOpaqueShopRequestManager() }
        // Scoped, so all consumers within one scope see the same provider, while factory-built
        // managers are recreated on each lookup.
        scopeSet.scoped { SelectedLodgingOpaqueShopRequestProvider(get()) }
        scopeSet.scoped { LodgingSelectedCoverProvider(get()) }
        scopeSet.factory { LodgingSelectedCoverManager(get(), get(), get()) }
        scopeSet.scoped { LodgingCoverTravelDateProvider(get()) }
        scopeSet.factory { LodgingCoverTravelDateManager(get(), get(), get()) }
        // Resolves four constructor arguments by type.
        scopeSet.scoped { LodgingCoverPublishStateHandler(get(), get(), get(), get()) }
    }
}
