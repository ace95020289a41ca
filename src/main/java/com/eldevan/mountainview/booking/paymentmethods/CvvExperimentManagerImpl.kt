/*
 * Decides whether CVV entry is on by finding the AirPaymentRequestAndroidCvv flag in the user's
 * current experiment assignment and checking which variant it carries.
 */
package com.eldevan.mountainview.booking.paymentmethods

import com.eldevan.experiments.userExperimentProvider

class CvvExperimentManagerImpl : CvvExperimentManager {
    // Read on every access so the current experiment assignment is used.
    override val cvvWhenSelectPayment: Boolean
        get() {
            val definition = CvvExperimentManager.AirPaymentRequestAndroidCvv
            // Returns false when there is no current value, no feature flags, or no flag with this
            // name.
            val variantName = userExperimentProvider.currentValue.orNull
                ?.featureFlags
                ?.firstOrNull { it.name == definition.name }
                ?.variant
                ?: return false
            // An unrecognised variant string maps to null, so the result is false. Only
            // "CvvWhenSelectPaymentV2" yields true.
            val variant = CvvExperimentManager.AirPaymentRequestAndroidCvv.Variant.values()
                .firstOrNull { it.variantName == variantName }
            return variant == CvvExperimentManager.AirPaymentRequestAndroidCvv.Variant.CvvWhenSelectPaymentV2
        }
}
