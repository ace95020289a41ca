/*
 * Answers the help-center search check by asking the experiment framework whether HelpCenterSearch
 * has the Available variant.
 */
package com.eldevan.helpcenter.views.experiments

import com.eldevan.experiments.Experiment
import com.eldevan.mountainview.models.v2.experiments.hasVariant

class HelpCenterExperimentsImpl : HelpCenterExperiments {
    override fun isHelpCenterSearchExperimentEnabled(): Boolean =
        hasVariant(
            Experiment.VariableName.HelpCenterSearch,
            Experiment.Variant.Name.Available
        )
}
