/*
 * Runs the listing-details screen as an MVI delegate. UI callbacks and background streams each
 * enqueue a reducer over InnerState, and a reducer may also emit one-shot Effects. mapState then
 * turns the current InnerState into one of three things: prefetched or empty content while
 * loading, a full Content state with ordered sections once details load, or an Error state.
 * Nothing starts until the view runs the callback carried by the Effect.Initialize that
 * initialChange emits. That callback starts tracking, the details load and the listeners for
 * login, booking triggers, travel dates, remote UI entry points, wishlist and tap-back links. The
 * callbacks are fields created once, so every mapped state hands the view the same lambda
 * instances.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import android.util.Base64
import androidx.compose.ui.Alignment
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility
import com.eldevan.databinding.drawable
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.textValue
import com.eldevan.hopper_ui.api.Action
import com.eldevan.loadable.Failure
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent
import com.eldevan.mountainview.homes.model.details.RuleType
import com.google.android.gms.maps.model.LatLng
import com.eldevan.hopper_ui.views.banners.toBannerView
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.homes.core.extension.toDisplayString
import com.eldevan.mountainview.homes.core.tracking.AmplitudeIdGenerator
import com.eldevan.mountainview.homes.core.tracking.ImageLoadTracker
import com.eldevan.mountainview.homes.list.details.HomesListDetailsManager
import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.list.details.model.data.RemoteUIEntryPointIdentifier
import com.eldevan.mountainview.homes.list.details.views.HomesListDetailsTracker
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.list.details.views.mapper.HomesAmenityMapper
import com.eldevan.mountainview.homes.list.details.views.model.BookingControls
import com.eldevan.mountainview.homes.list.details.views.model.DetailsListItem
import com.eldevan.mountainview.homes.list.details.views.model.LoadingState
import com.eldevan.mountainview.homes.list.details.views.model.RoomItem
import com.eldevan.mountainview.homes.list.details.views.model.TakeoverData
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.mountainview.homes.model.content.AdditionalContentTakeover
import com.eldevan.mountainview.homes.model.details.RelativeTime
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.core.manager.HomesDetailsSearchContextManager
import com.eldevan.mountainview.homes.search.list.model.data.SelectedHomesItem
import com.eldevan.mountainview.homes.ui.core.R as UiR
import com.eldevan.mountainview.homes.ui.core.mapper.toIcon
import com.eldevan.mountainview.homes.ui.core.mapper.toTitle
import com.eldevan.mountainview.homes.ui.core.model.HomesWishlistState
import com.eldevan.mountainview.homes.ui.core.model.PromotionBanner
import com.eldevan.mountainview.homes.ui.core.model.RatingPM
import com.eldevan.mountainview.homes.ui.core.model.RemoteUIEntryPoint
import com.eldevan.mountainview.homes.ui.core.model.toPromotionBannerView
import com.eldevan.mountainview.homes.ui.core.navigation.tap.back.HomesCrossSellTapBackRemoteUiLinkHolder
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.banner.AnnouncementBanner
import com.eldevan.mountainview.wishlist.core.views.WishlistUpdatesMapper
import com.eldevan.remote_ui.android.configureEntryPoints
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import com.eldevan.user.UserManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

/**
 * selectedItem, when present, supplies the header shown while details are still loading.
 * previewMode removes prices and booking controls from the mapped state and is forwarded with
 * ImageClicked. The remaining collaborators supply data streams, tracking and mapping.
 */
class HomesListDetailsViewModelDelegate(
    private val selectedItem: SelectedHomesItem?,
    private val homesListDetailsManager: HomesListDetailsManager,
    internal val homesDetailsSearchContextManager: HomesDetailsSearchContextManager,
    private val userManager: UserManager,
    internal val tracker: HomesListDetailsTracker,
    private val amplitudeIdGenerator: AmplitudeIdGenerator,
    internal val imageLoadTracker: ImageLoadTracker,
    private val previewMode: Boolean,
    private val timeFormatter: TimeFormatter,
    private val flowCoordinator: FlowCoordinator,
    private val mapper: WishlistUpdatesMapper,
    private val amenityMapper: HomesAmenityMapper,
    private val tapBackRemoteUiLinkHolder: HomesCrossSellTapBackRemoteUiLinkHolder
) : BaseMviDelegate<HomesListDetailsViewModelDelegate.InnerState, HomesListDetailsViews.State, HomesListDetailsViews.Effect>() {

    /**
     * Holds everything the reducers change. details stays null until a Success result arrives.
     * wishlistListings is looked up by listing id, and the value found is passed to
     * onWishlistStateToggled as the wishlist id. tapBackRemoteUiLink holds the most recently
     * consumed non-null link until back is pressed.
     */
    data class InnerState(
        val details: HomesListDetails?,
        val loadingState: LoadingState,
        val selectedImageTrackable: Trackable?,
        val travelDates: TravelDates,
        val remoteUIEnvironment: RemoteUIEnvironment?,
        val entryPointsData: Map<String, List<ComponentContainer>>,
        val selectedTakeover: TakeoverData?,
        val isSharingEnabled: Boolean,
        val wishlistListings: Map<String, String>,
        val isAnonymousBookingInitiated: Boolean,
        val listingIdToAddAfterLogin: String?,
        val tapBackRemoteUiLink: JsonObject?,
    ) {
        /**
         * Starting state: no details, no remote UI environment, empty entry point and wishlist
         * maps, no takeover, sharing off and no pending anonymous booking. Only the loading state
         * and the travel dates are supplied.
         */
        constructor(loadingState: LoadingState, travelDates: TravelDates) : this(
            null,
            loadingState,
            null,
            travelDates,
            null,
            emptyMap(),
            null,
            false,
            emptyMap(),
            false,
            null,
            null
        )

        /**
         * Uses the image chosen by swiping, else the first loaded image. It is null before details
         * load or when the listing has no images.
         */
        val imageTrackable: Trackable?
            get() = selectedImageTrackable ?: details?.images?.firstOrNull()?.trackable
    }

    /**
     * Runs when the view handles Effect.Initialize. The viewed event is tracked before any load
     * starts. sharedUserId only reaches this first loadHomesDetails call, where a non-empty value
     * turns a failed load into the deeplink error sheet.
     */
    private val onInitialize: (String?) -> Unit = { sharedUserId ->
        tracker.trackViewedDetails()
        loadHomesDetails(sharedUserId)
        listenForUserLoggedInEvent()
        listenForBookingInitiation()
        listenForTravelDatesUpdate()
        initEntryPoints()
        listenForWishlistUpdates()
        listenForTapBackLinkUpdates()
    }

    private val onMapClicked: () -> Unit = {
        enqueue {
            // Without loaded details the tap is ignored; otherwise the map opens in the bottom
            // sheet.
            details?.let { details ->
                tracker.trackHomesTappedLocation(details.trackingProperties)
                // A single tap sends both the tapped-location and viewed-location events, using
                // the same tracking properties.
                tracker.trackHomesViewedLocation(details.trackingProperties)
                // The Map takeover takes its coordinates and location type from the loaded
                // details. Closing it goes through onHideBottomSheetClicked, which only emits
                // HideBottomSheet and leaves selectedTakeover set.
                copy(
                    selectedTakeover = TakeoverData.Map(
                        name = details.name.textValue,
                        location = LatLng(details.lat, details.lon),
                        locationType = details.locationType,
                        onMarkerClicked = onMarkerClicked,
                        onShareClicked = onShareClicked,
                        onCloseClicked = onHideBottomSheetClicked
                    )
                ).withEffects(Effect.ShowBottomSheet)
            }
        }
    }

    /**
     * Only tracks the failed URL once details are loaded; the state is returned unchanged.
     */
    private val onImageLoadFailed: (String, Throwable) -> Unit = { imageUrl, throwable ->
        enqueue {
            details?.let { imageLoadTracker.trackLoadFailedImage(imageUrl, throwable, it.trackingProperties) }
            // asChange keeps the state as it is and emits no effect, so this reducer exists only
            // for its tracking side effect.
            asChange()
        }
    }

    private val onMarkerClicked: () -> Unit = {
        enqueue {
            // The dynamic-location event needs the loaded tracking properties, so a marker tap
            // before details load is not tracked.
            details?.let { tracker.trackHomesTappedLocationDynamic(it.trackingProperties) }
            asChange()
        }
    }

    private val onBackClicked: () -> Unit = {
        enqueue {
            // The stored link is read before copy clears it. The effect therefore carries the
            // current link, and a second back press carries null unless a new link has been
            // consumed in between.
            copy(tapBackRemoteUiLink = null).withEffects(Effect.OnBackClicked(tapBackRemoteUiLink))
        }
    }

    private val onCopyAddressClicked = dispatch {
        // Tracking is skipped without details, but the copy effect below is still emitted.
        details?.trackingProperties?.let(tracker::trackHomesTappedCopyAddress)
        // An empty string is copied when details are not loaded, so the effect always fires.
        withEffects(Effect.CopyAddressClicked(details?.address ?: ""))
    }

    /**
     * Ids of sections whose viewed event has already been handled. It only grows and is read and
     * written only inside the onViewedSection reducer.
     */
    private val trackedSections = HashSet<String>()

    private val onTitleLongPressed: () -> Unit = {
        enqueue {
            // Falls back to the search context's listing id before details load, and to an empty
            // string when neither id exists.
            withEffects(Effect.TitleLongPressed((details?.id ?: homesDetailsSearchContextManager.selectHomeId).orEmpty()))
        }
    }

    /**
     * The url comes from details.contactManagerFormUrl, bound with runWith in mapState. Tracking
     * happens only when details are loaded.
     */
    private val onContactHostClicked: (String) -> Unit = { url ->
        enqueue {
            details?.trackingProperties?.let(tracker::trackViewedContactForm)
            withEffects(Effect.ContactHostClicked(url))
        }
    }

    private val onTravelDatesClicked = dispatch {
        withEffects(Effect.DateClicked)
    }

    /**
     * Tracking only. It runs at once, outside enqueue, and never changes state. It is used for
     * reviews shown in the reviews bottom sheet.
     */
    private val onReviewVisibleInDialog: (String, Trackable) -> Unit = { id: String, trackingProperties: Trackable ->
        tracker.trackHomesReviewViewedInModal(
            id,
            trackingProperties
        )
    }

    /**
     * Same as onReviewVisibleInDialog but for the inline carousel, and with the swipe event.
     */
    private val onReviewVisibleInCarousel: (String, Trackable) -> Unit = { id: String, trackingProperties: Trackable ->
        tracker.trackHomesSwipedReviewsCarousel(
            id,
            trackingProperties
        )
    }

    /**
     * Both the tapped and read-more events are tracked at once, before the reducer runs. index is
     * the review's position in the list built by mapReviews and becomes reviewInFocus of the
     * Reviews takeover.
     */
    private val onReviewClicked: (Int, String, Trackable) -> Unit = { index: Int, id: String, trackingProperties: Trackable ->
        tracker.trackHomesTappedReview(
            id,
            trackingProperties
        )
        tracker.trackHomesTappedReviewReadMore(
            id,
            trackingProperties
        )
        enqueue {
            copy(
                selectedTakeover = (selectedTakeover as? TakeoverData.Reviews)?.copy(reviewInFocus = index)
            ).asChange()
        }
    }

    /**
     * Rebuilds the sheet's reviews with a count equal to the full list size, so every review is
     * shown. Clearing onLoadMoreClicked removes the load-more control afterwards.
     */
    private val onLoadAllReviewsClicked = dispatch {
        details?.let {
            copy(
                selectedTakeover = (selectedTakeover as? TakeoverData.Reviews)?.copy(
                    reviews = mapReviews(it, it.reviews.size, onReviewVisibleInDialog),
                    onLoadMoreClicked = null
                )
            ).asChange()
        } ?: asChange()
    }

    private val onSeeAllReviewsClicked = dispatch {
        // Leaves the state unchanged when details are missing or have no reviews, so no sheet
        // opens.
        val details = details?.takeIf { !it.reviews.isNullOrEmpty() } ?: return@dispatch asChange()
        tracker.trackHomesTappedReviewsOpen(details.trackingProperties)
        // The sheet starts with the first 5 reviews focused at index 0. For example, with 12
        // reviews it shows 5, and onLoadAllReviewsClicked then shows all 12. The rating falls back
        // to 0.0 and the count label is Gone when the listing has no rating.
        copy(
            selectedTakeover = TakeoverData.Reviews(
                rating = details.rating?.value ?: 0.0,
                ratingCountLabel = details.rating
                    ?.let { R.string.x_reviews.textValue(TextResource.FormatArg.GeneralArg(it.count)) }
                    ?: TextState.Gone,
                reviews = mapReviews(
                    details = details,
                    numReviews = 5,
                    onReviewVisibleClickCallback = onReviewVisibleInDialog
                ),
                reviewInFocus = 0,
                onLoadMoreClicked = onLoadAllReviewsClicked,
                onCloseClicked = onHideBottomSheetClicked
            )
        ).withEffects(Effect.ShowBottomSheet)
    }

    /**
     * Opens the full description in a sheet. The event also carries the tracking properties of the
     * current image.
     */
    private val onSeeAllClicked = dispatch {
        details?.let {
            tracker.trackTappedAbout(it.trackingProperties, imageTrackable)
            copy(
                selectedTakeover = TakeoverData.AboutHome(
                    content = it.description.textValue,
                    onCloseClicked = onHideBottomSheetClicked
                )
            ).withEffects(Effect.ShowBottomSheet)
        }
    }

    /**
     * Both actions belong to the DeeplinkError takeover built in loadHomesDetails.
     */
    private val onCloseDeeplinkErrorDialogClicked = dispatch {
        withEffects(Effect.OpenHomeScreen)
    }

    private val onExploreHomesClicked = dispatch {
        withEffects(Effect.OpenHomesLocationSearch)
    }

    /**
     * The sheet maps amenities with breakLines false, while the inline section in mapState uses
     * true.
     */
    private val onAllAmenitiesClicked = dispatch {
        details?.let {
            tracker.trackTappedAmenities(it.trackingProperties, imageTrackable)
            copy(
                selectedTakeover = TakeoverData.Amenities(
                    it.amenities.map { amenity -> amenityMapper.mapToItemFromAmenity(amenity = amenity, breakLines = false) },
                    onHideBottomSheetClicked
                )
            ).withEffects(Effect.ShowBottomSheet)
        }
    }

    /**
     * The tapped index is ignored. Only tracking and previewMode travel with the effect, and
     * nothing happens before details load.
     */
    private val onOpenGalleryClicked: (Int) -> Unit = { _: Int ->
        enqueue {
            details?.let {
                tracker.trackTappedPhoto(it.trackingProperties, imageTrackable)
                withEffects(Effect.ImageClicked(previewMode))
            }
        }
    }

    private val onImageSwiped: (Int) -> Unit = { index: Int ->
        enqueue {
            // An index outside the image list, or missing details, stores null, and imageTrackable
            // then falls back to the first image.
            copy(selectedImageTrackable = details?.images?.getOrNull(index)?.trackable).asChange()
        }
    }

    private val onShareClicked = dispatch {
        details?.let {
            val listingId = it.id
            // The share link carries a SHA-256 hash of the user id instead of the raw id
            val rawUserId = userManager.currentUser.id.value
            // A new digest instance is created on every tap, so no hashing state is shared between
            // taps.
            val digest = MessageDigest.getInstance("SHA-256")
            // A fixed salt is appended to the raw id, and the result is encoded as UTF-8 before
            // hashing.
            val userIdBytes = (rawUserId + "YOUR_USER_ID_SALT").toByteArray(Charsets.UTF_8)
            // The 32-byte SHA-256 digest is encoded with the URL-safe alphabet, no padding and no
            // line breaks. That gives a 43-character token that can sit directly in a query
            // parameter.
            val userId = Base64.encodeToString(
                digest.digest(userIdBytes),
                Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
            )
            // Guest values come from the search context at tap time, not from the loaded details.
            val isPetFriendly = homesDetailsSearchContextManager.guests?.isPetFriendly
            // Adults default to 2 when the search context has no guests.
            val adults = homesDetailsSearchContextManager.guests?.adults ?: 2
            val childrenCount = homesDetailsSearchContextManager.guests?.children
            // Dates are written with the toString of the range's start and end days, taken from
            // the current state.
            val checkInDateFormatted = travelDates.startDay.toString()
            val checkOutDateFormatted = travelDates.endDay.toString()

            tracker.trackHomesShareTapped(
                it.trackingProperties,
            )

            // Optional parameters are appended only when meaningful: children only for a count
            // above 0, and petfriendly only when true. For example, 2 adults, 0 children and no
            // pets give only the listing, userId, checkIn, checkOut and adults parameters.
            withEffects(
                Effect.ShareHomeClicked(
                    it.name,
                    "https://go.homes-share.example/to/homes/specific?install=true&pid=sharing&c=homes_listing&listing=$listingId" +
                        "&userId=$userId" +
                        "&checkIn=$checkInDateFormatted" +
                        "&checkOut=$checkOutDateFormatted" +
                        "&adults=$adults" +
                        (childrenCount?.takeIf { count -> count > 0 }?.let { count -> "&children=$count" } ?: "") +
                        (if (isPetFriendly == true) "&petfriendly=$isPetFriendly" else ""),
                    it.serializedTrackingProperties
                )
            )
        }
    }

    /**
     * id is the wishlist id found in wishlistListings for this listing. A null id stores the
     * listing id and opens sign-in. A non-null id tracks the removal and calls the manager.
     */
    private val onWishlistStateToggled: (HomesListDetails, String?) -> Unit = { details: HomesListDetails, id: String? ->
        if (id == null) {
            enqueue {
                copy(listingIdToAddAfterLogin = details.id).withEffects(Effect.OpenSignIn)
            }
        } else {
            tracker.removedFromWishlist(id, details.trackingProperties)
            // The removal result leaves state unchanged; wishlistListings only changes through the
            // getWishlistListings stream.
            homesListDetailsManager.removeFromWishlist(details.id, id)
                .map { { state: InnerState -> state.asChange() } }
                .enqueue()
        }
    }

    private val onBookingClicked = dispatch {
        // Without price details there is nothing to book, so the date picker opens instead. With
        // prices present, details are loaded and processBookingClick always returns a change.
        details?.priceDetails?.let { processBookingClick() } ?: withEffects(Effect.DateClicked)
    }

    /**
     * Only emits the hide effect; selectedTakeover keeps its last value until another takeover
     * replaces it.
     */
    private val onHideBottomSheetClicked = dispatch {
        withEffects(Effect.HideBottomSheet)
    }

    /**
     * The caller chooses the alignment; mapState always passes CenterHorizontally.
     */
    private val onAdditionalContentClicked: (AdditionalContentTakeover, Alignment.Horizontal) -> Unit =
        { takeover: AdditionalContentTakeover, contentAlignment: Alignment.Horizontal ->
            enqueue {
                copy(
                    selectedTakeover = TakeoverData.AdditionalContent(
                        takeover,
                        contentAlignment,
                        onHideBottomSheetClicked
                    )
                ).withEffects(Effect.ShowBottomSheet)
            }
        }

    /**
     * Tracking needs loaded details, but the price breakdown effect is emitted either way.
     */
    private val onShowPriceBreakdownClicked = dispatch {
        details?.trackingProperties?.let {
            tracker.trackTappedPriceBreakdown(it, imageTrackable)
        }
        withEffects(Effect.PriceBreakdownClicked)
    }

    private val onViewedSection: (DetailsListItem) -> Unit = { item: DetailsListItem ->
        enqueue {
            // add returns false for an id already seen, so each section id is handled once for the
            // life of the delegate. The id is recorded even when details are missing or the item
            // has no event, so that section is never tracked later.
            if (trackedSections.add(item.id)) {
                // Only amenities, home rules and reviews have a viewed-section event.
                val event = when {
                    item is DetailsListItem.Amenities -> HomesTrackingEvent.HOMES_VIEWED_AMENITIES
                    // The cancellation-policy check must come before the generic HomeRule branch,
                    // because the first matching branch wins.
                    item is DetailsListItem.HomeRule && item.ruleType == RuleType.CANCELLATION_POLICY -> HomesTrackingEvent.HOMES_VIEWED_CANCELLATION_POLICIES
                    item is DetailsListItem.HomeRule -> HomesTrackingEvent.HOMES_VIEWED_GUEST_POLICIES
                    item is DetailsListItem.HomeReviews -> HomesTrackingEvent.HOMES_VIEWED_REVIEW
                    else -> null
                }
                // Only items that map to an event, and only after details load, produce a tracking
                // call.
                details?.trackingProperties?.let { if (event != null) tracker.trackViewedDetailsSection(event, it, imageTrackable) }
            }
            asChange()
        }
    }

    /**
     * The list index is attached to the effect as a trackable property.
     */
    private val onFeedbackButtonClicked: (JsonObject, Int) -> Unit = { link: JsonObject, indexInList: Int ->
        enqueue {
            // indexInList comes from details.indexInList, bound in mapState.
            withEffects(Effect.OpenEmployeeFeedbackClicked(link, trackable { put("homes_list_index", indexInList) }))
        }
    }

    /**
     * A getter, so the travel dates are read from the search context each time initialChange is
     * read. The fallback is today and tomorrow.
     */
    override val initialChange: Change<InnerState, HomesListDetailsViews.Effect> get() {
        val travelDates = homesDetailsSearchContextManager.travelDates ?: TravelDates.TodayAndTomorow
        return InnerState(LoadingState.LOADING, travelDates)
            .withEffects(Effect.Initialize(onInitialize))
    }

    override fun transform(intentObservable: Observable<Any>): Observable<Change<HomesListDetailsViews.State, HomesListDetailsViews.Effect>> {
        // The whole intent-to-change pipeline from the base class is subscribed on a new thread.
        return super.transform(intentObservable).subscribeOn(Schedulers.newThread())
    }

    override fun mapState(innerState: InnerState): HomesListDetailsViews.State {
        return innerState.run {
            when {
                // While loading, prefetched search data is shown when a selectedItem exists,
                // otherwise an empty shell.
                loadingState == LoadingState.LOADING ->
                    selectedItem?.let { mapPrefetchedContent(this, it) } ?: emptyContent(this)
                // Content needs both LOADED and details. LOADED with null details, which a
                // non-shared Failure produces, falls through to the Error state.
                loadingState == LoadingState.LOADED && details != null -> {
                    // The title text is built with Visibility.Gone.
                    val title = TextState.Value(details.name, Visibility.Gone)
                    val images = details.images.map { it.url }
                    // This drawable is passed as editDatesIcon.
                    val shareButtonIcon = drawableValue(R.drawable.ic_system_edit, null)
                    // Sections are built in a fixed order: header, amenities, additional content,
                    // rooms, about, location, reviews, manager, rules, footer entry point. Each
                    // included section is followed by a divider with a constant key.
                    val sections = mutableListOf(
                        DetailsListItem.Header(
                            name = details.name.textValue,
                            neighborhood = details.neighborhood.textValue,
                            highlights = details.highlights.orEmpty().map { TextState.HtmlValue(it) },
                            maxGuestsLabel = TextState.Value(
                                TextResource.Quantity(
                                    UiR.plurals.item_homes_search_tile_guests_limit_label_format,
                                    details.maxGuests,
                                    TextResource.FormatArg.NumeralArg(details.maxGuests)
                                )
                            ),
                            prices = if (!previewMode && details.priceDetails != null) {
                                DetailsListItem.Header.Prices(
                                    prominentPrice = details.priceDetails?.pricePerNight?.price.textValue,
                                    smallPrice = TextState.Value(
                                        TextResource.Quantity(
                                            UiR.plurals.item_homes_search_tile_total_price_format,
                                            details.stayDaysCount,
                                            TextResource.FormatArg.NumeralArg(details.stayDaysCount),
                                            TextResource.FormatArg.GeneralArg(details.priceDetails?.total?.price)
                                        )
                                    ),
                                    strikeThroughProminentPrice = details.priceDetails?.savings?.fullPrice?.nightly?.text.textValue,
                                    strikeThroughSmallPrice = details.priceDetails?.savings?.fullPrice?.total?.text.textValue,
                                    taxesAndFeesLabel = TextState.Gone,
                                    overPriceLabel = TextState.Gone
                                )
                            } else {
                                null
                            },
                            showUnavailableLabel = details.priceDetails == null && !previewMode,
                            rating = details.rating?.let {
                                RatingPM(
                                    value = it.value,
                                    label = R.string.ratings_count.textValue(TextResource.FormatArg.NumeralArg(it.count))
                                )
                            },
                            onTitleLongPressed = onTitleLongPressed,
                            onRatingsClicked = onSeeAllReviewsClicked,
                            banners = getBannerViews(details),
                            promotionBanners = getPromotionBannerViews(details),
                            onPriceBreakdownClicked = onShowPriceBreakdownClicked,
                            headerEntryPoint = mapEntryPoint(RemoteUIEntryPointIdentifier.HEADER),
                            aboveListingInformationEntryPoint = mapEntryPoint(RemoteUIEntryPointIdentifier.ABOVE_LISTING_INFORMATION),
                            belowListingInformationEntryPoint = mapEntryPoint(RemoteUIEntryPointIdentifier.BELOW_LISTING_INFORMATION)
                        ),
                        DetailsListItem.Divider(HEADER_DIVIDER),
                    )

                    // The amenities section and its divider are added only when there is at least
                    // one amenity.
                    if (details.amenities.isNotEmpty()) {
                        sections += DetailsListItem.Amenities(
                            amenities = details.amenities.map { amenityMapper.mapToItemFromAmenity(amenity = it, breakLines = true) },
                            detailsTrackable = details.trackingProperties,
                            onAllAmenitiesClicked = this@HomesListDetailsViewModelDelegate.onAllAmenitiesClicked
                        )
                        sections += DetailsListItem.Divider(AMENITIES_DIVIDER)
                    }
                    // Each additional content item gets its own divider. The key is built from
                    // uniqueId, so repeated items do not collide.
                    details.additionalContentData?.additionalContent?.forEach {
                        sections += DetailsListItem.AdditionalContent(
                            id = it.uniqueId,
                            title = it.title.textValue,
                            description = it.text.textValue,
                            imageUrl = it.imageUrl ?: "",
                            icon = drawableValue(R.drawable.ic_system_forward, null),
                            iconTint = BLUE_50,
                            onClick = it.takeover?.let { takeover ->
                                onAdditionalContentClicked.runWith(takeover, Alignment.CenterHorizontally)
                            }
                        )
                        sections += DetailsListItem.Divider("additional_content_${it.uniqueId}_divider")
                    }

                    if (details.rooms.isNotEmpty()) {
                        // Each room shows one icon per room type, tinted gray_80.
                        val rooms = details.rooms.map { room ->
                            RoomItem(
                                icons = room.types.map {
                                    amenityMapper.mapToIconFromType(
                                        amenityType = it,
                                        tint = ColorResource.Id(R.color.gray_80)
                                    )
                                },
                                title = room.title.textValue,
                                subtitle = room.subtitle.textValue
                            )
                        }
                        sections += DetailsListItem.Rooms(rooms)
                        sections += DetailsListItem.Divider(ROOM_DIVIDER)
                    }

                    sections += DetailsListItem.AboutHome(
                        description = details.description.textValue,
                        onSeeAllClicked = this@HomesListDetailsViewModelDelegate.onSeeAllClicked
                    )
                    sections += DetailsListItem.Divider(ABOUT_HOME_DIVIDER)
                    sections += DetailsListItem.HomeLocation(details.address.textValue, details.lat, details.lon, details.locationType, onMapClicked, onCopyAddressClicked)
                    sections += DetailsListItem.Divider(HOME_LOCATION_DIVIDER)
                    // The carousel shows at most 5 reviews, while the see-all label uses the full
                    // count. For example, 12 reviews show 5 cards and a label formatted with "12".
                    if (details.reviews.isNotEmpty()) {
                        val rating = details.rating?.value ?: 0.0
                        val ratingCount = details.rating
                            ?.let { R.string.x_reviews.textValue(TextResource.FormatArg.GeneralArg(it.count)) }
                            ?: TextState.Gone
                        val reviews = mapReviews(
                            details = details,
                            numReviews = 5,
                            onReviewVisibleClickCallback = onReviewVisibleInCarousel
                        )

                        sections += DetailsListItem.HomeReviews(
                            rating = rating,
                            ratingCountLabel = ratingCount,
                            reviews = reviews,
                            seeAllReviewsButtonLabel = R.string.see_all_x_reviews.textValue(
                                TextResource.FormatArg.GeneralArg(details.reviews.size.toString())
                            ),
                            onSeeAllReviewsClicked = onSeeAllReviewsClicked
                        )
                        sections += DetailsListItem.Divider(REVIEWS_DIVIDER)
                    }
                    // The host section appears when either a manager or a contact form URL exists.
                    if (details.manager != null || details.contactManagerFormUrl != null) {
                        sections += DetailsListItem.HomeManager(
                            sectionTitle = (if (details.manager == null) R.string.contact_host_default_title else R.string.about_the_host).textValue,
                            title = details.manager?.title.textValue,
                            subtitle = details.manager?.subtitle.textValue,
                            imageUrl = details.manager?.imageUrl ?: "",
                            onContactHostClicked = details.contactManagerFormUrl?.let {
                                this@HomesListDetailsViewModelDelegate.onContactHostClicked.runWith(it)
                            }
                        )
                        sections += DetailsListItem.Divider(HOME_MANAGER_DIVIDER)
                    }

                    // A rules header is added first, then one item per rule.
                    if (details.rules.isNotEmpty()) {
                        sections += DetailsListItem.HomeRuleHeader
                        details.rules.forEach {
                            // The rule id is the type's string form, so onViewedSection tracks
                            // rules of the same type only once.
                            sections += DetailsListItem.HomeRule(
                                id = it.type.toString(),
                                ruleType = it.type,
                                icon = DrawableState.Value(it.type.toIcon().iconId.drawable, tint = ColorResource.Id(R.color.gray_80)),
                                title = it.type.toTitle(),
                                description = TextState.Value(it.description)
                            )
                        }
                        sections += DetailsListItem.Divider(HOME_RULES_DIVIDER)
                    }

                    // The footer is added only when its entry point resolves, and it takes its key
                    // prefix from the identifier value.
                    mapEntryPoint(RemoteUIEntryPointIdentifier.FOOTER)?.let {
                        sections += DetailsListItem.RemoteUiEntryPoint(
                            keyPrefix = RemoteUIEntryPointIdentifier.FOOTER.value,
                            entryPoint = it
                        )
                        sections += DetailsListItem.Divider(FOOTER_ENTRYPOINT_DIVIDER)
                    }

                    // A missing map entry gives Visible(null), which the toggle below treats as
                    // the sign-in path.
                    val wishlistState = HomesWishlistState.Visible(wishlistListings[details.id])
                    val onWishlistClicked = onWishlistStateToggled.runWith(details, wishlistListings[details.id])

                    HomesListDetailsViews.State.Content(
                        name = title,
                        images = images,
                        datesTitle = travelDates.toDisplayString(timeFormatter),
                        editDatesIcon = shareButtonIcon,
                        detailsContent = sections,
                        bookingControls = if (!previewMode) {
                            BookingControls(
                                prominentPrice = details.priceDetails?.pricePerNight?.price.textValue,
                                strikeThroughProminentPrice = details.priceDetails?.savings?.fullPrice?.nightly?.text.textValue,
                                smallPrice = if (details.priceDetails?.total?.price != null) {
                                    TextState.Value(
                                        TextResource.Quantity(
                                            UiR.plurals.item_homes_search_tile_total_price_format,
                                            details.stayDaysCount,
                                            TextResource.FormatArg.NumeralArg(details.stayDaysCount),
                                            TextResource.FormatArg.GeneralArg(details.priceDetails?.total?.price)
                                        )
                                    )
                                } else {
                                    TextState.Value(TextResource.Value(""))
                                },
                                strikeThroughSmallPrice = details.priceDetails?.savings?.fullPrice?.total?.text.textValue,
                                overPriceLabel = TextState.Gone,
                                onBookingClicked = onBookingClicked,
                                onShowPriceBreakdownClicked = onShowPriceBreakdownClicked,
                                onChangeDateClicked = onTravelDatesClicked,
                                isBookingAvailable = details.priceDetails != null,
                                onFeedbackClicked = details.feedbackLink
                                    ?.let { onFeedbackButtonClicked.runWith(it, details.indexInList) },
                                // The prominent price is the nightly one.
                                isProminentPriceNightly = true
                            )
                        } else {
                            null
                        },
                        onTravelDatesClicked = onTravelDatesClicked,
                        onTravelingDatesChanged = ::loadHomesDetails,
                        onViewedSection = this@HomesListDetailsViewModelDelegate.onViewedSection,
                        onOpenGalleryClicked = onOpenGalleryClicked,
                        onImageSwiped = onImageSwiped,
                        onShareClicked = onShareClicked,
                        onBackClicked = onBackClicked,
                        isUnavailableVisible = details.priceDetails == null && !previewMode,
                        onImageLoadFailed = onImageLoadFailed,
                        selectedTakeover = selectedTakeover,
                        onWishlistStateToggled = onWishlistClicked,
                        wishlistState = wishlistState
                    )
                }
                else -> HomesListDetailsViews.State.Error(onBackClicked)
            }
        }
    }

    /**
     * Builds a single header from the search result. It has no banners or entry points, no booking
     * controls, a hidden wishlist and a no-op wishlist toggle. Prices depend only on previewMode
     * here, and the unavailable label is always off.
     */
    private fun mapPrefetchedContent(
        state: InnerState,
        selectedItem: SelectedHomesItem
    ): HomesListDetailsViews.State.Content {
        val item = selectedItem.item
        val title = TextState.Value(item.name, Visibility.Gone)
        val images = item.images.map { it.url }
        val shareButtonIcon = drawableValue(R.drawable.ic_system_edit, null)
        val sections = listOf(
            DetailsListItem.Header(
                name = item.name.textValue,
                neighborhood = item.neighborhood.textValue,
                highlights = item.highlights.orEmpty().map { TextState.HtmlValue(it) },
                maxGuestsLabel = TextState.Value(
                    TextResource.Quantity(
                        UiR.plurals.item_homes_search_tile_guests_limit_label_format,
                        item.maxGuests,
                        TextResource.FormatArg.NumeralArg(item.maxGuests)
                    )
                ),
                prices = if (!previewMode) {
                    DetailsListItem.Header.Prices(
                        prominentPrice = item.pricePerNight.textValue,
                        smallPrice = TextState.Value(
                            TextResource.Quantity(
                                UiR.plurals.item_homes_search_tile_total_price_format,
                                selectedItem.stayDaysCount,
                                TextResource.FormatArg.NumeralArg(selectedItem.stayDaysCount),
                                TextResource.FormatArg.GeneralArg(item.totalPrice)
                            )
                        ),
                        strikeThroughProminentPrice = item.savings?.fullPrice?.nightly?.text.textValue,
                        strikeThroughSmallPrice = item.savings?.fullPrice?.total?.text.textValue,
                        taxesAndFeesLabel = TextState.Gone,
                        overPriceLabel = TextState.Gone
                    )
                } else {
                    null
                },
                showUnavailableLabel = false,
                rating = item.rating?.let {
                    RatingPM(
                        value = it.value,
                        label = R.string.ratings_count.textValue(TextResource.FormatArg.NumeralArg(it.count))
                    )
                },
                onTitleLongPressed = onTitleLongPressed,
                onRatingsClicked = onSeeAllReviewsClicked,
                banners = null,
                promotionBanners = null,
                onPriceBreakdownClicked = onShowPriceBreakdownClicked
            )
        )

        return HomesListDetailsViews.State.Content(
            name = title,
            images = images,
            datesTitle = state.travelDates.toDisplayString(timeFormatter),
            editDatesIcon = shareButtonIcon,
            detailsContent = sections,
            bookingControls = null,
            onTravelDatesClicked = onTravelDatesClicked,
            onTravelingDatesChanged = ::loadHomesDetails,
            onViewedSection = onViewedSection,
            onOpenGalleryClicked = onOpenGalleryClicked,
            onImageSwiped = onImageSwiped,
            onShareClicked = onShareClicked,
            onBackClicked = onBackClicked,
            isUnavailableVisible = false,
            onImageLoadFailed = onImageLoadFailed,
            selectedTakeover = state.selectedTakeover,
            onWishlistStateToggled = {},
            wishlistState = null
        )
    }

    /**
     * A placeholder with no text, images or sections. It keeps the callbacks and the current
     * takeover so back, sheets and date changes still work.
     */
    private fun emptyContent(state: InnerState): HomesListDetailsViews.State.Content =
        HomesListDetailsViews.State.Content(
            name = TextState.Gone,
            images = emptyList(),
            datesTitle = TextState.Gone,
            editDatesIcon = DrawableState.Gone,
            detailsContent = emptyList(),
            bookingControls = null,
            onTravelDatesClicked = onTravelDatesClicked,
            onTravelingDatesChanged = ::loadHomesDetails,
            onViewedSection = onViewedSection,
            onOpenGalleryClicked = onOpenGalleryClicked,
            onImageSwiped = onImageSwiped,
            onShareClicked = onShareClicked,
            onBackClicked = onBackClicked,
            isUnavailableVisible = false,
            onImageLoadFailed = onImageLoadFailed,
            selectedTakeover = state.selectedTakeover,
            onWishlistStateToggled = {},
            wishlistState = null
        )

    /**
     * On each logged-in emission, a booking started while signed out resumes. Any other state is
     * left unchanged.
     */
    private fun listenForUserLoggedInEvent() {
        userManager.user
            .filter { it.isLoggedIn() }
            .map {
                { state: InnerState ->
                    if (state.isAnonymousBookingInitiated) state.initiateBooking() else state.asChange()
                }
            }
            .enqueue()
    }

    /**
     * When the manager reports a booking trigger, the click is processed as if tapped. Without
     * details, processBookingClick returns null and the state stays unchanged.
     */
    private fun listenForBookingInitiation() {
        homesListDetailsManager.isBookingTriggered()
            .map { isBookingTriggered ->
                { state: InnerState ->
                    if (isBookingTriggered) state.processBookingClick() ?: state.asChange() else state.asChange()
                }
            }
            .enqueue()
    }

    /**
     * Consecutive equal ranges are dropped. This only updates the displayed dates; reloading for
     * new dates happens in the stream started by loadHomesDetails.
     */
    private fun listenForTravelDatesUpdate() {
        homesDetailsSearchContextManager.observeTravelDates
            .filterNotNull()
            .asObservable()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .map { travelDates ->
                { state: InnerState -> state.copy(travelDates = travelDates).asChange() }
            }
            .enqueue()
    }

    /**
     * Requests the four entry points the sections use on a computation thread. The emitted pair is
     * split into the environment and the data keyed by identifier value.
     */
    private fun initEntryPoints() {
        flowCoordinator
            .configureEntryPoints(
                listOf(
                    RemoteUIEntryPointIdentifier.HEADER.value,
                    RemoteUIEntryPointIdentifier.ABOVE_LISTING_INFORMATION.value,
                    RemoteUIEntryPointIdentifier.BELOW_LISTING_INFORMATION.value,
                    RemoteUIEntryPointIdentifier.FOOTER.value
                )
            )
            .subscribeOn(Schedulers.computation())
            .map { (remoteUIEnvironment, entryPointsData) ->
                { state: InnerState ->
                    state.copy(
                        remoteUIEnvironment = remoteUIEnvironment,
                        entryPointsData = entryPointsData
                    ).asChange()
                }
            }
            .enqueue()
    }

    private fun listenForWishlistUpdates() {
        // A null update or a null mapping leaves state unchanged. Otherwise a snackbar effect is
        // emitted with the mapped message and action label.
        homesListDetailsManager.getWishlistUpdates()
            .map { update -> update?.let { mapper.map(it) } }
            .map { event ->
                { state: InnerState ->
                    event?.let { state.withEffects(Effect.ShowSnackbar(it.message, it.actionLabel)) } ?: state.asChange()
                }
            }
            .flowOn(Dispatchers.IO)
            .enqueue()

        // Each emission replaces the whole listing-to-wishlist-id map used by mapState.
        homesListDetailsManager.getWishlistListings()
            .map { listings ->
                { state: InnerState -> state.copy(wishlistListings = listings).asChange() }
            }
            .flowOn(Dispatchers.IO)
            .enqueue()
    }

    private fun listenForTapBackLinkUpdates() {
        // Null links are filtered out, so a consumed link stays stored until onBackClicked clears
        // it.
        tapBackRemoteUiLinkHolder.consumeTapBackRemoteUiLink()
            .filterNotNull()
            .map { tapBackRemoteUiLink ->
                { state: InnerState -> state.copy(tapBackRemoteUiLink = tapBackRemoteUiLink).asChange() }
            }
            .flowOn(Dispatchers.IO)
            .enqueue()
    }

    /**
     * Returns null without details, and callers then fall back to another change. The manager is
     * told the booking is handled before the login check. A signed-out user gets a pending flag
     * and sign-in; listenForUserLoggedInEvent later resumes the booking.
     */
    private fun InnerState.processBookingClick(): Change<InnerState, HomesListDetailsViews.Effect>? =
        if (details != null) {
            homesListDetailsManager.bookingHandled()
            if (userManager.currentUser.isLoggedIn()) {
                initiateBooking()
            } else {
                copy(isAnonymousBookingInitiated = true).withEffects(Effect.OpenSignIn)
            }
        } else {
            null
        }

    /**
     * The pending flag is always cleared, even without details, when no effect is emitted. With
     * details, the checkout trackable merges the image arguments first and the details arguments
     * after.
     */
    private fun InnerState.initiateBooking(): Change<InnerState, HomesListDetailsViews.Effect> = details?.let {
        val trackingProperties = trackable {
            imageTrackable?.trackingArgs(this)
            it.trackingProperties.trackingArgs(this)
        }

        tracker.trackTappedCheckout(trackingProperties)

        copy(
            isAnonymousBookingInitiated = false
        ).withEffects(Effect.BookingInitiated(it.bookingLink, trackingProperties))
    } ?: copy(isAnonymousBookingInitiated = false).asChange()

    /**
     * Returns without emitting anything when the search context has no guests or no listing id, so
     * the state stays LOADING. Each emission of the travel dates starts a new load through
     * switchMap, which drops the load of the previous range. Every result replaces travelDates
     * with the range that produced it. A retry calls
     * this with the default null, so a failed retry never shows the shared-listing error sheet.
     */
    internal fun loadHomesDetails(sharedUserId: String? = null) {
        // Guests, listing id and cover fetch token are read once, when the call is made. Later
        // changes to them do not reach this stream.
        val guests = homesDetailsSearchContextManager.guests ?: return
        val listingId = homesDetailsSearchContextManager.selectHomeId ?: return
        val coverFetchToken = homesDetailsSearchContextManager.coverFetchToken
        // Unlike listenForTravelDatesUpdate, this stream does not drop repeated ranges, so each
        // emission of the same range reloads.
        homesDetailsSearchContextManager.observeTravelDates
            .filterNotNull()
            .asObservable()
            .subscribeOn(Schedulers.io())
            .switchMap { selectedDayRange ->
                homesListDetailsManager.loadHomesDetails(
                    listingId,
                    coverFetchToken,
                    TravelDates(selectedDayRange.startDay, selectedDayRange.endDay),
                    HomesGuests(guests.adults, guests.children, guests.isPetFriendly),
                    homesDetailsSearchContextManager.indexInList
                ).map { result ->
                    { state: InnerState ->
                        when (result) {
                            // A failed shared-listing link shows the error sheet; any other
                            // failure keeps the state, loaded and without details.
                            is Failure -> if (!sharedUserId.isNullOrEmpty()) {
                                // The error sheet leaves loadingState as it was. If it was
                                // LOADING, the prefetched or empty content stays under the sheet.
                                state.copy(
                                    selectedTakeover = TakeoverData.DeeplinkError(
                                        onExploreHomesClicked = onExploreHomesClicked,
                                        onCloseClicked = onCloseDeeplinkErrorDialogClicked
                                    )
                                ).withEffects(Effect.ShowBottomSheet)
                            } else {
                                // LOADED with null details makes mapState show the Error state.
                                state.copy(details = null, loadingState = LoadingState.LOADED, travelDates = selectedDayRange).asChange()
                            }
                            is Success -> {
                                // imageTrackable is read from the previous state here, before the
                                // new details replace it.
                                tracker.trackLoadedDetails(result.data.trackingProperties, state.imageTrackable)
                                // The new entry points from the details are forwarded to the view
                                // as an effect.
                                state.copy(
                                    details = result.data,
                                    loadingState = LoadingState.LOADED,
                                    travelDates = selectedDayRange
                                ).withEffects(Effect.EntryPointData(result.data.entryPoints))
                            }
                            is Loading -> state.copy(loadingState = LoadingState.LOADING, travelDates = selectedDayRange).asChange()
                        }
                    }
                }
            }
            .enqueue()
    }

    /**
     * Keeps at most numReviews from the front of the list; fewer are returned when the list is
     * shorter. The list index becomes the reviewInFocus that onReviewClicked sets.
     */
    private fun mapReviews(
        details: HomesListDetails,
        numReviews: Int,
        onReviewVisibleClickCallback: (String, Trackable) -> Unit
    ): List<DetailsListItem.HomeReviews.HomeReview> = details.reviews.take(numReviews)
        .mapIndexed { i, it ->
            DetailsListItem.HomeReviews.HomeReview(
                id = it.id,
                rating = it.rating,
                age = it.publishedDate.run {
                    // Past dates are formatted with their time value, and Today uses its own
                    // label.
                    when (this) {
                        is RelativeTime.Past -> R.string.reviews_time_label_formatter.textValue(
                            TextResource.FormatArg.GeneralArg(time)
                        )
                        is RelativeTime.Today -> R.string.reviews_time_label_today.textValue
                    }
                },
                author = it.name.textValue,
                pictureUrl = it.profilePicture,
                description = it.text.textValue,
                provider = it.footer.textValue,
                onReviewVisible = onReviewVisibleClickCallback.runWith(it.id, details.trackingProperties),
                onReviewClick = onReviewClicked.runWith(i, it.id, details.trackingProperties),
                trackingProperties = details.trackingProperties
            )
        }

    /**
     * Returns null when the details have no announcement banners. Only WithAction items get a tap
     * callback, which enqueues a BannerAction effect with the banner's id and action.
     */
    private fun getBannerViews(details: HomesListDetails): List<AnnouncementBanner>? =
        details.banners.announcementBanners?.map { possiblyTapable ->
            val announcementBanner = possiblyTapable.component
            announcementBanner.toBannerView(
                callback = (possiblyTapable as? PossiblyTapable.Tapable.WithAction)?.let { action ->
                    { uniqueId: String, onTap: Action ->
                        enqueue {
                            withEffects(Effect.BannerAction(uniqueId, onTap))
                        }
                    }.runWith(announcementBanner.uniqueId, action.onTap)
                }
            )
        }

    /**
     * Same mapping as getBannerViews, applied to promotion banners and their click callback.
     */
    private fun getPromotionBannerViews(details: HomesListDetails): List<PromotionBanner>? =
        details.banners.promotionBanners?.map { possiblyTapable ->
            val announcementBanner = possiblyTapable.component
            announcementBanner.toPromotionBannerView(
                onBannerClick = (possiblyTapable as? PossiblyTapable.Tapable.WithAction)?.let { action ->
                    { uniqueId: String, onTap: Action ->
                        enqueue {
                            withEffects(Effect.BannerAction(uniqueId, onTap))
                        }
                    }.runWith(announcementBanner.uniqueId, action.onTap)
                }
            )
        }

    /**
     * Returns null until initEntryPoints has set the environment, or when no data exists for this
     * identifier.
     */
    private fun InnerState.mapEntryPoint(entryPointIdentifier: RemoteUIEntryPointIdentifier): RemoteUIEntryPoint? {
        val env = remoteUIEnvironment ?: return null
        return entryPointsData[entryPointIdentifier.value]?.let {
            RemoteUIEntryPoint(env, it, entryPointIdentifier.value)
        }
    }

    /**
     * Divider keys for the fixed sections; additional content dividers build their own keys from
     * item ids.
     */
    companion object {
        private const val HEADER_DIVIDER = "header_divider"
        private const val AMENITIES_DIVIDER = "amenities_divider"
        private const val ROOM_DIVIDER = "room_divider"
        private const val ABOUT_HOME_DIVIDER = "about_home_divider"
        private const val HOME_LOCATION_DIVIDER = "home_location_divider"
        private const val REVIEWS_DIVIDER = "reviews_divider"
        private const val HOME_MANAGER_DIVIDER = "home_manager_divider"
        private const val HOME_RULES_DIVIDER = "home_rules_divider"
        private const val FOOTER_ENTRYPOINT_DIVIDER = "footer_entrypoint_divider"
    }
}
