/*
 * Declares the CVV feature flag and its one variant, plus the property that says whether CVV is
 * asked for when a payment method is selected.
 */
package com.eldevan.mountainview.booking.paymentmethods

import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.NamedVariant

interface CvvExperimentManager {

    object AirPaymentRequestAndroidCvv : FeatureFlagDefinition<AirPaymentRequestAndroidCvv.Variant> {
        override val name: String = "AirPaymentRequestAndroidCvv"


        /**
         * variantName must equal the string that the experiment provider reports for this flag.
         */
        enum class Variant(override val variantName: String) : NamedVariant {
            CvvWhenSelectPaymentV2("CvvWhenSelectPaymentV2")
        }
    }

    val cvvWhenSelectPayment: Boolean

}
