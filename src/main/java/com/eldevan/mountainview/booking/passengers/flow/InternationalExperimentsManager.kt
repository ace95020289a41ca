/*
 * Declares six boolean switches for international passenger-form behaviour, plus nested flag
 * definitions whose name strings are matched against the user's feature flags.
 * InternationalExperimentsManagerImpl reads each switch from its paired definition.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition

interface InternationalExperimentsManager {

    val validatePassportFormat: Boolean

    /**
     * True when the NationalIdStringLatam flag resolves to a variant; the property and object
     * names differ, so keep this pairing when renaming.
     */
    val nationalIdLatamExperiment: Boolean
    val nationalIdRequired: Boolean
    val carsNationalIdRequired: Boolean

    val europePassengerFormHighlightRequiredFields: Boolean
    val europePassengerFormOptionalFieldsCollapsible: Boolean

    /**
     * This name must equal the flag name in the user's experiment data exactly, because the Impl
     * matches entries by string equality.
     */
    object LatamValidatePassportFormat : FeatureFlagDefinition<DefaultVariant> {
        override val name = "LatamValidatePassportFormat"
    }

    object NationalIdStringLatam : FeatureFlagDefinition<DefaultVariant> {
        override val name = "NationalIdStringLatam"
    }

    object NationalIdRequired : FeatureFlagDefinition<DefaultVariant> {
        override val name = "NationalIdRequired"
    }

    object CarsNationalIdRequired : FeatureFlagDefinition<DefaultVariant> {
        override val name = "CarsNationalIdRequired"
    }

    object EuropePassengerFormHighlightRequiredFields : FeatureFlagDefinition<DefaultVariant> {
        override val name = "EuropePassengerFormHighlightRequiredFields"
    }

    object EuropePassengerFormOptionalFieldsCollapsible : FeatureFlagDefinition<DefaultVariant> {
        override val name = "EuropePassengerFormOptionalFieldsCollapsible"
    }
}
