/*
 * Builds the view state for a price breakdown screen from cached homes list details and remote UI
 * entry point data, as an MVI delegate. While no details are loaded, mapState returns an
 * Initialize state that carries a callback. That callback starts two separate loads, and each
 * result becomes a function that copies it into InnerState. Once details exist, mapState builds
 * Content from InnerState: line items, total, banners, promotion banners and an optional entry
 * point. Banner taps and the close button leave the content unchanged and only add effects.
 */
package com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.textValue
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.views.banners.toBannerView
import com.eldevan.mountainview.homes.list.details.HomesListDetailsManager
import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.list.details.model.data.RemoteUIEntryPointIdentifier
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownView.Effect
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownView.State
import com.eldevan.mountainview.homes.model.price.PriceDetails
import com.eldevan.mountainview.homes.ui.core.model.HomesPriceBreakdown
import com.eldevan.mountainview.homes.ui.core.model.RemoteUIEntryPoint
import com.eldevan.mountainview.homes.ui.core.model.toPromotionBannerView
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.remote_ui.android.configureEntryPoints
import com.eldevan.remote_ui.android.entrypoints.EntryPointsDataHolder
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.models.components.ComponentContainer
import io.reactivex.schedulers.Schedulers

/**
 * Holds the manager and coordinator that only the initialize callback uses; every other member
 * works from InnerState.
 */
class PriceBreakdownViewModelDelegate(
    private val homesListDetailsManager: HomesListDetailsManager,
    private val flowCoordinator: FlowCoordinator
) : BaseMviDelegate<
        PriceBreakdownViewModelDelegate.InnerState,
        State,
        Effect
>() {

    // Every field starts empty, so initialChange gives a state that maps to Initialize. The two
    // loads fill different fields, so they can finish in either order.
    data class InnerState(
        val details: HomesListDetails? = null,
        val remoteUIEnvironment: RemoteUIEnvironment? = null,
        val entryPointsData: Map<String, List<ComponentContainer>> = emptyMap()
    )

    override fun mapState(innerState: InnerState): State {
        /**
         * Entry point data alone never produces Content; details must arrive first.
         */
        val details = innerState.details ?: return State.Initialize(onInitialize)

        fun subtotal(priceDetails: PriceDetails): HomesPriceBreakdown {
            // The plural form is chosen by stayDaysCount. The nightly price prefers the full
            // pre-savings nightly text and falls back to pricePerNight.price. For 3 nights the
            // args are (nightly price, 3).
            val label = R.plurals.price_breakdown_subtotal.textValue(
                details.stayDaysCount,
                TextResource.FormatArg.GeneralArg(
                    priceDetails.savings?.fullPrice?.nightly?.text ?: priceDetails.pricePerNight.price
                ),
                TextResource.FormatArg.GeneralArg(details.stayDaysCount)
            )
            return HomesPriceBreakdown(
                label = label,
                value = priceDetails.subTotal.price.getTextValue(),
                description = priceDetails.subTotal.description.getTextValue(),
            )
        }

        /**
         * Gives one row per fee, in list order, with HTML label and value.
         */
        fun PriceDetails.fees() =
            fees.map { fee ->
                HomesPriceBreakdown(
                    label = fee.label.getHtmlValue(),
                    value = fee.price.getHtmlValue(),
                    description = fee.description.getTextValue(),
                )
            }

        fun PriceDetails.savings(): List<HomesPriceBreakdown> {
            // Gives an empty list when there are no savings or no savings items. A missing item
            // description becomes TextState.Gone.
            return savings?.savings?.map { item ->
                HomesPriceBreakdown(
                    label = item.label.getHtmlValue(),
                    value = item.price.text.getHtmlValue(),
                    description = item.description?.getTextValue() ?: TextState.Gone,
                )
            }.orEmpty()
        }

        fun total(priceDetails: PriceDetails): HomesPriceBreakdown {
            return HomesPriceBreakdown(
                label = R.string.price_breakdown_total_label.getTextValue(),
                value = priceDetails.total.price.getTextValue(),
                description = priceDetails.total.description.getTextValue(),
                strikeThroughValue = priceDetails.savings?.fullPrice?.total?.text.getTextValue()
            )
        }

        fun lineItems(): List<HomesPriceBreakdown> {
            // Rows are ordered subtotal, then fees, then savings. With no priceDetails the list is
            // empty.
            return details.priceDetails
                ?.let { priceDetails ->
                    listOfNotNull(
                        subtotal(priceDetails),
                        *priceDetails.fees().toTypedArray(),
                        *priceDetails.savings().toTypedArray(),
                    )
                }
                .orEmpty()
        }

        /**
         * Assumes every announcement component is an AnnouncementBanner. Only WithAction tapables
         * get a tap handler, bound to the banner's uniqueId and onTap; other banners get null.
         * With no banners the result is null, not an empty list.
         */
        fun announcementBanners() =
            details.priceDetails?.banners?.announcementBanners?.map { tapable ->
                (tapable.component as ContentModelData.Component.AnnouncementBanner)
                    .toBannerView(
                        (tapable as? PossiblyTapable.Tapable.WithAction)?.let { tapable ->
                            this@PriceBreakdownViewModelDelegate::onPrimaryCta
                                .runWith(
                                    (tapable.component as ContentModelData.Component.AnnouncementBanner).uniqueId,
                                    tapable.onTap
                                )
                        }
                    )
            }

        /**
         * Follows the same cast and tap-handler rule as announcementBanners, but builds promotion
         * banner views.
         */
        fun promotionBanners() =
            details.priceDetails?.banners?.promotionBanners?.map { tapable ->
                val component = tapable.component as ContentModelData.Component.AnnouncementBanner
                component.toPromotionBannerView(
                    (tapable as? PossiblyTapable.Tapable.WithAction)?.let { action ->
                        this@PriceBreakdownViewModelDelegate::onPrimaryCta
                            .runWith(component.uniqueId, action.onTap)
                    }
                )
            }

        /**
         * The total is null without priceDetails. The entry point appears only once the
         * environment has loaded and the data holds the BELOW_PRICE_BREAKDOWN key; if the key is
         * missing, the let returns null.
         */
        return State.Content(
            priceBreakdown = lineItems(),
            total = details.priceDetails?.let(::total),
            banners = announcementBanners(),
            promotionBanners = promotionBanners(),
            entryPoint = innerState.remoteUIEnvironment?.let { environment ->
                RemoteUIEntryPoint(
                    environment,
                    innerState.entryPointsData[RemoteUIEntryPointIdentifier.BELOW_PRICE_BREAKDOWN.value] ?: return@let null,
                    RemoteUIEntryPointIdentifier.BELOW_PRICE_BREAKDOWN.value
                )
            },
            onCloseClicked = onCloseClicked,
        )
    }

    // Is an inner class so it can call the delegate's enqueue and private reducer builders. Its
    // one instance, onInitialize, is handed out through State.Initialize.
    private inner class InitializeCallback : () -> Unit {
        override fun invoke() {
            // Requests only the BELOW_PRICE_BREAKDOWN entry point and subscribes on the
            // computation scheduler. The result becomes a reducer through initEntryPointsFunction.
            flowCoordinator
                .configureEntryPoints(
                    listOf(RemoteUIEntryPointIdentifier.BELOW_PRICE_BREAKDOWN.value),
                    SpecializedRegistry.Empty
                )
                .subscribeOn(Schedulers.computation())
                .map(::initEntryPointsFunction)
                .enqueue()
            // Cached details load independently of the entry point request. No subscribeOn is set
            // here.
            homesListDetailsManager.getCachedListDetails()
                .map(::onInitializeFunction)
                .enqueue()
        }
    }

    // Returns a reducer that replaces only details; copy keeps the environment and entry point
    // data.
    private fun onInitializeFunction(homesListDetails: HomesListDetails): (InnerState) -> Change<InnerState, Effect> = { innerState ->
        innerState.copy(details = homesListDetails).asChange()
    }

    // Stores the environment and entry point data together, so mapState never sees data without
    // its environment from this update.
    private fun initEntryPointsFunction(mapped: EntryPointsDataHolder): (InnerState) -> Change<InnerState, Effect> = { innerState ->
        innerState.copy(
            remoteUIEnvironment = mapped.environment,
            entryPointsData = mapped.entryPointsData
        ).asChange()
    }

    // Handles the tap action of a banner's primary call to action
    private fun onPrimaryCta(uniqueId: String, action: Action) {
        // Leaves the state fields unchanged and only adds a BannerAction effect that carries the
        // banner id and its action.
        enqueue { innerState -> innerState.withEffects(Effect.BannerAction(uniqueId, action)) }
    }

    private val onInitialize = InitializeCallback()

    override val initialChange: Change<InnerState, Effect> = InnerState().asChange()

    // Tapping close adds Effect.Close without touching the state fields.
    private val onCloseClicked: () -> Unit = dispatch { withEffects(Effect.Close) }
}
