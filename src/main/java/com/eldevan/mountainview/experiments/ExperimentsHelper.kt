/*
 * Exposes feature flag answers, with the gift cards settings flag defined by its name.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition

interface ExperimentsHelper {

    val isGiftCardsSettingsEntryOn: Boolean

    object GiftCardsSettings : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "GiftCardsSettings"
    }
}
