/*
 * Answers the wallet toggle check from the FlightsDiscountToggle experiment.
 */
package com.eldevan.air.search.wallettoggle

import com.eldevan.experiments.Experiment
import com.eldevan.experiments.hasVariant

class WalletToggleExperimentManagerImpl : WalletToggleExperimentManager {
    override fun isWalletToggleAvailable(): Boolean {
        // True when hasVariant reports the Available variant of FlightsDiscountToggle for this
        // user.
        val isWalletToggleAvailable: Boolean = hasVariant(
            Experiment.VariableName.FlightsDiscountToggle,
            Experiment.Variant.Name.Available
        )
        return isWalletToggleAvailable
    }
}
