/*
 * Defines the SiftApac feature flag, whose name SiftConfigProvider matches against user flags.
 */
package com.eldevan.common.fraud.sift

import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.DefaultVariant

class FraudExperimentManager {
    object SiftApac : FeatureFlagDefinition<DefaultVariant> {
        override val name = "SiftApac"
    }
}
