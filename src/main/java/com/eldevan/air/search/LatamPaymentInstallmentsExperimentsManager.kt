/*
 * Declares two installment feature flags as boolean properties, each paired with a flag definition
 * object whose name is matched against the user's feature flags.
 */
package com.eldevan.air.search

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition

interface LatamPaymentInstallmentsExperimentsManager {

    val installmentAwareness: Boolean

    val paymentInstallmentsLatam: Boolean

    object InstallmentsAwarenessLatam : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "InstallmentsAwarenessLatam"
    }

    object PaymentInstallmentsLatam : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "PaymentInstallmentsLatam"
    }
}
