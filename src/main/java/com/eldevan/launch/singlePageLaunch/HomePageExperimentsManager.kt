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

    object DealDropTile : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "DealDropTile"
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
