/*
 * Exposes two booking feature flags as read-only Boolean properties, each a getter that passes one
 * experiment variable and the Available variant to hasVariant.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.experiments.Experiment
import com.eldevan.mountainview.air.book.BookingExperimentsManager
import com.eldevan.mountainview.models.v2.experiments.hasVariant

class BookingExperimentsManagerImpl : BookingExperimentsManager {

    /**
     * The custom getter keeps no backing field, so hasVariant runs again on every read instead of
     * caching a value.
     */
    override val swipeToPayVisibilityExperimentAvailable: Boolean
        get() = hasVariant(
            variableName = Experiment.VariableName.SwipeToPayVisibility,
            variantName = Experiment.Variant.Name.Available
        )

    override val authorizationOnFailureFlowAvailable: Boolean
        get() = hasVariant(
            variableName = Experiment.VariableName.AuthorizationOnFailureFlowAndroid,
            variantName = Experiment.Variant.Name.Available
        )
}
