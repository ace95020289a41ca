/*
 * Drives the screen that confirms one chosen flight slice before the shopper moves on. On creation
 * it starts an inbound-data preload, requests the pickable slice for the selected fare, and holds
 * an inner state whose slice stays null until that request emits. mapState turns the inner state
 * into either a loading state or a loaded state with toolbar text, pricing header, banners and
 * action handlers. User actions are queued as state transforms that add effects, and confirming
 * also records the slice with the confirmed-selection manager for its direction.
 */
package com.eldevan.air.search.confirmation

import com.eldevan.air.api.EntryPointInfo
import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.models.Slice
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.SlicePart
import com.eldevan.air.models.toSliceDirectionNonNull
import com.eldevan.air.models.shopping.FareSelection
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.search.ConfirmedSliceSelectionManager
import com.eldevan.air.search.PreloadInboundDataManager
import com.eldevan.air.search.R
import com.eldevan.air.search.ShopExperimentManager
import com.eldevan.air.search.SlicePickerManager
import com.eldevan.air.search.common.PricingWithDiscount
import com.eldevan.air.search.common.createPricingView
import com.eldevan.air.search.common.toConfirmationView
import com.eldevan.air.search.common.toBannerView
import com.eldevan.air.search.confirmation.models.SliceConfirmationHeader
import com.eldevan.air.search.confirmation.models.SliceConfirmationHeaderLeading
import com.eldevan.air.search.mixedfarebanner.MixedCabinBannerManager
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.textValue
import com.eldevan.hopper_ui.views.banners.toBannerView as toAnnouncementBannerView
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.Maybe

class SliceConfirmationViewModelDelegate(
    val canConfirm: Boolean,
    val fareSelection: FareSelection,
    slicePickerManager: SlicePickerManager,
    val confirmedSliceSelectionManager: ConfirmedSliceSelectionManager,
    val mixedCabinBannerManager: MixedCabinBannerManager,
    preloadInboundDataManager: PreloadInboundDataManager,
    val priceFreezeOfferEntryLink: PriceFreezeOfferEntryLink?,
    val shopExperimentManager: ShopExperimentManager,
) : BaseMviDelegate<SliceConfirmationViewModelDelegate.InnerState, State, Effect<PickableSlice>>(), TextStateBuilder {

    /**
     * Leaves the state unchanged and asks the screen to explain the self-transfer for this
     * direction.
     */
    val onSelfTransferClicked: () -> Unit = {
        enqueue { state: InnerState ->
            state.withEffects(Effect.SelfTransferLinkClicked(state.sliceDirection) {})
        }
    }

    override val initialChange: Change<InnerState, Effect<PickableSlice>>

    init {
        // The preload is started before the pickable slice is requested, using the same fare id
        // and direction.
        preloadInboundDataManager.preloadInboundData(
            fareSelection.fareId,
            fareSelection.sliceDirection
        )
        // With cache(), any later subscriber replays the first emitted slice instead of issuing a
        // new request.
        val pickableSliceSingle: Maybe<PickableSlice> = slicePickerManager.getPickableSlice(
            fareSelection.fareId,
            fareSelection.sliceDirection
        ).cache()
        // A transform that only fills in pickableSlice is queued for when the Maybe emits; if it
        // completes empty, nothing is queued and the screen stays in Loading.
        enqueue(
            pickableSliceSingle.map { pickableSlice ->
                { innerState: InnerState -> asChange(innerState.copy(pickableSlice = pickableSlice)) }
            }
        )
        // Starts with no slice, so the first mapState call returns State.Loading.
        initialChange = asChange(
            InnerState(
                pickableSlice = null,
                sliceDirection = fareSelection.sliceDirection
            )
        )
    }

    /**
     * Passes the tapped link's uri on as a FareBrandTapped effect and leaves the state unchanged.
     */
    override val onLinkClicked: (String) -> Unit = { uri ->
        enqueue { it.withEffects(Effect.FareBrandTapped(uri)) }
    }

    /**
     * Stores the slice as outbound or inbound according to the state's direction, then emits
     * ConfirmationSelected with the slice's tracking properties; before the slice has loaded it
     * yields null and nothing is stored.
     */
    val onConfirm: () -> Unit = dispatch {
        val pickableSlice = this.pickableSlice

        if (pickableSlice != null) {
            when (sliceDirection) {
                SliceDirection.Outbound -> confirmedSliceSelectionManager.setOutboundSlice(
                    pickableSlice
                )
                SliceDirection.Return -> confirmedSliceSelectionManager.setInboundSlice(pickableSlice)
            }
            withEffects(
                Effect.ConfirmationSelected(
                    sliceDirection = sliceDirection,
                    confirmationData = pickableSlice,
                    trackingProperties = pickableSlice.trackingProperties
                )
            )
        } else null
    }

    /**
     * Produces a HeaderBannerTapped effect only when the loaded slice has a banner; otherwise it
     * yields null.
     */
    val onHeaderBannerTapped: () -> Unit = dispatch {
        val banner = pickableSlice?.banner
        if (banner != null) {
            withEffects(
                Effect.HeaderBannerTapped(
                    banner = banner,
                )
            )
        } else null
    }

    private fun onFareBrandTapped(brandName: String): (InnerState) -> Change<InnerState, Effect<PickableSlice>> =
        { it.withEffects(Effect.FareBrandTapped(brandName)) }

    override fun mapState(innerState: InnerState): State {
        val pickableSlice = innerState.pickableSlice
        if (pickableSlice == null) {
            return State.Loading
        } else {
            // True whenever a price-freeze entry link was supplied; in that case the confirm text
            // is Gone, confirm is null and freezeFlight gets a handler.
            val isMixCabinCard = priceFreezeOfferEntryLink != null
            // Each fare announcement banner is converted with a null argument, and an absent
            // banner list becomes an empty list just below.
            val fareAnnouncementBannerViews = pickableSlice.fare.fareAnnouncementBanners?.map { it.toAnnouncementBannerView(null) }

            val updatedBannerList = fareAnnouncementBannerViews ?: emptyList()

            val confirmationView = pickableSlice.slice.toConfirmationView(
                pickableSlice.segments,
                pickableSlice.warnings,
                onSelfTransferClicked
            )

            // For example, a round-trip return slice without a freeze link shows the
            // confirm_return text.
            val confirmText = if (isMixCabinCard) TextState.Gone else mapCtaText(pickableSlice.slicePart)

            val flightDetailsCTA =
                (priceFreezeOfferEntryLink?.entryPointInfo as? EntryPointInfo.List)?.flightDetailsCTA
            // The freeze text is shown only when the entry point info is the List variant and
            // carries a flightDetailsCTA; every other case gives Gone.
            val freezeFlightText = if (priceFreezeOfferEntryLink != null && flightDetailsCTA != null) {
                TextState.Value(flightDetailsCTA)
            } else {
                TextState.Gone
            }

            val toolbarTitle = mapToolbarText(pickableSlice.slicePart, pickableSlice.slice)

            return State.Loaded(
                toolbarTitle = toolbarTitle,
                sliceDirection = innerState.sliceDirection,
                slice = confirmationView,
                topBanner = pickableSlice.banner?.toBannerView(onHeaderBannerTapped),
                header = SliceConfirmationHeader(
                    departureDate = (pickableSlice.slice.departure).toLocalDate(),
                    leading = when (shopExperimentManager.isStrikeThroughDisabled()) {
                        // With strikethrough enabled, the pricing view is built from both the
                        // discount and the price.
                        false -> SliceConfirmationHeaderLeading.Pricing(
                            createPricingView(pickableSlice.discount, pickableSlice.price)
                        )
                        // With strikethrough disabled, one total is shown: the pre-discount total
                        // when a discount exists, otherwise the price, and the strikethrough line
                        // is Gone.
                        true -> SliceConfirmationHeaderLeading.Pricing(
                            PricingWithDiscount(
                                totalPrice = TextState.HtmlValue(pickableSlice.discount?.totalWithoutDiscount ?: pickableSlice.price),
                                strikethroughPrice = TextState.Gone
                            )
                        )
                    },
                    fareBrand = pickableSlice.brand.htmlValue,
                    stops = pickableSlice.slice.stops,
                    duration = pickableSlice.slice.duration,
                    slicePart = pickableSlice.slicePart,
                ),
                cta = confirmText,
                confirm = if (canConfirm && !isMixCabinCard) onConfirm else null,
                freezeFlightCtaText = freezeFlightText,
                freezeFlight = if (isMixCabinCard) {
                    // Emits FreezeFlightClicked with the freeze link, the fare's brand name and
                    // the slice part.
                    dispatch {
                        priceFreezeOfferEntryLink?.let {
                            withEffects(
                                Effect.FreezeFlightClicked(
                                    priceFreezeOfferEntryLink = it,
                                    fareBrandName = pickableSlice.fare.brandName,
                                    slicePart = pickableSlice.slicePart
                                )
                            )
                        }
                    }
                } else {
                    // Without a freeze link there is no freeze handler.
                    null
                },
                fareAnnouncementBanners = updatedBannerList,
            )
        }
    }

    /**
     * Holds the loaded slice, which is null until the request emits, and the direction taken from
     * the fare selection.
     */
    data class InnerState(
        val pickableSlice: PickableSlice?,
        val sliceDirection: SliceDirection,
    ) {
        // Hash and text forms keep an always-null covidMessage slot between the two fields.
        override fun hashCode(): Int =
            (pickableSlice?.hashCode() ?: 0) * 961 + sliceDirection.hashCode()

        /**
         * Equality still comes from the data class and compares both fields, so equal states also
         * get equal hash codes.
         */
        override fun toString(): String =
            "InnerState(pickableSlice=$pickableSlice, covidMessage=null, sliceDirection=$sliceDirection)"
    }

    companion object {
        /**
         * One-way and round-trip slices pick the outbound or return title by direction and fill in
         * the destination name; multicity slices show origin to destination.
         */
        fun mapToolbarText(slicePart: SlicePart, slice: Slice): TextState.Value =
            when (slicePart) {
                SlicePart.OneWay, is SlicePart.RoundTrip -> {
                    val res = when (slicePart.toSliceDirectionNonNull()) {
                        SliceDirection.Outbound -> R.string.select_outbound_flight
                        SliceDirection.Return -> R.string.select_return_flight
                    }
                    textValue(res,
                        TextResource.FormatArg.GeneralArg(slice.route.destination.name)
                    )
                }
                is SlicePart.Multicity -> textValue(
                    R.string.generic_a_to_b,
                    TextResource.FormatArg.GeneralArg(slice.route.origin.name),
                    TextResource.FormatArg.GeneralArg(slice.route.destination.name)
                )
            }

        /**
         * Multicity slices show the slice number counted from one, so currentSliceIndex 0 shows 1;
         * other slice parts show confirm_outbound or confirm_return by direction.
         */
        fun mapCtaText(slicePart: SlicePart): TextState.Value = when (slicePart) {
            is SlicePart.Multicity -> textValue(
                R.string.confirm_flight_slice_selection_number,
                TextResource.FormatArg.NumeralArg(slicePart.currentSliceIndex + 1)
            )
            SlicePart.OneWay, is SlicePart.RoundTrip -> when (slicePart.toSliceDirectionNonNull()) {
                SliceDirection.Outbound -> textValue(R.string.confirm_outbound)
                SliceDirection.Return -> textValue(R.string.confirm_return)
            }
        }

    }
}

/**
 * Gives the direction used for the preload, the slice request and the initial state: outbound
 * selections map to Outbound and inbound selections to Return.
 */
private val FareSelection.sliceDirection: SliceDirection
    get() = when (this) {
        is FareSelection.OutboundFareSelection -> SliceDirection.Outbound
        is FareSelection.InboundFareSelection -> SliceDirection.Return
    }
