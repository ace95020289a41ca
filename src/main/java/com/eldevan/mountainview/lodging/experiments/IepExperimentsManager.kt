/*
 * Declares the traveler-name-validation flag definition and the Boolean that reports whether the
 * current user has that flag.
 */
package com.eldevan.mountainview.lodging.experiments

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition

interface IepExperimentsManager {

    val iepEnableTravelerNameValidation: Boolean
    object IepEnableTravelerNameValidation : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "IepEnableTravelerNameValidation"
    }
}
