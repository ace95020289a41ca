/*
 * Implements the lodging flags by passing each experiment variable and its expected variant to
 * hasObservableVariant and returning that Observable as is.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.experiments.Experiment
import com.eldevan.mountainview.models.v2.experiments.hasObservableVariant
import io.reactivex.Observable

class CoreLodgingExperimentsImpl : CoreLodgingExperiments {

    override fun isLodgingPriceFreezeAvailable(): Observable<Boolean> = hasObservableVariant(
        variableName = Experiment.VariableName.LodgingPriceFreezeAndroid,
        variantName = Experiment.Variant.Name.Available
    )

    /**
     * Unlike the other flag, this one checks for the MergedPFLists variant rather than Available.
     */
    override fun isLodgingPriceFreezeHomescreenAvailable(): Observable<Boolean> = hasObservableVariant(
        variableName = Experiment.VariableName.LodgingPriceFreezeHomescreen,
        variantName = Experiment.Variant.Name.MergedPFLists
    )
}
