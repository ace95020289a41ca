/*
 * Registers the Koin bindings for lodging hotel search and the two hotel cover scopes. Within each
 * scope, the scoped provider is created once per open scope instance, while factories build a new
 * object on every lookup.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.hopper_ui.model.banners.announcement.AnnouncementBannersProvider
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.impossiblyFastQualifier
import com.eldevan.mountainview.lodging.impossiblyfast.api.CoverApi
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverBannersProviderImpl
import com.eldevan.mountainview.lodging.impossiblyfast.cover.SelectedCoverProviderImpl
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterSelectionCompletedManager
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterSelectionCompletedManagerImpl
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterSelectionCompletedProvider
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterSelectionCompletedProviderImpl
import com.eldevan.mountainview.lodging.impossiblyfast.mapper.LodgingMapper
import com.eldevan.mountainview.lodging.impossiblyfast.mapper.LodgingMapperImpl
import org.koin.dsl.module

val impossiblyFastModule = module {
    scope(LodgingScopes.searchHotels) {
        // A scoped binding means every manager created in the same open scope receives this same
        // provider instance.
        scoped<FilterSelectionCompletedProvider> { FilterSelectionCompletedProviderImpl() }
        factory<FilterSelectionCompletedManager> {
            FilterSelectionCompletedManagerImpl(get())
        }
    }
    scope(LodgingScopes.hotelCover) {
        scoped<SelectedCoverProvider> { SelectedCoverProviderImpl() }
        factory<LodgingCoverManager> {
            // The lambda `{ it }` forwards this factory's call parameters to the CoverApi
            // definition, so callers must supply whatever that definition expects.
            LodgingCoverManagerImpl(get<CoverApi> { it })
        }
        // Lookups must pass impossiblyFastQualifier to get this banner provider rather than
        // another binding of the same type.
        factory<AnnouncementBannersProvider>(impossiblyFastQualifier) {
            LodgingCoverBannersProviderImpl(get<LodgingScopeContextContainer> { it })
        }
    }
    // Same bindings as hotelCover, but the two scopes hold separate instances.
    scope(LodgingScopes.hotelCoverRecommended) {
        scoped<SelectedCoverProvider> { SelectedCoverProviderImpl() }
        factory<LodgingCoverManager> {
            LodgingCoverManagerImpl(get<CoverApi> { it })
        }
        factory<AnnouncementBannersProvider>(impossiblyFastQualifier) {
            LodgingCoverBannersProviderImpl(get<LodgingScopeContextContainer> { it })
        }
    }
    // Defined at module root, so it resolves anywhere and yields a fresh mapper per lookup.
    factory<LodgingMapper> {
        LodgingMapperImpl()
    }
}
