package com.eldevan.mountainview.experiments

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.Experiment
import com.eldevan.experiments.FeatureFlag
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.SharedExperiments
import com.eldevan.experiments.userExperimentProvider
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.models.v2.experiments.getObservableVariant
import com.eldevan.mountainview.models.v2.experiments.hasObservableVariant
import com.eldevan.mountainview.models.v2.experiments.hasObservableVariants
import com.eldevan.mountainview.models.v2.experiments.isExperimentActive
import io.reactivex.Observable

/**
 * Lodging experiments read from the user's saved experiments: feature flags are matched by the
 * definition's name, and the older variables by their Experiment.VariableName. Members of
 * SharedExperiments are forwarded to the constructor argument. A flag the user doesn't have
 * leaves its experiment off.
 */
class LodgingExperimentsManagerImpl(
    sharedExperiments: SharedExperiments
) : LodgingExperimentsManager, SharedExperiments by sharedExperiments, CoreLodgingExperiments by CoreLodgingExperimentsImpl() {

    override fun isPriceFreezeInlineReviewDetailsWithoutPrice(): Observable<Boolean> =
        Experiment.VariableName.LodgingPriceFreezeCartAbandonIntercept
            .hasObservableVariant(Experiment.Variant.Name.InlinePredictionNoPrice)

    override fun isPriceFreezeInlineReviewDetailsWithPrice(): Observable<Boolean> =
        Experiment.VariableName.LodgingPriceFreezeCartAbandonIntercept
            .hasObservableVariant(Experiment.Variant.Name.InlinePredictionPrice)

    override fun isLodgingPriceFreezeAwarenessAvailable(): Observable<Boolean> =
        observeVariant(LodgingExperimentsManager.LodgingPriceFreezeAwareness, LodgingExperimentsManager.LodgingPriceFreezeAwareness.Variant.values())
            .map { it.isNotEmpty() }

    override fun isLodgingTeamBuyV3Variant(): Observable<Boolean> =
        observeVariant(LodgingExperimentsManager.HMPTeamBuyBookingV3, DefaultVariant.values()).map { it.isNotEmpty() }

    override fun isUserActivatedForPriceFreezeCartAbandonIntercept(): Boolean =
        currentVariant(LodgingExperimentsManager.LodgingPriceFreezeCartAbandonIntercept, LodgingExperimentsManager.LodgingPriceFreezeCartAbandonIntercept.Variant.values()) != null

    override fun isUserActivatedForPriceFreezeSelfServeRefund(): Boolean =
        currentVariant(LodgingExperimentsManager.LodgingPriceFreezeSelfServeRefund, DefaultVariant.values()) != null

    override fun isPriceFreezeEntryPointSearchAvailable(): Boolean =
        currentVariant(LodgingExperimentsManager.LodgingPriceFreezeEntrySearchPoint, DefaultVariant.values()) != null

    /** The flag's payload holds the interval; no flag or a non-numeric payload means no polling. */
    override val mapPollingIntervalInSeconds: Long?
        get() = currentFlag(LodgingExperimentsManager.MapPollingInterval)?.payload
            ?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }
            ?.asLong

    /** Recommendations show unless the user is in the flag that removes them. */
    override val showHotelCoverRecommendations: Boolean
        get() = currentVariant(LodgingExperimentsManager.RemoveHotelCoverRecommendations, DefaultVariant.values()) == null

    override val shouldPrefetchRoomFlow: Boolean
        get() = currentVariant(LodgingExperimentsManager.HotelsPrefetchRooms, DefaultVariant.values()) != null

    override fun isChargebackImprovementsEnabled(): Boolean =
        currentVariant(LodgingExperimentsManager.ChargebacksImprovements, LodgingExperimentsManager.ChargebacksImprovements.Variant.values()) != null

    override fun isChecklistForChargebackImprovementsEnabled(): Boolean =
        currentVariant(LodgingExperimentsManager.ChargebacksImprovements, LodgingExperimentsManager.ChargebacksImprovements.Variant.values()) ==
            LodgingExperimentsManager.ChargebacksImprovements.Variant.Checklist

    override fun isInLodgingPriceFreezeListEntryPoint(): Boolean =
        currentVariant(LodgingExperimentsManager.LodgingPriceFreezeListEntryPoint, DefaultVariant.values()) != null

    // The experiments below have no flag or variable defined in the app, so no user is in them.
    override fun isHotelsWebViewAppEnabled(): Boolean = false
    override fun isMultiRoomAvailable(): Boolean = false
    override fun isUserActivatedForLodgingHotelListRedesign(): Boolean = false
    override fun isUserActivatedForLodgingListCompetitorName(): Boolean = false
    override fun isUserActivatedForLodgingVrboAwareness(): Boolean = false
    override fun isUserActivatedForTotalSearchCountHeaderAvailable(): Boolean = false
    override fun isUserActivatedForListViewSmartFilters(): Boolean = false
    override fun isUserActivatedForLodgingCoverParityRedesign(): Boolean = false
    override fun isUserActivatedForRoomsRemoteUI(): Boolean = false
    override val isUserActivatedForOnePerSessionAutoWatch: Boolean = false
    override val isRoomThumbnailAnimated: Observable<Boolean> = Observable.just(false)
    override val isLodgingFiltersSaveChoicesAvailable: Observable<Boolean> = Observable.just(false)

    override val isUserActivatedForSkipGuests: Boolean get() = Experiment.VariableName.LodgingSkipCheckoutSteps.isExperimentActive()
    override val isUserActivatedForAutoWatch: Boolean
        get() = Experiment.VariableName.LodgingsAutoWatchCover.isExperimentActive()
    override val userActivatedForSecretGift: Boolean
        get() = Experiment.VariableName.HMPHopperPreferredSecretGiftV3Android.isExperimentActive()
    override val homeScreenHoldoutEnabled: Boolean
        get() = Experiment.VariableName.SuperAppXHomeScreenHoldout.isExperimentActive()

    override val isLodgingTotalPriceVariant: Observable<Boolean> = Observable.combineLatest(
        Experiment.VariableName.LodgingTotalPriceSmokeTest.hasObservableVariants(Experiment.Variant.Name.Available),
        Experiment.VariableName.LodgingTotalPriceSmokeTestLatam.hasObservableVariants(Experiment.Variant.Name.Available),
        Experiment.VariableName.LodgingTotalPriceSmokeTestApac.hasObservableVariants(Experiment.Variant.Name.Available)
    ) { global, latam, apac -> global || latam || apac }

    /**
     * The position comes as the variant's text resource; without the experiment or a number the
     * deal stays at the top of the list (position 0).
     */
    override val getLodgingDealOfTheDayPosition: Observable<Int> =
        Experiment.VariableName.LodgingDealOfDayPositioning.getObservableVariant().map { variant ->
            ((variant.orNull as? Experiment.Variant.Named)?.resources as? Experiment.Resources.Text)
                ?.value?.toIntOrNull() ?: 0
        }

    private fun currentFlag(definition: FeatureFlagDefinition<*>): FeatureFlag? =
        userExperimentProvider.currentValue.orNull?.featureFlags?.firstOrNull { it.name == definition.name }

    private fun <T> currentVariant(definition: FeatureFlagDefinition<*>, values: Array<T>): T?
        where T : Enum<T>, T : com.eldevan.experiments.NamedVariant {
        val variant = currentFlag(definition)?.variant ?: return null
        return values.firstOrNull { it.variantName == variant }
    }

    /** Emits the matching variant as a one-element list, or an empty list, on each update. */
    private fun <T> observeVariant(definition: FeatureFlagDefinition<*>, values: Array<T>): Observable<List<T>>
        where T : Enum<T>, T : com.eldevan.experiments.NamedVariant =
        userExperimentProvider.latestOption.map { experiments ->
            val variant = experiments.orNull?.featureFlags?.firstOrNull { it.name == definition.name }?.variant
            listOfNotNull(values.firstOrNull { it.variantName == variant })
        }
}
