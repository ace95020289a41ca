/*
 * Collects the Koin modules of each homes feature into a single KoinApplication block. These cover
 * core and database setup, location search and guest selection, and the search list with its map,
 * filters and details. They also cover reservations and trip summary, the gallery and carousel,
 * price breakdown, cross-sell, the landing page and wishlists. Several features come as a manager
 * module paired with a view module, so both halves of a screen's graph are registered together.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.core.di.homesDatabaseKoinModule
import com.eldevan.mountainview.koin.starter.homes.core.homesCoreModule
import com.eldevan.mountainview.koin.starter.homes.cross.sell.homesCrossSellModule
import com.eldevan.mountainview.koin.starter.homes.filters.homesFiltersManagerModule
import com.eldevan.mountainview.koin.starter.homes.filters.homesFiltersViewModule
import com.eldevan.mountainview.koin.starter.homes.picker.homesGuestSelectionKoinModule
import com.eldevan.mountainview.koin.starter.homes.search.homesGalleryCarouseKoinModule
import com.eldevan.mountainview.koin.starter.homes.search.homesGalleryKoinModule
// import com.eldevan.mountainview.koin.starter.homes.search.homesListDetailsKoinModule
// import com.eldevan.mountainview.koin.starter.homes.search.homesListDetailsManagerModules
import com.eldevan.mountainview.koin.starter.homes.search.homesListKoinModule
// import com.eldevan.mountainview.koin.starter.homes.search.homesManagersModules
// import com.eldevan.mountainview.koin.starter.homes.search.homesListMapViewKoinModule
import com.eldevan.mountainview.koin.starter.homes.search.priceBreakdownKoinModule
import com.eldevan.mountainview.koin.starter.homes.trip.summary.homesTripSummaryKoinModule
import com.eldevan.mountainview.koin.starter.homes.trip.summary.homesReservationsManagerModule
import com.eldevan.mountainview.koin.starter.homes.wishlist.homesWishlistsCoreModule
import com.eldevan.mountainview.koin.starter.homes.wishlist.homesWishlistDetailsManagerModule
import com.eldevan.mountainview.koin.starter.homes.wishlist.homesWishlistDetailsMapViewModule
import com.eldevan.mountainview.koin.starter.homes.wishlist.homesWishlistDetailsViewModule
import com.eldevan.mountainview.koin.starter.homes.wishlist.homesWishlistListManagerModule
import com.eldevan.mountainview.koin.starter.homes.wishlist.homesWishlistListViewModule
import com.eldevan.mountainview.koin.starter.homes.wishlist.homesWishlistSettingsManagerModule
import com.eldevan.mountainview.koin.starter.homes.wishlist.homesWishlistSettingsViewModule

import org.koin.core.KoinApplication

/**
 * Core and database modules come first and wishlist modules come last, and Koin receives them in
 * this list order. If two modules declare the same type, the application's override setting
 * decides whether the later one wins or startup fails. Keep that in mind when adding or reordering
 * entries.
 */
val homesModules: KoinApplication.() -> Unit = {
    modules(listOf(
        homesCoreModule,
        homesDatabaseKoinModule,
        homesLocationSearchModule,
        homesGuestSelectionKoinModule,
        homesListKoinModule,
        homesManagersModules,
        homesListMapViewKoinModule,
        homesFiltersManagerModule,
        homesFiltersViewModule,
        homesListDetailsManagerModules,
        homesListDetailsKoinModule,
        homesReservationsManagerModule,
        homesTripSummaryKoinModule,
        homesGalleryKoinModule,
        homesGalleryCarouseKoinModule,
        priceBreakdownKoinModule,
        homesCrossSellModule,
        landingPageModule,
        homesWishlistsCoreModule,
        homesWishlistListViewModule,
        homesWishlistListManagerModule,
        homesWishlistDetailsViewModule,
        homesWishlistDetailsManagerModule,
        homesWishlistDetailsMapViewModule,
        homesWishlistSettingsManagerModule,
        homesWishlistSettingsViewModule
    ))
}
