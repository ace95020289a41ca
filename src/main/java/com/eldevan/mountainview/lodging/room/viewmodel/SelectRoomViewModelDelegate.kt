/*
 * Drives the select-room screen as an MVI delegate. It keeps an InnerState holding the room
 * groups, each paired with a TimeTicker for its thumbnail carousel, the selected room and product
 * ids, and flags for snackbars shown once. mapState turns that into a view State. The starting
 * selection comes from getDefaultSelection, and init passes it through checkProduct. Taps on
 * products, room info, thumbnails, CFAR details and price freeze are bound as callbacks inside the
 * mapped state; each enqueues a reducer that changes the selection or emits an Effect. Product ids
 * pushed into priceQuoteSubject, by the continue button or a CFAR choice, become
 * LaunchPostSelectRoomScreen effects.
 */
package com.eldevan.mountainview.lodging.room.viewmodel

import com.google.gson.JsonObject
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.cfar.takeover.model.PricingSuggestion
import com.eldevan.mountainview.lodging.cfar.takeover.viewmodel.CFARContextManager
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.room.adapter.SelectRoomProduct
import com.eldevan.mountainview.lodging.room.adapter.SelectRoomProductGroup
import com.eldevan.mountainview.lodging.room.media.RoomMediaUrlInfo
import com.eldevan.mountainview.lodging.room.model.CancellationPolicy.RefundableType
import com.eldevan.mountainview.lodging.room.model.MediaItem
import com.eldevan.mountainview.lodging.room.model.PriceChange
import com.eldevan.mountainview.lodging.room.model.PriceSuggestion
import com.eldevan.mountainview.lodging.room.model.Product
import com.eldevan.mountainview.lodging.room.model.ProductGroup
import com.eldevan.mountainview.lodging.room.model.ProductTrackableMap
import com.eldevan.mountainview.lodging.room.model.RoomInfoDetail
import com.eldevan.mountainview.lodging.room.model.ThumbnailType
import com.eldevan.mountainview.lodging.room.viewmodel.SelectRoomView.Effect
import com.eldevan.mountainview.lodging.room.viewmodel.SelectRoomView.State
import com.eldevan.mountainview.lodging.views.gallery.TimeTicker
import com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter
import com.eldevan.mountainview.lodging.views.price.getPriceFooter
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.Button
import com.eldevan.tracking.event.Trackable
import io.reactivex.subjects.PublishSubject

class SelectRoomViewModelDelegate(val products: List<ProductGroup>,
                                  val priceChange: PriceChange?,
                                  cfarContextManager: CFARContextManager,
                                  lodgingExperimentsManager: LodgingExperimentsManager) :
    BaseMviDelegate<SelectRoomViewModelDelegate.InnerState, State, Effect>() {

    private val isHotelListRedesigned =
        lodgingExperimentsManager.isUserActivatedForLodgingHotelListRedesign()

    /**
     * Inner model behind mapState. It keeps a rule: a non-null selectedProduct must be the
     * opaqueQuoteRequest of a product in the group whose roomId equals selectedProductGroup, or
     * getSelectedProduct throws while mapping. checkProduct keeps this rule by clearing both ids
     * together.
     */
    data class InnerState(
        val products: List<Pair<ProductGroup, TimeTicker>>,
        val priceChange: PriceChange?,
        val isLoading: Boolean,
        val selectedProduct: String?,
        val selectedProductGroup: String?,
        val shownCFARSnackbar: Boolean,
        val shownNonRefundableSnackbar: Boolean,
        val CFAREnabled: Boolean,
        val animateThumbnails: Boolean
    )

    /**
     * Declared above init because init subscribes to it and calls onNext on it; Kotlin runs
     * property initializers and init blocks in source order, so moving it below would leave it
     * null there.
     */
    internal val priceQuoteSubject: PublishSubject<String> = PublishSubject.create()

    init {
        // Each emission of the experiment flag becomes a reducer that only sets animateThumbnails,
        // which mapState passes straight through to RoomsLoaded.
        lodgingExperimentsManager.isRoomThumbnailAnimated.map<(InnerState) -> Change<InnerState, Effect>> { animateThumbnails ->
            { it.copy(animateThumbnails = animateThumbnails).asChange() }
        }.enqueue()

        // Every product id pushed here becomes a LaunchPostSelectRoomScreen effect; selectProduct
        // and the CFAR choice below are the two senders.
        priceQuoteSubject.map<(InnerState) -> Change<InnerState, Effect>> { priceQuote ->
            { it.withEffects(Effect.LaunchPostSelectRoomScreen(priceQuote)) }
        }.enqueue()

        // The lambda reads the current inner state as its receiver. It runs checkProduct once on
        // whatever selection is present, so effects such as SelectionChanged and the first-time
        // snackbars fire for it, and it returns null itself.
        dispatch {
            if (selectedProduct != null && selectedProductGroup != null) {
                checkProduct(selectedProduct, selectedProductGroup)
            }
            null
        }.invoke()

        // A true choice resets the selection to getDefaultSelection, which favours a CFAR product.
        // A false choice keeps the current ids. Either way a non-null product id is sent on toward
        // the post-select screen before the new state is returned.
        cfarContextManager.cfarOptionChosen.map<(InnerState) -> Change<InnerState, Effect>> {
            { innerState ->
                val (groupId, productId) = if (it) {
                    getDefaultSelection()
                } else {
                    innerState.selectedProductGroup to innerState.selectedProduct
                }
                if (productId != null) priceQuoteSubject.onNext(productId)
                innerState.copy(selectedProduct = productId, selectedProductGroup = groupId).asChange()
            }
        }.enqueue()
    }


    private val onPriceFreezeTapped = { link: JsonObject ->
        enqueue { it.withEffects(Effect.OnPriceFreezeTapped(link)) }
    }

    /**
     * The receiver's products here are the InnerState pairs, not the constructor list. It clears
     * every group's TimeTicker and is handed to RoomsLoaded so the view can call it.
     */
    private val cleanup = dispatch {
        for ((_, ticker) in products) {
            ticker.clear()
        }
        asChange()
    }
    private val showTakeover =
        { priceSuggestion: PricingSuggestion, trackable: Trackable? -> enqueue { it.withEffects(Effect.ShowTakeOver(priceSuggestion, trackable)) } }

    /**
     * Action for the continue button when the selected product has no suggestion; with no selected
     * product nothing is emitted.
     */
    private val selectProduct = dispatch {
        selectedProduct?.let { priceQuoteSubject.onNext(it) }
        asChange()
    }

    /**
     * Each group gets a TimeTicker sized by its thumbnails count, or 0 when thumbnails is null. A
     * Viewed effect carries the trackables of every product in all groups.
     */
    override val initialChange: Change<InnerState, Effect> get() {
        val (group, product) = getDefaultSelection()
        return InnerState(
            products.map { productGroup: ProductGroup ->
                productGroup to TimeTicker(productGroup.thumbnails?.size ?: 0)
            },
            priceChange,
            false,
            product,
            group,
            shownCFARSnackbar = false,
            shownNonRefundableSnackbar = false,
            CFAREnabled = true,
            animateThumbnails = false
        ).withEffects(Effect.Viewed(getProductTrackableMaps()))
    }

    private fun checkProduct(
        productId: String,
        productGroupId: String
    ) {
        enqueue { innerState: InnerState ->
            val (products, _, _, _, _, shownCFARSnackbar, shownNonRefundableSnackbar, _, _) = innerState
            val matchingGroups = products.filter { (productResponse): Pair<ProductGroup, TimeTicker> -> productResponse.roomId == productGroupId }
            // Within the groups whose roomId matches, the first group that holds the product id
            // wins; first on the pair yields the ProductGroup.
            val roomProduct = matchingGroups
                .firstOrNull { (productGroup) ->
                    productGroup.products.any { product -> product.opaqueQuoteRequest == productId }
                }
                ?.first
            val product = roomProduct?.products?.find { it.opaqueQuoteRequest == productId }
            if (product != null && roomProduct != null) {
                val isCFAR =
                    product.cancellationPolicy.refundableType is RefundableType.CFAR
                val newState =
                    innerState.copy(
                        isLoading = false,
                        selectedProduct = productId,
                        selectedProductGroup = productGroupId,
                        shownCFARSnackbar = shownCFARSnackbar,
                        shownNonRefundableSnackbar = shownNonRefundableSnackbar
                    )
                val effects: MutableList<Effect> = mutableListOf(
                    Effect.SelectionChanged(
                        roomProduct,
                        product,
                        isCFAR,
                        getProductTrackableMaps()
                    )
                )

                // The CFAR snackbar check comes first. A product only reaches the non-refundable
                // check when it is not a first-time CFAR pick. Each snackbar effect fires at most
                // once, because its flag is set in the same change.
                if (isCFAR && !shownCFARSnackbar) {
                    effects.add(Effect.FirstTimeSelectingCFAR(product.cancellationPolicy.perNightRefund.orEmpty()))
                    newState.copy(shownCFARSnackbar = true).withEffects(effects)
                } else if (!product.refundable && !shownNonRefundableSnackbar) {
                    effects.add(Effect.FirstTimeSelectingNonRefundable)
                    newState.copy(
                        shownNonRefundableSnackbar = true
                    ).withEffects(effects)
                } else {
                    newState.withEffects(effects)
                }

            } else {
                // An id pair that matches nothing clears both ids, which makes mapState show
                // EmptyRoomList.
                innerState.copy(
                    isLoading = false,
                    selectedProduct = null,
                    selectedProductGroup = null
                ).asChange()
            }
        }
    }

    /**
     * Flattens the constructor's groups in order into one trackable map per product, so the list
     * order follows room order, then product order.
     */
    fun getProductTrackableMaps() = products.flatMap { it.products }.map { ProductTrackableMap(it.trackable) }

    fun viewCFARDetails(cfar: RefundableType.CFAR) = enqueue {
        it.withEffects(Effect.ViewCFARDetails(cfar))
    }

    /**
     * The branches are checked in order: loading wins over everything, and a missing product id
     * wins over a loaded list.
     */
    override fun mapState(innerState: InnerState): State =
        when {
            innerState.isLoading -> State.PriceQuoteLoading
            innerState.selectedProduct == null -> State.EmptyRoomList
            else -> {
                val productResponses = innerState.products.map { (productResponse): Pair<ProductGroup, TimeTicker> -> productResponse }
                val selectedProduct = getSelectedProduct(
                    productResponses,
                    innerState.selectedProductGroup,
                    innerState.selectedProduct
                )
                State.RoomsLoaded(
                    innerState.products.map { (product, ticker) ->
                        product.toSelectRoomProductGroup(
                            innerState.selectedProductGroup,
                            innerState.selectedProduct,
                            ticker
                        )
                    },
                    innerState.priceChange,
                    selectedProduct,
                    selectedProduct.stayDates.dayCount,
                    innerState.CFAREnabled,
                    TextState.Value(selectedProduct.paymentDisplaySummary),
                    getPriceFooter(
                        selectedProduct.prices,
                        selectedProduct.stayDates.dayCount,
                        selectedProduct.discounts,
                        Button(
                            R.string.continue_button.textValue,
                            selectedProduct.suggestion?.let {
                                showTakeover.runWith(it.toPricingSuggestion(), it.trackable)
                            } ?: selectProduct
                        ),
                        isHotelListRedesigned
                    ),
                    innerState.animateThumbnails,
                    cleanup
                )
            }

        }

    /**
     * first throws NoSuchElementException when no product matches. mapState relies on the
     * InnerState selection rule to prevent that.
     */
    private fun getSelectedProduct(
        productGroups: List<ProductGroup>,
        productGroupId: String?,
        productId: String?
    ) =
        productGroups
            .filter { it.roomId == productGroupId }
            .flatMap { it.products }
            .first { it.opaqueQuoteRequest == productId }

    /**
     * Shows the comparable-picture label only when isComparable is true; otherwise the text is
     * gone.
     */
    private fun getTextState(
        thumbnailType: ThumbnailType, isComparable: Boolean
    ) =
        if (isComparable) TextState.Value(R.string.comparable_picture) else TextState.gone

    private fun ProductGroup.toSelectRoomProductGroup(
        selectedProductGroup: String?,
        selectedProduct: String?,
        timeTicker: TimeTicker
    ): SelectRoomProductGroup {
        val isSelectedGroup = selectedProductGroup == roomId
        // Only the selected group receives the product id, so products in other groups are never
        // marked selected, even if they share the id.
        val productId = if (isSelectedGroup) selectedProduct else null
        return SelectRoomProductGroup(
            roomId,
            name,
            description,
            roomDescription,
            bedTypes,
            maxAdults,
            roomAttributes = roomAmenities.map { RoomAmenityViewModel(it, ColorResource.Attr(R.attr.colorPrimaryDark)) },
            thumbnails = media
                .filter { it.type == MediaItem.Type.FixedSizeImage || it.type == MediaItem.Type.ResizableImage }
                .map {
                    // Only fixed-size or resizable images become carousel items. Each one is
                    // labelled as comparable unless the group's thumbnailType is ExactRoom.
                    RoomMediaUrlInfo(
                        it.url,
                        getTextState(
                            thumbnailType,
                            thumbnailType != ThumbnailType.ExactRoom
                        ),
                        DrawableResource.Id(R.drawable.gallery_carousel_placeholder)
                    )
                },
            products = products.map { it.toSelectRoomProduct(roomId, productId) },
            timeTicker = timeTicker,
            DrawableResource.Id(R.drawable.ic_loading_screen_list_view),
            onThumbnailClick = { if (!thumbnails.isNullOrEmpty()) onThumbnailClick(roomId) },
            onRoomInfoClick = roomAmenities
                .takeIf { !it.isNullOrEmpty() || !roomDescription.isNullOrBlank() }
                ?.let { ::onRoomInfoClick.runWith(getRoomInfoDetail()) },
            trackable = trackable
        )
    }

    /**
     * Copies the group's fields into the detail model; the room description is trimmed.
     */
    private fun ProductGroup.getRoomInfoDetail() = RoomInfoDetail(
        roomId,
        name,
        description,
        roomDescription?.trim(),
        maxAdults,
        roomAttributes = roomAmenities,
        thumbnails
    )

    private fun onRoomInfoClick(roomInfoDetail: RoomInfoDetail) = enqueue {
        it.withEffects(Effect.ClickedRoomInfo(roomInfoDetail))
    }

    internal fun onThumbnailClick(roomId: String): Unit = enqueue {
        it.withEffects(Effect.ClickedRoomThumbnail(roomId))
    }

    private fun Product.toSelectRoomProduct(
        roomId: String,
        selectedProductGroup: String?
    ): SelectRoomProduct {
        // Here selectedProductGroup carries the selected product id, or null for groups that are
        // not selected.
        val isSelected = this.opaqueQuoteRequest == selectedProductGroup
        val refundTitle = getRefundTitle(isSelected)
        val refundableType = cancellationPolicy.refundableType
        // Only CFAR products get a details click. It is bound to viewCFARDetails with that policy.
        val cfarDetails = (refundableType as? RefundableType.CFAR).takeIf { it != null }?.let { ::viewCFARDetails.runWith(it) }
        // A price-freeze footer appears only on the selected product, and only when it has an
        // offer with a purchase link. The title is formatted with the offer's daily deposit.
        val priceFreezeFooter = if (isSelected) {
            priceFreezeOffer?.let { offer ->
                offer.priceFreezePurchaseLink?.let {
                    LodgingPriceFreezeFooter(
                        title = TextState.HtmlValue(
                            R.string.price_freeze_footer_title,
                            TextResource.FormatArg.GeneralArg(
                                offer.deposit.daily
                            )
                        ),
                        subtitle = TextState.Value(R.string.price_freeze_footer_subtitle),
                        onClick = onPriceFreezeTapped.runWith(it)
                    )
                }
            }
        } else {
            null
        }
        return SelectRoomProduct(
            this.opaqueQuoteRequest,
            prices.nightlyPrice.text,
            TextResource.Value(paymentDisplaySummary),
            paymentType,
            cancellationPolicy,
            refundableText = refundTitle,
            priceSuggestion = this.suggestion,
            isSelected = isSelected,
            priceFreezeFooter = priceFreezeFooter,
            onClick = ::checkProduct.runWith(this.opaqueQuoteRequest, roomId),
            cfarClick = cfarDetails,
        )
    }

    /**
     * A selected CFAR product shows the formatted refund text, built from the per-night refund and
     * the policy title; all other products show the plain policy title.
     */
    private fun Product.getRefundTitle(isSelected: Boolean) = if (isSelected && (cancellationPolicy.refundableType is RefundableType.CFAR)) {
        TextState.Value(
            R.string.cfar_refundable_text,
            TextResource.FormatArg.GeneralArg(cancellationPolicy.perNightRefund),
            TextResource.FormatArg.GeneralArg(cancellationPolicy.title)
        )
    } else {
        TextState.Value(cancellationPolicy.title)
    }

    /**
     * An empty group ranks as Double.MAX_VALUE, so it can never be chosen as cheapest over a group
     * that has products.
     */
    private fun ProductGroup.cheapestNightly() =
        this.products.minByOrNull { it.prices.nightlyPrice.valueInUsd }?.prices?.nightlyPrice?.valueInUsd ?: Double.MAX_VALUE

    // Prefers the first room offering a CFAR product; otherwise the cheapest room and the cheapest product overall.
    internal fun getDefaultSelection(): Pair<String?, String?> {
        // Picks the first group in list order that has any CFAR product, whatever its price.
        val cfar = products.find { roomGroup -> roomGroup.products.any { it.cancellationPolicy.refundableType is RefundableType.CFAR } }

        return if (cfar != null) {
            cfar.roomId to cfar.products.first { it.cancellationPolicy.refundableType is RefundableType.CFAR }.opaqueQuoteRequest
        } else {
            // Example: group A has products at 120 and 150 and group B at 90. A ranks 120 and B
            // ranks 90, so the result is B paired with the 90 product's id. If there are no
            // groups, both ids are null.
            val cheapestGroup = products.minByOrNull { it.cheapestNightly() }
            cheapestGroup?.roomId to products.flatMap { it.products }.minByOrNull {
                it.prices.nightlyPrice.valueInUsd
            }?.opaqueQuoteRequest
        }
    }

    /**
     * Copies the four display fields of the suggestion into the takeover model.
     */
    private fun PriceSuggestion.toPricingSuggestion() =
        PricingSuggestion(title, subtitle, positiveText, negativeText)


    companion object {
        const val MAX_AMENITIES_IN_CARD = 3
    }
}
