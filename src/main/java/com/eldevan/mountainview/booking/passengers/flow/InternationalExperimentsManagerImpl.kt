/*
 * Answers each switch by reading the current user's experiment data again on every access, with no
 * caching. A switch is true when its flag is present and its variant string matches any
 * DefaultVariant, whichever one that is.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.UserExperiments
import com.eldevan.experiments.userExperimentProvider

class InternationalExperimentsManagerImpl : InternationalExperimentsManager {

    override val validatePassportFormat: Boolean
        get() = variantOf(InternationalExperimentsManager.LatamValidatePassportFormat) != null

    override val nationalIdLatamExperiment: Boolean
        get() = variantOf(InternationalExperimentsManager.NationalIdStringLatam) != null

    override val nationalIdRequired: Boolean
        get() = variantOf(InternationalExperimentsManager.NationalIdRequired) != null

    override val carsNationalIdRequired: Boolean
        get() = variantOf(InternationalExperimentsManager.CarsNationalIdRequired) != null

    override val europePassengerFormHighlightRequiredFields: Boolean
        get() = variantOf(InternationalExperimentsManager.EuropePassengerFormHighlightRequiredFields) != null

    override val europePassengerFormOptionalFieldsCollapsible: Boolean
        get() = variantOf(InternationalExperimentsManager.EuropePassengerFormOptionalFieldsCollapsible) != null

    /** Resolves the current user's variant for [definition], or null when the flag isn't set or unknown. */
    private fun variantOf(definition: FeatureFlagDefinition<DefaultVariant>): DefaultVariant? {
        // With no current experiment data, every switch reads false.
        val experiments: UserExperiments = userExperimentProvider.currentValue.orNull ?: return null
        // If the name appears more than once, the first entry wins; a null flag list or a missing
        // variant also gives null.
        val variantName = experiments.featureFlags?.firstOrNull { it.name == definition.name }?.variant ?: return null
        // A variant string equal to no DefaultVariant.variantName gives null, so the switch reads
        // false.
        return DefaultVariant.values().firstOrNull { it.variantName == variantName }
    }
}
