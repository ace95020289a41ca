/*
 * Defines the state and one-shot event types for a home listing's details screen. A sealed State
 * is either Content or Error. Content carries the display values plus the callbacks the view calls
 * on user actions. Error carries only a dismiss callback. A sealed Effect lists discrete events
 * such as navigation, sharing, booking, sign-in and snackbars, and many of them carry the data the
 * receiver needs to act.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.google.gson.JsonObject
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.homes.list.details.model.data.BookingLink
import com.eldevan.mountainview.homes.list.details.views.model.BookingControls
import com.eldevan.mountainview.homes.list.details.views.model.DetailsListItem
import com.eldevan.mountainview.homes.list.details.views.model.TakeoverData
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.ui.core.model.HomesWishlistState
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.tracking.event.Trackable

/**
 * Holds no members of its own; it only groups the State and Effect hierarchies under one name.
 */
class HomesListDetailsViews {

    /**
     * Sealed, so a when over State can cover Content and Error without an else branch, and adding
     * a subclass makes such exhaustive checks fail to compile.
     */
    sealed class State {

        /**
         * Data class equality also compares the lambda fields, and lambdas compare by identity.
         * Two Content values built with fresh lambdas are therefore unequal even when every
         * displayed value matches. bookingControls, selectedTakeover and wishlistState are
         * nullable, so renderers must handle their absence. The secondary constructor accepts only
         * TextState.Value and DrawableState.Value and wires onWishlistStateToggled to a no-op.
         */
        data class Content(
            val name: TextState,
            val images: List<String>,
            val datesTitle: TextState,
            val editDatesIcon: DrawableState,
            val detailsContent: List<DetailsListItem>,
            val bookingControls: BookingControls?,
            val onTravelDatesClicked: () -> Unit,
            val onTravelingDatesChanged: () -> Unit,
            val onViewedSection: (DetailsListItem) -> Unit,
            val onOpenGalleryClicked: (Int) -> Unit,
            val onImageSwiped: (Int) -> Unit,
            val onShareClicked: () -> Unit,
            val onBackClicked: () -> Unit,
            val isUnavailableVisible: Boolean,
            val onImageLoadFailed: (String, Throwable) -> Unit,
            val selectedTakeover: TakeoverData?,
            val onWishlistStateToggled: () -> Unit,
            val wishlistState: HomesWishlistState?
        ) : State() {
            // No booking controls, unavailable banner hidden and no wishlist state.
            constructor(
                name: TextState.Value,
                images: List<String>,
                datesTitle: TextState.Value,
                editDatesIcon: DrawableState.Value,
                detailsContent: List<DetailsListItem>,
                onTravelDatesClicked: () -> Unit,
                onTravelingDatesChanged: () -> Unit,
                viewedSection: (DetailsListItem) -> Unit,
                openGallery: (Int) -> Unit,
                imageSwiped: (Int) -> Unit,
                onShareClicked: () -> Unit,
                backClicked: () -> Unit,
                imageLoadFailed: (String, Throwable) -> Unit,
                selectedTakeover: TakeoverData?
            ) : this(
                name = name,
                images = images,
                datesTitle = datesTitle,
                editDatesIcon = editDatesIcon,
                detailsContent = detailsContent,
                bookingControls = null,
                onTravelDatesClicked = onTravelDatesClicked,
                onTravelingDatesChanged = onTravelingDatesChanged,
                onViewedSection = viewedSection,
                onOpenGalleryClicked = openGallery,
                onImageSwiped = imageSwiped,
                onShareClicked = onShareClicked,
                onBackClicked = backClicked,
                isUnavailableVisible = false,
                onImageLoadFailed = imageLoadFailed,
                selectedTakeover = selectedTakeover,
                onWishlistStateToggled = {},
                wishlistState = null,
            )
        }

        /**
         * Holds no message or cause; dismissing is the only action it exposes.
         */
        data class Error(
            val onDismissDialog: () -> Unit
        ) : State()

    }

    /**
     * Object subclasses carry no data and are singletons, so every use of one is the same instance
     * and compares equal.
     */
    sealed class Effect {

        /**
         * The callback takes a nullable String, so callers may pass null.
         */
        data class Initialize(val onInitialize: (String?) -> Unit) : Effect()

        data class BannerAction(
            val bannerId: String,
            val action: Action
        ) : Effect()

        object OpenHomesLocationSearch : Effect()

        /**
         * remoteUiLink is nullable, so a back press may carry no link.
         */
        data class OnBackClicked(val remoteUiLink: JsonObject?) : Effect()

        object OpenHomeScreen : Effect()

        object OpenSignIn : Effect()

        object ShowBottomSheet : Effect()

        object HideBottomSheet : Effect()

        /**
         * listingId may be null, while dates and guests are always required.
         */
        data class WishlistsClicked(
            val listingId: String?,
            val dates: TravelDates,
            val guests: HomesGuests
        ) : Effect()

        object DateClicked : Effect()

        data class ImageClicked(
            val previewMode: Boolean
        ) : Effect()

        data class ContactHostClicked(val url: String) : Effect()

        /**
         * Pairs the link to book with the tracking properties for the booking event.
         */
        data class BookingInitiated(
            val bookingLink: BookingLink,
            val trackingProperties: Trackable
        ) : Effect()

        object PriceBreakdownClicked : Effect()

        data class CopyAddressClicked(val address: String) : Effect()

        /**
         * Tracking data here is a pre-serialized String, unlike the Trackable objects carried by
         * BookingInitiated and OpenEmployeeFeedbackClicked.
         */
        data class ShareHomeClicked(
            val homeTitle: String,
            val uri: String,
            val serializedTrackingProperties: String
        ) : Effect()

        data class OpenEmployeeFeedbackClicked(val link: JsonObject, val additionalContext: Trackable) : Effect()

        /**
         * Both texts are resource ids rather than resolved strings; actionLabel is optional while
         * message is required.
         */
        data class ShowSnackbar(
            val message: TextResource.Id,
            val actionLabel: TextResource.Id?
        ) : Effect()

        /**
         * flow is nullable, so this effect can be emitted without a flow.
         */
        data class EntryPointData(val flow: Flow?) : Effect()

        /**
         * Carries only the home id, which is never null.
         */
        data class TitleLongPressed(val homeId: String) : Effect()

    }

}
