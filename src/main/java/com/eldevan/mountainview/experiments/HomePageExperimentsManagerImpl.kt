/*
 * Answers home-screen feature questions by looking up named feature flags in the user's experiment
 * set from userExperimentProvider. Each lookup takes the experiments if present, finds the first
 * flag whose name matches a definition on HomePageExperimentsManager, then matches that flag's
 * variant string against a variant enum's variantName. Observable methods map each emission of
 * latestOption to a Boolean, so subscribers get a new answer whenever that stream emits. Boolean
 * methods read currentValue once, at call time. Price-intel and shared experiment calls go
 * straight to the two constructor arguments through Kotlin delegation.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.SharedExperiments
import com.eldevan.experiments.userExperimentProvider
import com.eldevan.launch.singlePageLaunch.HomePageExperimentsManager
import com.eldevan.priceintel.model.pricedrop.PriceIntelExperimentsManager
import com.eldevan.utils.Option
import io.reactivex.Observable

/**
 * Holds no state of its own; a member overridden here takes precedence over the delegated
 * implementation with the same signature.
 */
class HomePageExperimentsManagerImpl(
    priceIntelExperimentsManager: PriceIntelExperimentsManager,
    sharedExperiments: SharedExperiments
) : HomePageExperimentsManager, PriceIntelExperimentsManager by priceIntelExperimentsManager,
    SharedExperiments by sharedExperiments {

    /**
     * Multi-room hotel search is off, as LodgingExperimentsManagerImpl.isMultiRoomAvailable gives.
     */
    override fun isHotelMultiRoomAvailable(): Observable<Boolean> = Observable.just(false)

    override fun isTripsHubHidingAirPriceFreezes(): Observable<Boolean> {
        val tripsHubDisableFlightPriceFreezesDefinition = HomePageExperimentsManager.TripsHubDisableFlightPriceFreezesInHomeScreen
        return userExperimentProvider.latestOption
            .map { userExperiments ->
                val experimentVariant = userExperiments.orNull
                    ?.featureFlags
                    ?.firstOrNull { it.name == tripsHubDisableFlightPriceFreezesDefinition.name }
                    ?.variant

                // This returns true whenever the variant string matches any DefaultVariant entry,
                // whichever entry it is. Absent experiments, no flag with this name, or an
                // unmatched string all become Option.none and so false.
                val variant = experimentVariant?.let { name ->
                    DefaultVariant.values().firstOrNull { it.variantName == name }
                }
                when (variant) {
                    null -> Option.none
                    else -> Option(variant)
                }
            }.map { it.value != null }
    }

    /**
     * This uses the same lookup as the flight method, with the hotel definition; it never checks
     * which DefaultVariant matched.
     */
    override fun isTripsHubHidingHotelPriceFreezes(): Observable<Boolean> {
        val tripsHubDisableHotelPriceFreezesDefinition = HomePageExperimentsManager.TripsHubDisableUpcomingHotelPriceFreezesInHomeScreen
        return userExperimentProvider.latestOption
            .map { userExperiments ->
                val experimentVariant = userExperiments.orNull
                    ?.featureFlags
                    ?.firstOrNull { it.name == tripsHubDisableHotelPriceFreezesDefinition.name }
                    ?.variant

                val variant = experimentVariant?.let { name ->
                    DefaultVariant.values().firstOrNull { it.variantName == name }
                }
                when (variant) {
                    null -> Option.none
                    else -> Option(variant)
                }
            }.map { it.value != null }
    }

    /**
     * Reads currentValue once, so the result does not follow later experiment changes. Any
     * recognised DefaultVariant gives true; absent experiments or an unknown name give false.
     */
    override fun isGrowthAdsDealDropsRemoteUiAvailable(): Boolean {
        val growthAdsDealDrops = HomePageExperimentsManager.GrowthAdsRemoteUiDealDrops
        val variant = userExperimentProvider.currentValue.orNull
            ?.featureFlags
            ?.firstOrNull { it.name == growthAdsDealDrops.name }
            ?.variant
            ?.let { name -> DefaultVariant.values().firstOrNull { it.variantName == name } }

        return when (variant) {
            null -> false
            else -> true
        }
    }

    override fun isExposedSearchAvailable(): Observable<Boolean> {
        val definition = HomePageExperimentsManager.ProgMerchHomescreenExposedSearchUX
        return userExperimentProvider.latestOption
            .map { userExperiments ->
                val experimentVariant = userExperiments.orNull
                    ?.featureFlags
                    ?.firstOrNull { it.name == definition.name }
                    ?.variant

                // Matching against the exposed-search Variant enum instead of DefaultVariant means
                // any entry of that enum, TreatmentV2 included, yields true.
                val variant = experimentVariant?.let { name ->
                    HomePageExperimentsManager.ProgMerchHomescreenExposedSearchUX.Variant.values()
                        .firstOrNull { it.variantName == name }
                }
                when (variant) {
                    null -> Option.none
                    else -> Option(variant)
                }
            }.map {
                it.value != null
            }
    }

    override fun isExposedSearchV2Available(): Observable<Boolean> {
        val definition = HomePageExperimentsManager.ProgMerchHomescreenExposedSearchUX
        // Only TreatmentV2 gives true. A string matching another Variant entry becomes Option of
        // that entry, which is not equal to desiredVariant, so false. Option.none carries a null
        // value, which is also not equal, so false.
        val desiredVariant = HomePageExperimentsManager.ProgMerchHomescreenExposedSearchUX.Variant.TreatmentV2
        return userExperimentProvider.latestOption
            .map { userExperiments ->
                val experimentVariant = userExperiments.orNull
                    ?.featureFlags
                    ?.firstOrNull { it.name == definition.name }
                    ?.variant

                val variant = experimentVariant?.let { name ->
                    HomePageExperimentsManager.ProgMerchHomescreenExposedSearchUX.Variant.values()
                        .firstOrNull { it.variantName == name }
                }
                when (variant) {
                    null -> Option.none
                    else -> Option(variant)
                }
            }.map { it.value == desiredVariant }
    }

    override fun isSuperAppNotificationModalAvailable(): Boolean {
        val definition = HomePageExperimentsManager.SuperAppXNotificationModal
        // Only these two entries enable the modal; any other Variant the flag resolves to returns
        // false.
        val activeVariants = arrayOf(
            HomePageExperimentsManager.SuperAppXNotificationModal.Variant.A,
            HomePageExperimentsManager.SuperAppXNotificationModal.Variant.B,
        )
        val variant = userExperimentProvider.currentValue.orNull
            ?.featureFlags
            ?.firstOrNull { it.name == definition.name }
            ?.variant
            ?.let { name ->
                HomePageExperimentsManager.SuperAppXNotificationModal.Variant.values()
                    .firstOrNull { it.variantName == name }
            }

        // Null covers absent experiments, a missing flag and an unrecognised variant string alike.
        return when (variant) {
            null -> false
            else -> activeVariants.any { active -> active == variant }
        }
    }

    override fun isDealDropHomeScreenTileAvailable(): Observable<Boolean> {
        val definition = HomePageExperimentsManager.DealDropTile
        return userExperimentProvider.latestOption
            .map { userExperiments ->
                val experimentVariant = userExperiments.orNull
                    ?.featureFlags
                    ?.firstOrNull { it.name == definition.name }
                    ?.variant

                // This is the same presence check as the trips-hub methods: any recognised
                // DefaultVariant for the deal-drop tile flag emits true, and anything else emits
                // false.
                val variant = experimentVariant?.let { name ->
                    DefaultVariant.values().firstOrNull { it.variantName == name }
                }
                when (variant) {
                    null -> Option.none
                    else -> Option(variant)
                }
            }.map {
                it.value != null
            }
    }
}
