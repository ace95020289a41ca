package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManager
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManagerImpl
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestProvider
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestProviderImpl
import org.koin.dsl.module

val lodgingCoverImpossiblyFastActivityKoinModule = module {
    // A new view model is built on every request, and `it` passes the caller's definition
    // parameters through to its definition.
    factory<LodgingCoverViewModel> { LodgingCoverViewModelDefinition.provide(this, it) }
    // Both definitions register into the same hotelCover scope.
    scope(LodgingScopes.hotelCover) { HotelCoverScopeDefinition.provide(this) }
    scope(LodgingScopes.hotelCover) { HotelCoverScopeSetDefinition.provide(this) }
    scope(LodgingScopes.hotelCoverRecommended) {
        factory<LodgingDetailsTracker> { LodgingDetailsTrackerDefinition.provide(this) }

        // Managers are factories but the providers they wrap are scoped, so all managers from one
        // recommended-cover scope share one provider's state.
        factory<SelectedLodgingOpaqueShopRequestManager> {
            SelectedLodgingOpaqueShopRequestManagerImpl(get<SelectedLodgingOpaqueShopRequestProvider>())
        }
        scoped<SelectedLodgingOpaqueShopRequestProvider> { SelectedLodgingOpaqueShopRequestProviderImpl() }

        scoped<LodgingSelectedCoverProvider> { LodgingSelectedCoverProviderImpl() }
        factory<LodgingSelectedCoverManager> {
            LodgingSelectedCoverManagerImpl(get<LodgingSelectedCoverProvider>())
        }
        scoped<LodgingCoverTravelDateProvider> { LodgingCoverTravelDateProviderImpl() }
        factory<LodgingCoverTravelDateManager> {
            LodgingCoverTravelDateManagerImpl(get<LodgingCoverTravelDateProvider>())
        }
    }
}
