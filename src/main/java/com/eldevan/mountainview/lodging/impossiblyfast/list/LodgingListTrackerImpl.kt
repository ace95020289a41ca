/*
 * Turns lodging list screen events into tracking events sent through the inherited trackEvent.
 * These include first and minimum listing fetches, item taps, buttons, toggles, page loads,
 * pagination, watch changes and errors. Most methods pick an event constant, build a small
 * property map from their arguments, and often name which TrackableType groups of the shared
 * lodgingTrackingStore state go with the event, plus any per-item trackables. WatchTracker members
 * not overridden here are forwarded to the injected watchTracker by Kotlin delegation.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType
import com.eldevan.mountainview.lodging.context.SearchPageKind
import com.eldevan.mountainview.lodging.context.SearchScreen
import com.eldevan.mountainview.lodging.context.SearchSource
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingAppErrorListProperties
import com.eldevan.mountainview.lodging.tracking.LodgingAppErrorSearchRefinementsProperties
import com.eldevan.mountainview.lodging.tracking.LodgingTrackable
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.lodging.tracking.PriceSmallTrackable
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.TrackableList
import org.joda.time.LocalDate
import org.joda.time.Period

/**
 * Only watchTracker is used directly; the other constructor parameters are handed to
 * BaseLodgingTracker. Plain constructor parameters are not visible in getters or methods, so
 * lodgingTrackingStore and screen in the bodies below are the base class members.
 */
class LodgingListTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker,
    watchTracker: WatchTracker,
    screen: String
) : BaseLodgingTracker<LodgingTrackingEvent>(lodgingTrackingStore, mixpanelTracker, screen),
    LodgingListTracker, WatchTracker by watchTracker {

    /**
     * The widest group set in this class and the only one holding LODGING; every per-event array
     * below leaves LODGING out.
     */
    override val defaultTrackableTypes: Array<TrackableType> = arrayOf(
        TrackableType.LODGING,
        TrackableType.PLACE,
        TrackableType.SEARCH_AND_AVAILABILITY,
        TrackableType.FILTERS,
        TrackableType.PRICE_AND_PROVIDER,
        TrackableType.COMPARE_PRICES,
        TrackableType.ENTRY_POINT,
        TrackableType.XSELL_TRACKING
    )

    /**
     * Built afresh on every read, so it mirrors whatever the store holds at that moment. Its
     * groups are defaultTrackableTypes without LODGING.
     */
    override val entryPointsTrackable: TrackableList
        get() {
            val trackableType: Array<TrackableType> = arrayOf(
                TrackableType.PLACE,
                TrackableType.SEARCH_AND_AVAILABILITY,
                TrackableType.FILTERS,
                TrackableType.PRICE_AND_PROVIDER,
                TrackableType.COMPARE_PRICES,
                TrackableType.ENTRY_POINT,
                TrackableType.XSELL_TRACKING
            )
            val trackableList = lodgingTrackingStore.toTrackableList(*trackableType)
            return TrackableList(trackableList)
        }

    /**
     * Origin, target and type are flattened to their tag and tracking-name strings, so the event
     * carries plain values rather than the Interaction object.
     */
    override fun gotFirstListing(pageCount: Int, interaction: Interaction, interactionDuration: Period) {
        trackEvent(
            LodgingTrackingEvent.HOTELS_FIRST_LISTING_FETCHED_FOR_CRITERIA, mutableMapOf(
                "feature_type" to "hotel",
                "page_count" to pageCount,
                "interaction_name" to interaction.name,
                "interaction_origin" to interaction.origin.type.originTag,
                "interaction_target" to interaction.target.type.targetTag,
                "interaction_duration" to interactionDuration.millis,
                "interaction_type" to interaction.getTrackingName()
            )
        )
    }

    /**
     * Uses the same three property keys as reachedEndWithoutMinimumListings and
     * tooManyPagesPulledWithoutMinimumListings; only the event constant differs, so all three can
     * be read side by side by page_count and minimum_listing_count.
     */
    override fun minListingCountReached(pageCount: Int, minimumListingCount: Int) {
        trackEvent(
            LodgingTrackingEvent.HOTELS_MINIMUM_LISTINGS_FETCHED_FOR_CRITERIA, mutableMapOf(
                "feature_type" to "hotel",
                "page_count" to pageCount,
                "minimum_listing_count" to minimumListingCount,
            )
        )
    }

    override fun onClickItemToOpenCover(
        checkInDate: TravelDates?,
        entryPointTrackable: Trackable?,
        carrotCashTrackable: PriceSmallTrackable?,
        watchState: WatchState
    ) {
        // Includes FILTERS but not PRICE_AND_PROVIDER or COMPARE_PRICES. The item-level
        // entryPointTrackable and carrotCashTrackable go through as the trailing vararg, and
        // either may be null.
        val trackableTypes: Array<TrackableType> = arrayOf(
            TrackableType.PLACE,
            TrackableType.SEARCH_AND_AVAILABILITY,
            TrackableType.FILTERS,
            TrackableType.ENTRY_POINT,
            TrackableType.XSELL_TRACKING
        )

        // check_in_is_today is false when checkInDate or its startDay is null. Otherwise startDay
        // is compared with LocalDate(), which is today in the default time zone: a start day of
        // today gives true, tomorrow gives false. lodging_watched is true only for
        // WatchState.WATCHING, so every other state reports false.
        trackEvent(
            LodgingTrackingEvent.HOTEL_TAPPED_CAROUSEL,
            mapOf(
                "check_in_is_today" to (checkInDate?.startDay?.isEqual(
                    LocalDate()
                ) ?: false),
                "lodging_watched" to (watchState == WatchState.WATCHING)
            ),
            trackableTypes,
            entryPointTrackable, carrotCashTrackable
        )
    }

    override fun onClickItemToOpenRooms(
        checkInDate: TravelDates?,
        entryPointTrackable: Trackable?,
        carrotCashTrackable: PriceSmallTrackable?,
        watchState: WatchState
    ) {
        val trackableTypes: Array<TrackableType> = arrayOf(
            TrackableType.PLACE,
            TrackableType.SEARCH_AND_AVAILABILITY,
            TrackableType.FILTERS,
            TrackableType.ENTRY_POINT,
            TrackableType.XSELL_TRACKING
        )

        // Same checks and groups as onClickItemToOpenCover, plus feature_entry_type fixed to
        // lodging_list_page.
        trackEvent(
            LodgingTrackingEvent.HOTEL_TAPPED_VIEW_ROOMS_IN_LIST,
            mapOf(
                "check_in_is_today" to (checkInDate?.startDay?.isEqual(
                    LocalDate()
                ) ?: false),
                "lodging_watched" to (watchState == WatchState.WATCHING),
                "feature_entry_type" to "lodging_list_page"
            ),
            trackableTypes,
            entryPointTrackable, carrotCashTrackable
        )
    }

    /**
     * Reports the fixed screen value list_view_pf rather than the inherited screen.
     */
    override fun onFailedToLoadSearchResultsPF() {
        trackEvent(
            LodgingTrackingEvent.MODAL_ALERT,
            mapOf("screen" to "list_view_pf")
        )
    }

    override fun onFavoritesButtonClick() {
        val trackableType: Array<TrackableType> = arrayOf(
            TrackableType.PLACE,
            TrackableType.SEARCH_AND_AVAILABILITY,
            TrackableType.ENTRY_POINT,
            TrackableType.XSELL_TRACKING
        )

        // Passing trackableTypes by name skips the property map, which therefore has a default in
        // trackEvent.
        trackEvent(LodgingTrackingEvent.HOTEL_TAPPED_FAVORITES, trackableTypes = trackableType)
    }

    override fun onFiltersButtonClick() {
        // Passes neither properties nor groups, so this event carries only what trackEvent adds by
        // default.
        trackEvent(LodgingTrackingEvent.HOTEL_TAPPED_FILTER)
    }

    override fun onLodgingListDisplayed() {
        val trackableType: Array<TrackableType> = arrayOf(
            TrackableType.PLACE,
            TrackableType.SEARCH_AND_AVAILABILITY,
            TrackableType.ENTRY_POINT,
            TrackableType.XSELL_TRACKING
        )

        // Same four groups as onFavoritesButtonClick.
        trackEvent(LodgingTrackingEvent.HOTEL_VIEWED_LIST, trackableTypes = trackableType)
    }

    override fun onMapButtonClicked() {
        // Leaves out PLACE as well as FILTERS, keeping only search, entry point and cross-sell
        // groups.
        val trackableType: Array<TrackableType> = arrayOf(
            TrackableType.SEARCH_AND_AVAILABILITY,
            TrackableType.ENTRY_POINT,
            TrackableType.XSELL_TRACKING
        )

        trackEvent(LodgingTrackingEvent.HOTEL_TAPPED_MAP, trackableTypes = trackableType)
    }

    override fun onHybridLocationCardClicked() {
        trackEvent(LodgingTrackingEvent.HOTEL_TAPPED_MAP_CARD)
    }

    /**
     * isBuyDirectlyOrLogin is reported under the key is_using_team_buy. The lodgingTrackable is
     * spread as a one-element vararg without filtering, so a null argument arrives as a null
     * element.
     */
    override fun onPageLoaded(durationMsec: Long, isBuyDirectlyOrLogin: Boolean, lodgingTrackable: LodgingTrackable?) {
        trackEvent(
            LodgingTrackingEvent.HOTEL_LOADED_LIST_PAGE,
            mapOf(
                "page_load_duration_millis" to durationMsec,
                "is_using_team_buy" to isBuyDirectlyOrLogin
            ),
            trackables = *arrayOf(lodgingTrackable)
        )
    }

    /**
     * Same shape as onPageLoaded, but with its own event and no buy flag.
     */
    override fun onPageUpdated(durationMsec: Long, lodgingTrackable: LodgingTrackable?) {
        trackEvent(
            LodgingTrackingEvent.HOTEL_UPDATED_LIST_PAGE,
            mapOf(
                "page_load_duration_millis" to durationMsec
            ),
            trackables = *arrayOf(lodgingTrackable)
        )
    }

    override fun onPaginationLoaded(numResults: Int) {
        // Includes the price and compare groups but not PLACE.
        val trackableType: Array<TrackableType> = arrayOf(
            TrackableType.SEARCH_AND_AVAILABILITY,
            TrackableType.FILTERS,
            TrackableType.PRICE_AND_PROVIDER,
            TrackableType.COMPARE_PRICES,
            TrackableType.ENTRY_POINT,
            TrackableType.XSELL_TRACKING
        )

        trackEvent(
            LodgingTrackingEvent.HOTEL_LIST_PAGINATION,
            mapOf(
                "number_of_results" to numResults
            ),
            trackableTypes = trackableType
        )
    }

    override fun onSortButtonClick() {
        trackEvent(LodgingTrackingEvent.HOTEL_TAPPED_SORT)
    }

    override fun onStrikeThroughPriceClicked() {
        // screen here is the inherited member set from the constructor argument.
        trackEvent(
            LodgingTrackingEvent.HOTEL_VIEWED_MODAL, mutableMapOf(
                "screen" to screen,
                "modal_box_type" to "carrot_cash_parity_strikethrough"
            )
        )
    }

    override fun onToggledWalletDiscounts(isNowEnabled: Boolean) {
        trackEvent(
            LodgingTrackingEvent.HOTEL_OPTION_TOGGLED,
            mapOf(
                "is_now_enabled" to isNowEnabled,
                "toggle_type" to "hotel_wallet_discounts"
            )
        )
    }

    override fun onViewLodgingInList(
        index: Int,
        sort: String?,
        checkInDate: TravelDates?,
        entryPointTrackable: Trackable?,
        carrotCashTrackable: PriceSmallTrackable?,
        entryPoint: LodgingSearchEntryPoint,
        infoTags: List<String>?
    ) {
        // The same seven groups as entryPointsTrackable.
        val trackableTypes: Array<TrackableType> = arrayOf(
            TrackableType.PLACE,
            TrackableType.SEARCH_AND_AVAILABILITY,
            TrackableType.FILTERS,
            TrackableType.PRICE_AND_PROVIDER,
            TrackableType.COMPARE_PRICES,
            TrackableType.ENTRY_POINT,
            TrackableType.XSELL_TRACKING
        )

        // Info tags are icon paths; breakfast and free cancellation are detected by their icons
        trackEvent(
            LodgingTrackingEvent.HOTEL_VIEWED_LODGING_IN_LIST,
            mapOf(
                "lodging_row_index" to index,
                "applied_sort" to sort,
                "check_in_is_today" to (checkInDate?.startDay?.isEqual(
                    LocalDate()
                ) ?: false),
                "breakfast_included_shown" to (infoTags?.any { it.contains("system/freebreakfast/outline") }
                    ?: false),
                "free_cancellation_shown" to (infoTags?.any { it.contains(
                    "system/tripprotection/check/outline"
                ) }
                    ?: false)
            ),
            trackableTypes,
            entryPointTrackable, carrotCashTrackable
        )
    }

    /**
     * Both trackables go through the vararg, leaving out whichever is null. The argument
     * order differs from this method's parameter order, so the named arguments keep interaction
     * and period unambiguous.
     */
    override fun onWatchStateChanged(
        watchType: WatchType,
        isWatching: Boolean,
        trackable: Trackable?,
        secondaryTrackable: Trackable?,
        interaction: Interaction,
        interactionDuration: Period
    ) {
        // With both trackables null the vararg is empty; with only secondaryTrackable set, it
        // becomes the single element.
        trackWatchStateChanged(
            isWatching,
            watchType,
            interaction = interaction,
            period = interactionDuration,
            trackables = *listOfNotNull(trackable, secondaryTrackable).toTypedArray()
        )
    }

    /**
     * Shares its keys with minListingCountReached; only the event constant tells the outcome
     * apart.
     */
    override fun reachedEndWithoutMinimumListings(pageCount: Int, minimumListingCount: Int) {
        trackEvent(
            LodgingTrackingEvent.HOTELS_REACHED_END_WITHOUT_MINIMUM_LISTINGS, mutableMapOf(
                "feature_type" to "hotel",
                "page_count" to pageCount,
                "minimum_listing_count" to minimumListingCount,
            )
        )
    }

    /**
     * Shares its keys with minListingCountReached and reachedEndWithoutMinimumListings.
     */
    override fun tooManyPagesPulledWithoutMinimumListings(pageCount: Int, minimumListingCount: Int) {
        trackEvent(
            LodgingTrackingEvent.HOTELS_TOO_MANY_PAGES_PULLED_WITHOUT_MINIMUM_LISTINGS, mutableMapOf(
                "feature_type" to "hotel",
                "page_count" to pageCount,
                "minimum_listing_count" to minimumListingCount,
            )
        )
    }

    /**
     * The screen parameter shadows the inherited member, so this reports the SearchScreen passed
     * in. Only the message of the pagination error is forwarded, as a Throwable.
     */
    override fun trackError(
        error: com.eldevan.mountainview.impossiblyfast.pagination.Error,
        screen: SearchScreen,
        source: SearchSource,
        pageKind: SearchPageKind
    ) {
        // The property map is built by LodgingAppErrorListProperties from the passed screen,
        // source, page kind and the new Throwable.
        trackEvent(
            LodgingTrackingEvent.APP_ERROR,
            LodgingAppErrorListProperties(screen, source, pageKind, Throwable(error.message)).getPropertiesMap()
        )
    }

    /**
     * Unlike trackError, the caller's Throwable is passed through unchanged and no page kind is
     * included; both send APP_ERROR.
     */
    override fun trackSearchRefinementsError(error: Throwable, screen: SearchScreen, source: SearchSource) {
        trackEvent(
            LodgingTrackingEvent.APP_ERROR,
            LodgingAppErrorSearchRefinementsProperties(screen, source, error).getPropertiesMap()
        )
    }
}
