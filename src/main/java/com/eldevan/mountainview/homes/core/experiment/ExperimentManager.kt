/*
 * Declares the experiment flags that the homes feature reads, along with the streams that expose
 * them: whether the sort button shows, and which HomesInHotelsList cohort applies.
 */
package com.eldevan.mountainview.homes.core.experiment

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.NamedVariant
import com.eldevan.mountainview.homes.model.experiment.HomesInHotelsList
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface ExperimentManager {
    fun getDisplaySortButton(): Observable<Boolean>

    /**
     * The user's HomesInHotelsList cohort; Hidden while the flag is absent or its variant unknown.
     */
    fun getHomesInHotels(): Flow<HomesInHotelsList>

    object HomesDisplaySortButton: FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "HomesDisplaySortButton"
    }

    /**
     * Looked up by name among the user's feature flags.
     */
    object HomesInHotelsListFlag : FeatureFlagDefinition<HomesInHotelsListVariant> {
        override val name: String = "HomesInHotelsList"
    }

    /**
     * variantName is the string compared against the variant reported for the flag.
     */
    enum class HomesInHotelsListVariant(override val variantName: String) : NamedVariant {
        Stays("Stays"),
        CrossSell("CrossSell"),
        ImprovedCrossSell("ImprovedCrossSell")
    }
}
