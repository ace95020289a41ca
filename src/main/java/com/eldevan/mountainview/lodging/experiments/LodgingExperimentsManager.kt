/*
 * Declares the lodging experiment queries and their flag definitions. Each definition is a nested
 * object whose name string is the flag key, and flags with custom variants carry an enum of
 * NamedVariant values. Queries return either an immediate Boolean or an RxJava Observable that
 * callers subscribe to. Because the interface extends SharedExperiments and
 * CoreLodgingExperiments, implementers must meet those contracts too. Flags typed with
 * DefaultVariant declare no variants of their own here.
 */
package com.eldevan.mountainview.lodging.experiments

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.NamedVariant
import com.eldevan.experiments.SharedExperiments
import com.eldevan.mountainview.experiments.CoreLodgingExperiments
import io.reactivex.Observable

interface LodgingExperimentsManager : SharedExperiments, CoreLodgingExperiments {

    fun isPriceFreezeInlineReviewDetailsWithoutPrice(): Observable<Boolean>
    fun isPriceFreezeInlineReviewDetailsWithPrice(): Observable<Boolean>
    fun isLodgingPriceFreezeAwarenessAvailable(): Observable<Boolean>
    fun isLodgingTeamBuyV3Variant(): Observable<Boolean>
    fun isUserActivatedForPriceFreezeCartAbandonIntercept(): Boolean
    fun isUserActivatedForPriceFreezeSelfServeRefund(): Boolean

    fun isPriceFreezeEntryPointSearchAvailable(): Boolean
    /**
     * The interval is in seconds. It is declared nullable, so callers need a fallback when no
     * value is given.
     */
    val mapPollingIntervalInSeconds: Long?

    object LodgingPriceFreezeListEntryPoint : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "LodgingPriceFreezeListEntryPoint"
    }

    object RemoveHotelCoverRecommendations : FeatureFlagDefinition<DefaultVariant> {
        /**
         * This key has a TMP prefix that the object name lacks, so use this string and not the
         * object's name when matching.
         */
        override val name: String = "TMPRemoveHotelCoverRecommendations"
    }

    object MapPollingInterval : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "MapPollingInterval"
    }

    /** Growth Referrals */
    object GrowthReferrals : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "GrowthReferrals"
    }

    val showHotelCoverRecommendations:Boolean

    /**
     * Pairs with shouldPrefetchRoomFlow below. The key string is the same as the object name.
     */
    object HotelsPrefetchRooms: FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "HotelsPrefetchRooms"
    }
    val shouldPrefetchRoomFlow: Boolean

    object HMPTeamBuyBookingV3 : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "HMPTeamBuyBookingV3"
    }

    object LodgingPriceFreezeOverride : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "LodgingPriceFreezeOverride"
    }

    /** Cart Abandon intercept experiment */
    object LodgingPriceFreezeCartAbandonIntercept : FeatureFlagDefinition<LodgingPriceFreezeCartAbandonIntercept.Variant> {
        /**
         * The key lodging_pf_intercept is spelled quite differently from the object name. Lookups
         * depend on this string.
         */
        override val name: String = "lodging_pf_intercept"

        /**
         * Each variantName equals its constant's name. Renaming a constant without its string
         * keeps the key unchanged, so both must be edited together.
         */
        enum class Variant(override val variantName: String) : NamedVariant {
            InterceptPredictionNoPrice(variantName = "InterceptPredictionNoPrice"),
            InterceptPredictionPrice(variantName = "InterceptPredictionPrice")
        }
    }

    /** PriceFreeze Chargebacks Improvements */
    object ChargebacksImprovements : FeatureFlagDefinition<ChargebacksImprovements.Variant> {
        /**
         * The key adds an HMP prefix that the object name does not have.
         */
        override val name: String = "HMPChargebacksImprovements"

        enum class Variant(override val variantName: String) : NamedVariant {
            Checklist(variantName = "Checklist"),
            UpdatedDetails(variantName = "UpdatedDetails")
        }
    }
    fun isChargebackImprovementsEnabled(): Boolean
    fun isChecklistForChargebackImprovementsEnabled(): Boolean

    /**
     * The object name reads EntrySearchPoint, but the key reads priceFreezeEntryPointSearch. The
     * string is what counts, so keep it as it is.
     */
    object LodgingPriceFreezeEntrySearchPoint : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "lodging_priceFreezeEntryPointSearch"
    }

    /**
     * This has three banner variants, each keyed by its own constant name.
     */
    object LodgingPriceFreezeAwareness : FeatureFlagDefinition<LodgingPriceFreezeAwareness.Variant> {
        override val name: String = "lodging_priceFreezeAwareness"
        enum class Variant(override val variantName: String) : NamedVariant {
            BannerNewCopyDeposit(variantName = "BannerNewCopyDeposit"),
            BannerNewCopySave(variantName = "BannerNewCopySave"),
            BannerOldCopy(variantName = "BannerOldCopy"),
        }
    }
    /**
     * This uses DefaultVariant, so it carries no custom variants.
     */
    object LodgingPriceFreezeSelfServeRefund :
        FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "lodging_priceFreezeSelfServeRefund"
    }

    fun isInLodgingPriceFreezeListEntryPoint(): Boolean

    /** Hotels screens open in the web app instead of the native flow. */
    fun isHotelsWebViewAppEnabled(): Boolean
    fun isMultiRoomAvailable(): Boolean
    fun isUserActivatedForLodgingHotelListRedesign(): Boolean
    fun isUserActivatedForLodgingListCompetitorName(): Boolean
    fun isUserActivatedForLodgingVrboAwareness(): Boolean
    fun isUserActivatedForTotalSearchCountHeaderAvailable(): Boolean
    fun isUserActivatedForListViewSmartFilters(): Boolean
    fun isUserActivatedForLodgingCoverParityRedesign(): Boolean
    fun isUserActivatedForRoomsRemoteUI(): Boolean
    val isUserActivatedForAutoWatch: Boolean
    /** Whether the guest and sign-in steps of hotel checkout may be skipped. */
    val isUserActivatedForSkipGuests: Boolean
    val isUserActivatedForOnePerSessionAutoWatch: Boolean
    /**
     * The Observable-typed members give a stream rather than a snapshot. Subscribers receive
     * values whenever the implementation emits them.
     */
    val isRoomThumbnailAnimated: Observable<Boolean>
    val isLodgingTotalPriceVariant: Observable<Boolean>
    val isLodgingFiltersSaveChoicesAvailable: Observable<Boolean>
    /** Position of the deal-of-the-day card in the hotel list. */
    val getLodgingDealOfTheDayPosition: Observable<Int>
    /**
     * These are plain Boolean reads, unlike the Observable members above.
     */
    val userActivatedForSecretGift: Boolean
    val homeScreenHoldoutEnabled: Boolean
}
