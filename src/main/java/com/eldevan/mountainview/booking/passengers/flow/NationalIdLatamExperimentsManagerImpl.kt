/*
 * Reports the national ID experiment as on only when hasVariant matches the Available variant,
 * checking again on each read.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.experiments.Experiment
import com.eldevan.experiments.hasVariant

class NationalIdLatamExperimentsManagerImpl : NationalIdLatamExperimentsManager {

    override val nationalIdLatamExperiment: Boolean
        get() = hasVariant(Experiment.VariableName.NationalIdStringLatam, Experiment.Variant.Name.Available)
}
