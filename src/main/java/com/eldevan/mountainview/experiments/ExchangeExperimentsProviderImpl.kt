/*
 * Offers trip exchange partials only when the ExchangePartials experiment has the Available
 * variant.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.air.exchange.ExchangeExperimentsProvider
import com.eldevan.experiments.Experiment
import com.eldevan.experiments.hasVariant

class ExchangeExperimentsProviderImpl : ExchangeExperimentsProvider {

    override fun isTripExchangePartialsAvailable(): Boolean {
        return Experiment.VariableName.ExchangePartials.hasVariant(Experiment.Variant.Name.Available)
    }
}
