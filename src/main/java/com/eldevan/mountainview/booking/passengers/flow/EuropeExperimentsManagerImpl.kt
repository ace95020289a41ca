/*
 * Answers both European form switches by asking hasVariant whether each experiment is on its
 * Available variant. The getters run the check again on every read, so no value is cached here.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.experiments.Experiment
import com.eldevan.experiments.hasVariant

class EuropeExperimentsManagerImpl : EuropeExperimentsManager {

    override val europePassengerFormOptionalFieldsCollapsible: Boolean
        get() = hasVariant(Experiment.VariableName.EuropePassengerFormOptionalFieldsCollapsible, Experiment.Variant.Name.Available)

    override val europePassengerFormHighlightRequiredFields: Boolean
        get() = hasVariant(Experiment.VariableName.EuropePassengerFormHighlightRequiredFields, Experiment.Variant.Name.Available)
}
