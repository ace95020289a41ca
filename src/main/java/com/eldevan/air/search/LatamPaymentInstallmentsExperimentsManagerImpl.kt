/*
 * Answers the two installment flags by reading the current user experiments snapshot on every
 * access, so no result is cached between reads.
 */
package com.eldevan.air.search

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.UserExperiments
import com.eldevan.experiments.userExperimentProvider

class LatamPaymentInstallmentsExperimentsManagerImpl : LatamPaymentInstallmentsExperimentsManager {

    override val installmentAwareness: Boolean
        get() {
            // Awareness depends on the installments flag: when that flag is off, the awareness
            // flag is never looked up and the result is false.
            if (!paymentInstallmentsLatam) {
                return false
            }
            val definition: FeatureFlagDefinition<DefaultVariant> =
                LatamPaymentInstallmentsExperimentsManager.InstallmentsAwarenessLatam
            // A missing experiments value, a missing flag entry or an unknown variant string each
            // ends in null and so false; with duplicate flag names the first entry wins.
            val userExperiments = userExperimentProvider.currentValue.orNull as UserExperiments?
            // The flag is on when its variant name matches a known variant
            val variantName = userExperiments?.featureFlags?.firstOrNull { it.name == definition.name }?.variant
            val variant = variantName?.let { name -> DefaultVariant.values().firstOrNull { it.variantName == name } }
            return variant != null
        }

    override val paymentInstallmentsLatam: Boolean
        get() {
            val definition: FeatureFlagDefinition<DefaultVariant> =
                LatamPaymentInstallmentsExperimentsManager.PaymentInstallmentsLatam
            val userExperiments = userExperimentProvider.currentValue.orNull as UserExperiments?
            val variantName = userExperiments?.featureFlags?.firstOrNull { it.name == definition.name }?.variant
            val variant = variantName?.let { name -> DefaultVariant.values().firstOrNull { it.variantName == name } }
            return variant != null
        }
}
