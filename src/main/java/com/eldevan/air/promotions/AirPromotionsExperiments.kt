/*
 * Declares one feature flag definition, using the default variant type, nested inside an
 * experiments interface.
 */
package com.eldevan.air.promotions

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition

interface AirPromotionsExperiments {

    object DealDropSearchScreen : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "appExp_dealDrop_search"
    }
}
