package com.eldevan.launch.singlePageLaunch

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.NamedVariant
import com.eldevan.experiments.SharedExperiments
import io.reactivex.Observable

interface HomePageExperimentsManager : SharedExperiments {

    fun isHotelMultiRoomAvailable(): Observable<Boolean>
    fun isDealDropHomeScreenTileAvailable(): Observable<Boolean>
    /**
     * Unlike the two above, this returns one Boolean value rather than an Observable stream.
     */
    fun isSuperAppNotificationModalAvailable() : Boolean

    /**
     * Whether the trips hub takes upcoming flight price freezes off the home screen.
     */
    fun isTripsHubHidingAirPriceFreezes(): Observable<Boolean>

    /**
     * Whether the trips hub takes upcoming hotel price freezes off the home screen.
     */
    fun isTripsHubHidingHotelPriceFreezes(): Observable<Boolean>

    /**
     * One snapshot read: whether the deals tab opens the remote UI deal drops.
     */
    fun isGrowthAdsDealDropsRemoteUiAvailable(): Boolean

    /**
     * Whether the home screen shows the exposed search card, in any of its variants.
     */
    fun isExposedSearchAvailable(): Observable<Boolean>

    /**
     * Whether the exposed search card is shown in its second version.
     */
    fun isExposedSearchV2Available(): Observable<Boolean>

    object DealDropTile : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "DealDropTile"
    }

    object TripsHubDisableFlightPriceFreezesInHomeScreen : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "TripsHubDisableFlightPriceFreezesInHomeScreen"
    }

    object TripsHubDisableUpcomingHotelPriceFreezesInHomeScreen : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "TripsHubDisableUpcomingHotelPriceFreezesInHomeScreen"
    }

    object ProgMerchHomescreenExposedSearchUX : FeatureFlagDefinition<ProgMerchHomescreenExposedSearchUX.Variant> {
        override val name = "ProgMerchHomescreenExposedSearchUX"

        enum class Variant(override val variantName: String): NamedVariant {
            Treatment("Treatment"),
            TreatmentV2("TreatmentV2"),
        }
    }

    object GrowthAdsRemoteUiDealDrops : FeatureFlagDefinition<DefaultVariant> {
        /**
         * The flag name differs in case from the object name ("UI"), so it cannot be derived from
         * the object name.
         */
        override val name = "GrowthAdsRemoteUIDealDrops"
    }

    object SuperAppXNotificationModal : FeatureFlagDefinition<SuperAppXNotificationModal.Variant> {
        override val name  = "SuperAppXNotificationModal"

        /**
         * variantName holds the exact string for each variant. The unallocated ones are
         * hyphenated.
         */
        enum class Variant(override val variantName: String): NamedVariant {
            A("A"),
            B("B"),
            UnallocatedA("Unallocated-A"),
            UnallocatedB("Unallocated-B"),
        }

    }
}
