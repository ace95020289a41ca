/*
 * Registers the lodging cover screen's dependencies in a Koin scope set. Providers are scoped, so
 * one instance lives for each scope, while managers and trackers are factories built again on
 * every request. The managers built by the definition objects fetch their provider from this same
 * scope, so every such manager in one scope shares that provider's state.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManager
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManagerImpl
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestProvider
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestProviderImpl
import com.eldevan.mountainview.lodging.impossiblyfast.room.SelectRoomTracker
import com.eldevan.mountainview.lodging.rooms.SelectRoomsTrackerImpl
import com.eldevan.mountainview.lodging.tracking.TeamBuyTracker
import org.koin.dsl.ScopeSet

object LodgingCoverScopeDefinition : (ScopeSet) -> kotlin.Unit {
    override fun invoke(scopeSet: ScopeSet) {
        scopeSet.apply {
            // Passes the requesting scope and the caller's parameters to the factory object, which
            // forwards the parameters to the tracking store and sub-trackers it resolves.
            factory<LodgingDetailsTracker> { LodgingDetailsTrackerImplFactory(this, it) }
            factory<SelectedLodgingOpaqueShopRequestManager> { SelectedLodgingOpaqueShopRequestManagerImpl(get()) }
            scoped<SelectedLodgingOpaqueShopRequestProvider> { SelectedLodgingOpaqueShopRequestProviderImpl() }
            scoped<LodgingSelectedCoverProvider> { LodgingSelectedCoverProviderImpl() }
            factory<LodgingSelectedCoverManager>(definition = LodgingSelectedCoverManagerDefinition)
            scoped<LodgingCoverTravelDateProvider>(definition = LodgingCoverTravelDateProviderDefinition)
            factory<LodgingCoverTravelDateManager>(definition = LodgingCoverTravelDateManagerDefinition)
            factory<TeamBuyTracker>(definition = TeamBuyTrackerDefinition)
            // get { it } hands this request's parameters to the first dependency, while the second
            // is resolved without them.
            factory<SelectRoomTracker> { SelectRoomsTrackerImpl(get { it }, get()) }
        }
    }
}
