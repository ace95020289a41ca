/*
 * Models the result of a fare prediction request as one of three cases. Success carries the
 * recommendation, dealness, copy and optional upsell and cross-sell content. Failure carries only
 * tracking data. NotAvailable keeps banners, announcements and lodgings but has no prediction.
 * Each case builds its tracking args from its own private Trackable, so callers can track any case
 * the same way.
 */
package com.eldevan.air.api.prediction

import com.eldevan.air.api.Dealness
import com.eldevan.air.api.PurchaseRecommendation
import com.eldevan.air.api.prediction.lodging.RecommendedLodgings
import com.eldevan.air.api.social.ShareResponse
import com.eldevan.air.pricefreeze.ForecastFareLock
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.instrumentation.DefaultInstrumentationHolder
import com.eldevan.instrumentation.InstrumentationHolder
import com.eldevan.mountainview.homes.cross.sell.api.model.response.flights.HomesFlightsBannerData
import com.eldevan.mountainview.homes.cross.sell.api.model.response.flights.HomesFlightsCrossSellGridData
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

/**
 * Being sealed lets a when over the three cases be exhaustive. Each instance gets its own
 * DefaultInstrumentationHolder, which is not a constructor property and so is left out of each
 * data class's equals and hashCode.
 */
sealed class PredictionResponse : Trackable, InstrumentationHolder by DefaultInstrumentationHolder() {
    /**
     * Redeclared abstract so every case must supply its own tracking args rather than inherit
     * them.
     */
    abstract override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper

    /**
     * The private trackable is still a primary constructor property, so it takes part in equals,
     * hashCode, toString and copy.
     */
    data class Success(
        val recommendation: PurchaseRecommendation,
        val dealness: Dealness,
        val predictionCopy: PredictionCopy,
        val sharing: ShareResponse?,
        val forecastFareLock: ForecastFareLock?,
        val filterRecommendation: FilterRecommendation?,
        val shopBanners: List<PossiblyTapable<ContentModelData.Component.FlatAnnouncementBanner, Action>>,
        val announcements: List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>?,
        val homesCrossSellBanner: HomesFlightsBannerData?,
        val homesCrossSellGrid: HomesFlightsCrossSellGridData?,
        val announcementIds: List<String>?,
        val takeovers: List<ContentModelData.Component.SmallTakeover>,
        val incentivesDetails: ContentModelData.Component.AnnouncementDetails?,
        val recommendedLodgings: RecommendedLodgings?,
        val flow: Flow?,
        val remoteUIContent: Flow?,
        val useNeutralBunny: Boolean,
        private val trackable: Trackable,
        val watchSubscriptionUpsellRemoteUiLink: RemoteUILink?
    ) : PredictionResponse() {
        override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
            // Returns the result of appending this case's trackable to the incoming props.
            return props.appendTrackingArgs(trackable)
        }
    }

    /**
     * Holds nothing but tracking data, so consumers can only record the failure.
     */
    data class Failure(private val trackable: Trackable) : PredictionResponse() {
        override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
            return props.appendTrackingArgs(trackable)
        }
    }

    /**
     * Keeps shop banners, announcements and lodgings without any recommendation or dealness.
     */
    data class NotAvailable(
        val shopBanners: List<PossiblyTapable<ContentModelData.Component.FlatAnnouncementBanner, Action>>,
        val announcements: List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>?,
        val announcementIds: List<String>?,
        val recommendedLodgings: RecommendedLodgings?,
        private val trackable: Trackable
    ) : PredictionResponse() {
        override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
            return props.appendTrackingArgs(trackable)
        }
    }
}
