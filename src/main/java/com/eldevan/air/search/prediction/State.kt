/*
 * Models the screen states of a price-prediction search as immutable values: WarmUp, NoPrediction,
 * NoFlights and Prediction extend State and each carries the route, dates, trip filter and the
 * callbacks the view invokes. The other nested types are not States but bundles held in their
 * fields, such as an optional Overlay and Prediction's WatchStatus. NoPrediction and Prediction
 * both implement HasFlights and supply onViewFlights. NoPrediction and NoFlights implement
 * NoForecast and supply title, subtitle, cta and onCtaClicked.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.prediction.Dealness
import com.eldevan.air.models.prediction.PurchaseRecommendation
import com.eldevan.air.models.watches.Watch
import com.eldevan.air.views.models.cells.timeline.TimeLine
import com.eldevan.compose.views.loading.RunningBunnyLoadingParams
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.model.RunningBunnyAdParams
import com.eldevan.hopper_ui.views.announcement.details.AnnouncementDetails
import com.eldevan.hopper_ui.views.itemizedinformation.ItemizedInformation
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback2
import com.eldevan.mountainview.views.Cta
import com.eldevan.remote_ui.android.entrypoints.RemoteUIEntryPoint
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.tracking.event.Trackable
import org.joda.time.LocalDate

/**
 * All four variants override route, travelDates, changeDates, changeFilters, overlay and
 * onResetParamsShopId, and each also declares its own non-overridden tripFilter.
 */
sealed class State : BasicState {

    /**
     * Overlay is abstract rather than sealed, so a when over it needs an else branch. States hold
     * it as nullable, so null must be handled alongside the three subclasses.
     */
    abstract class Overlay {
        /**
         * loadingDetails is nullable, so a loading overlay may arrive with no parameters.
         */
        data class Loading(
            val loadingDetails: RunningBunnyLoadingParams?
        ) : Overlay()

        /**
         * Equality of this data class compares both handlers by reference, so two Error overlays
         * built with fresh lambdas are never equal.
         */
        data class Error(
            val onRetry: () -> Unit,
            val onCancel: () -> Unit
        ) : Overlay()

        /**
         * Unlike Loading, this case requires ad parameters, while its loading details stay
         * optional.
         */
        data class LoadingWithAds(
            val adsRunningBunnyParams: RunningBunnyAdParams,
            val loadingDetails: RunningBunnyLoadingParams?
        ) : Overlay()
    }

    /**
     * Sealed with three cases: Updating and NotWatching are singletons with no data, and only
     * Watching carries a Watch.
     */
    sealed class WatchStatus {
        object Updating : WatchStatus()
        data class Watching(val watch: Watch) : WatchStatus()
        object NotWatching : WatchStatus()
    }

    /**
     * styleId is a raw Int paired with the text; Prediction holds one non-null as footerDealBadge.
     */
    data class FooterBadge(
        val text: TextState,
        val styleId: Int
    )

    /**
     * onClick receives a nullable String. Prediction keeps these items in a nullable list, so null
     * and an empty list are distinct values.
     */
    data class LodgingRecommendationItem(
        val id: String,
        val name: TextState,
        val imageurl: DrawableResource?,
        val price: TextState,
        val onClick: ParameterizedCallback1<String?>
    )

    /**
     * WarmUp has no title, cta or onViewFlights and implements neither HasFlights nor NoForecast.
     */
    data class WarmUp(
        override val route: Route,
        override val travelDates: TravelDates,
        val tripFilter: TripFilter,
        override val changeDates: () -> Unit,
        override val changeFilters: () -> Unit,
        override val overlay: Overlay?,
        override val onResetParamsShopId: () -> Unit

    ) : State()

    /**
     * NoPrediction has the same fields as NoFlights plus onViewFlights, which is why it also
     * implements HasFlights.
     */
    data class NoPrediction(
        override val route: Route,
        override val travelDates: TravelDates,
        val tripFilter: TripFilter,
        override val changeDates: () -> Unit,
        override val changeFilters: () -> Unit,
        override val overlay: Overlay?,
        override val onViewFlights: () -> Unit,
        override val title: TextState,
        override val subtitle: TextState,
        override val cta: TextState,
        override val onCtaClicked: () -> Unit,
        override val onResetParamsShopId: () -> Unit

    ) : State(), HasFlights, NoForecast

    data class NoFlights(
        override val route: Route,
        override val travelDates: TravelDates,
        val tripFilter: TripFilter,
        override val changeDates: () -> Unit,
        override val changeFilters: () -> Unit,
        override val overlay: Overlay?,
        override val title: TextState,
        override val subtitle: TextState,
        override val cta: TextState,
        override val onCtaClicked: () -> Unit,
        override val onResetParamsShopId: () -> Unit

    ) : State(), NoForecast

    /**
     * Prediction holds this nullably; accepting runs onRecommendationAccepted.
     */
    data class FilterRecommendation(
        val message: TextState,
        val callToAction: TextState,
        val onRecommendationAccepted: () -> Unit
    )

    data class FilterBanner(
        val title: TextState,
        val changeFilters: () -> Unit
    )

    /**
     * SnackbarInfo is a plain class, not a data class, so equality is by identity: two instances
     * with identical fields compare unequal, and so do Predictions holding them.
     */
    class SnackbarInfo(
        val image: DrawableState,
        val message: TextState,
        val cta: Cta?
    )

    /**
     * Equality of this data class covers every field, including lambdas compared by reference and
     * the mutable ArrayList of header items, so a copy with new callbacks counts as a different
     * state.
     */
    data class Prediction(
        override val route: Route,
        override val travelDates: TravelDates,
        val tripFilter: TripFilter,
        override val changeDates: () -> Unit,
        override val changeFilters: () -> Unit,
        val share: (() -> Unit)?,
        override val overlay: Overlay?,
        val lowestPrice: TextState,
        val strikethroughPrice: TextState,
        val priceHeaderItems: ArrayList<ItemizedInformation>,
        val dealness: Dealness,
        val recommendationTitle: TextState,
        val recommendationSubtitle: TextState,
        val watchStatus: WatchStatus,
        val watch: ParameterizedCallback2<LocalDate, Double?>,
        val stopWatching: ParameterizedCallback1<String>,
        val incentivesDetails: AnnouncementDetails?,
        val filterRecommendation: FilterRecommendation?,
        val timeline: TimeLine?,
        val onOpenNestedTimeline: () -> Unit,
        val purchaseRecommendation: PurchaseRecommendation,
        val lodgingRecommendations: List<LodgingRecommendationItem>?,
        override val onViewFlights: () -> Unit,
        val priceFreezeCopy: PriceFreezeCopy?,
        val filterBanner: FilterBanner?,
        val footerIcon: DrawableState,
        val trackingProperties: Trackable?,
        val contextTrackingProperties: Trackable?,
        val resultsTrackingProperties: Trackable?,
        val onLeavingView: () -> Unit,
        val flow: Flow?,
        val flashSaleDiscountBadge: TextState,
        override val onResetParamsShopId: () -> Unit,
        val dealBadge: DealBadge,
        val showWatchToolTip: Boolean,
        val onCloseTooltip: () -> Unit,
        val belowPredictionCardEntryPoint: RemoteUIEntryPoint?,
        val belowPriceFreezeCardEntryPoint: RemoteUIEntryPoint?,
        val snackbar: SnackbarInfo?,
        val isNeutralForecast: Boolean,
        val footerDealBadge: FooterBadge
    ) : State(), HasFlights

    /**
     * DealBadge uses TextState.Value and ColorResource.Id rather than the TextState and Int types
     * used by the neighbouring classes.
     */
    data class DealBadge(
        val text: TextState.Value,
        val color: ColorResource.Id
    )

    /**
     * ctaBackGroundColor is a raw Int, unlike DealBadge's ColorResource.Id, and onCtaClicked takes
     * no arguments.
     */
    data class PriceFreezeCopy(
        val title: TextState,
        val subtitle: TextState,
        val carrotCash: TextState,
        val ctaText: TextState,
        val ctaBackGroundColor: Int,
        val onCtaClicked: () -> Unit,
    )
}
