/*
 * Answers search experiment flags by calling hasVariant with an experiment name and a variant on
 * every property read, since no getter caches its result. Two flags are derived from others:
 * searchOverhaulOrMC combines the two multi-city variants, and the search-screen flag includes the
 * home pre-load flag.
 */
package com.eldevan.air.search

import com.eldevan.experiments.Experiment
import com.eldevan.experiments.hasVariant

class SearchExperimentsManagerImpl: SearchExperimentsManager {

    override val searchOverhaulOnly: Boolean
        get() = hasVariant(Experiment.VariableName.AirMultiCityAndroid, Experiment.Variant.Name.SearchOverhaulOnly)

    override val searchOverhaulPlusMC: Boolean
        get() = hasVariant(Experiment.VariableName.AirMultiCityAndroid, Experiment.Variant.Name.SearchOverhaulPlusMC)

    /**
     * True when either multi-city variant is active; the second lookup runs only when the first is
     * false.
     */
    override val searchOverhaulOrMC: Boolean
        get() = searchOverhaulOnly || searchOverhaulPlusMC

    override val flightsSearchAsyncEntrypointsPreLoadHomeScreen: Boolean
        get() = hasVariant(
            Experiment.VariableName.FlightsSearchAsyncEntrypoints,
            Experiment.Variant.Name.PreLoadHomeScreen
        )

    /**
     * Pre-loading on the home screen implies loading on the search screen, so this is true for
     * either variant of FlightsSearchAsyncEntrypoints.
     */
    override val flightsSearchAsyncEntrypointsLoadSearchScreen: Boolean
        get() = flightsSearchAsyncEntrypointsPreLoadHomeScreen || hasVariant(
                Experiment.VariableName.FlightsSearchAsyncEntrypoints,
                Experiment.Variant.Name.LoadSearchScreen
        )

    override val isMulticityV2: Boolean
        get() = hasVariant(
            Experiment.VariableName.FlightsMultiCityV2,
            Experiment.Variant.Name.Available
        )
}
