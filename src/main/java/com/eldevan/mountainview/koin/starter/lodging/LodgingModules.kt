/*
 * Collects the lodging feature's Koin modules into one extension lambda on KoinApplication. They
 * cover search, list, map, cover and gallery screens through room choice, guest handling, payment,
 * purchase, reservation, cancellation and confirmation. Invoking the lambda, for instance from a
 * startKoin block, passes every module in a single modules() call, so none of these definitions
 * exist in the container before that call. The list holds each of the 47 modules imported above
 * and nothing else. A module added to the lodging code must be both imported here and appended to
 * the list before it can be resolved.
 */
package com.eldevan.mountainview.koin.starter.lodging

import com.eldevan.mountainview.fragments.debug.viewExperimentsViewKoinModule
import com.eldevan.mountainview.lodging.autocomplete.loadLodgingLocationModule
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.coloredHotelsCalendarActivityKoinModule
import com.eldevan.mountainview.lodging.confirmation.lodgingConfirmationAppReviewTakeOverFragmentModule
import com.eldevan.mountainview.lodging.confirmation.lodgingConfirmationModule
import com.eldevan.mountainview.lodging.db.koinModule as lodgingDatabaseKoinModule
import com.eldevan.mountainview.lodging.favorites.favoritesListActivityKoinModule
import com.eldevan.mountainview.lodging.favorites.favoritesListKoinModule
import com.eldevan.mountainview.lodging.payment.vip.viewmodel.vipInformationViewModelKoinModule
import com.eldevan.mountainview.lodging.guests.crud.viewmodel.guestCrudViewKoinModule
import com.eldevan.mountainview.lodging.guests.viewmodel.selectGuestActivityKoinModule
import com.eldevan.mountainview.lodging.room.info.roomInfoActivityKoinModule
import com.eldevan.mountainview.lodging.impossiblyfast.impossiblyFastModule
import com.eldevan.mountainview.lodging.impossiblyfast.cover.lodgingCoverImpossiblyFastActivityKoinModule
import com.eldevan.mountainview.lodging.impossiblyfast.cover.aboutproperty.lodgingCoverAboutPropertyModule
import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.lodgingCoverAmenitiesModule
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.viewmodel.galleryCarouselImpossiblyFastActivityKoinModule
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.galleryImpossiblyFastActivityKoinModule
import com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks.lodgingCoverHopperPicksExplainerModule
import com.eldevan.mountainview.lodging.impossiblyfast.cover.information.lodgingCoverImportantInformationModule
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.lodgingCoverMapModule
import com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams.lodgingCoverAllTeamsModule
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.lodgingCoverTripAdvisorModule
import com.eldevan.mountainview.lodging.impossiblyfast.filters.impossiblyFastFiltersKoinModule
import com.eldevan.mountainview.lodging.impossiblyfast.list.lodgingListImpossiblyFastActivityKoinModule
import com.eldevan.mountainview.lodging.impossiblyfast.map.lodgingmapViewImpossiblyFastKoinModule
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.mapViewImpossiblyFastKoinModule
import com.eldevan.mountainview.lodging.learnmore.genericLearnMoreViewModelKoinModule
import com.eldevan.mountainview.lodging.load.lodging.loadLodgingCoverKoinModule
import com.eldevan.mountainview.lodging.load.lodging.page.lodLodgingKoinModule
import com.eldevan.mountainview.lodging.offerchoice.lodgingOfferChoiceModule
import com.eldevan.mountainview.lodging.cancel.lodgingCancellationModule
import com.eldevan.mountainview.lodging.guestautoselection.autoGuestSelectionKoinModule
import com.eldevan.mountainview.lodging.payment.choosePayment.choosePaymentModule
import com.eldevan.mountainview.lodging.payment.load.loadPaymentModule
import com.eldevan.mountainview.lodging.payment.location.reviewTripLocationModule
import com.eldevan.mountainview.lodging.payment.purchase.purchaseModule
import com.eldevan.mountainview.lodging.payment.viewmodel.reviewPaymentModule
import com.eldevan.mountainview.lodging.remoteui.hotelsSpecializedComponentsModule
import com.eldevan.mountainview.lodging.reservation.lodgingReservationModule
import com.eldevan.mountainview.lodging.room.loading.offerchoice.offerChoiceLoadingKoinModule
import com.eldevan.mountainview.lodging.room.loading.viewmodel.postSelectRoomLoadingKoinModule
import com.eldevan.mountainview.lodging.search.guest.viewmodel.guestSelectionViewKoinModule
import com.eldevan.mountainview.lodging.search.mapper.lodgingSearchMapperModule
import com.eldevan.mountainview.lodging.search.nearby.viewmodel.loadNearbyLodgingsModule
import com.eldevan.mountainview.lodging.search.viewmodel.locationPickerActivityKoinModule
import com.eldevan.mountainview.lodging.views.room.impossiblyfast.viewmodel.viewRoomsViewImpFastKoinModule
import org.koin.core.KoinApplication

/**
 * Order in the list does not limit which definitions may depend on which, because Koin looks up a
 * dependency only when an instance is requested. A module near the top can therefore inject one
 * declared near the bottom, or one from a sibling group such as priceFreezeModules, as long as
 * both are loaded into the same application. The database module is imported under the alias
 * lodgingDatabaseKoinModule because its own name, koinModule, does not say which package it comes
 * from and could clash with another import of that name. The trailing comma after the last entry
 * lets a new module be appended without editing the line above it.
 */
val lodgingModules: KoinApplication.() -> Unit = {
    modules(listOf(
        loadNearbyLodgingsModule,
        locationPickerActivityKoinModule,
        guestSelectionViewKoinModule,
        loadLodgingLocationModule,
        loadPaymentModule,
        lodgingConfirmationModule,
        coloredHotelsCalendarActivityKoinModule,
        lodgingListImpossiblyFastActivityKoinModule,
        impossiblyFastFiltersKoinModule,
        favoritesListKoinModule,
        vipInformationViewModelKoinModule,
        favoritesListActivityKoinModule,
        impossiblyFastModule,
        hotelsSpecializedComponentsModule,
        mapViewImpossiblyFastKoinModule,
        lodgingCoverImpossiblyFastActivityKoinModule,
        lodgingmapViewImpossiblyFastKoinModule,
        lodgingCoverMapModule,
        lodgingCoverAmenitiesModule,
        lodgingCoverAllTeamsModule,
        lodgingCoverAboutPropertyModule,
        lodgingCoverImportantInformationModule,
        lodgingCoverTripAdvisorModule,
        lodgingCoverHopperPicksExplainerModule,
        offerChoiceLoadingKoinModule,
        lodgingOfferChoiceModule,
        lodgingCancellationModule,
        autoGuestSelectionKoinModule,
        postSelectRoomLoadingKoinModule,
        loadLodgingCoverKoinModule,
        lodLodgingKoinModule,
        lodgingDatabaseKoinModule,
        galleryImpossiblyFastActivityKoinModule,
        galleryCarouselImpossiblyFastActivityKoinModule,
        viewRoomsViewImpFastKoinModule,
        selectGuestActivityKoinModule,
        roomInfoActivityKoinModule,
        reviewPaymentModule,
        purchaseModule,
        guestCrudViewKoinModule,
        choosePaymentModule,
        reviewTripLocationModule,
        lodgingReservationModule,
        lodgingSearchMapperModule,
        genericLearnMoreViewModelKoinModule,
        lodgingConfirmationAppReviewTakeOverFragmentModule,
        viewExperimentsViewKoinModule,
    ))
}
