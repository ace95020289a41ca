/*
 * Declares the payment-specific feature flags and the values read from them. The interface adds
 * these values to the shared experiments contract. Its nested objects each pair a remote flag name
 * with a variant type. That type is either DefaultVariant or an enum whose variantName strings
 * identify each variant. The interface's only default is that card scanning is always enabled.
 */
package com.eldevan.payments.managers

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.NamedVariant
import com.eldevan.experiments.SharedExperiments
import com.eldevan.payments.model.BankingInstallmentsVariant

interface PaymentsExperimentsManager : SharedExperiments {
    val shouldShowRBIInfo: Boolean
    val installmentsAirUpc: BankingInstallmentsVariant
    val installmentsLodgingsUpc: BankingInstallmentsVariant
    val useUPCForAirPaymentsWithUnifiedPaymentId: Boolean
    /** Card scan has no flag of its own here, so a scan the caller asks for is allowed. */
    val withCardScanEnabled: Boolean get() = true

    object PaymentsAirUPC : FeatureFlagDefinition<PaymentsAirUPC.Variant> {
        override val name: String = "PaymentsAirUPC"

        /**
         * Each variantName equals its constant's name, so the stored string and the enum name
         * match exactly.
         */
        enum class Variant(override val variantName: String) : NamedVariant {
            UPCWithLegacyPaymentId("UPCWithLegacyPaymentId"),
            UPCWithUnifiedPaymentId("UPCWithUnifiedPaymentId")
        }
    }

    object RBIInfoBanner : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "RBIInfoBanner"
    }

    object MobileRequestInstallmentsLatam : FeatureFlagDefinition<MobileRequestInstallmentsLatam.Variant> {
        /**
         * The flag name carries a V2 suffix that the object name lacks, so lookups use the
         * suffixed string.
         */
        override val name: String = "MobileRequestInstallmentsLatamV2"

        enum class Variant(override val variantName: String) : NamedVariant {
            Control("control"),
            Cross("cross"),
            NonMandatory("nonMandatory"),
            NonMandatoryComparable("nonMandatoryComparable");
        }
    }

    object MobileRequestInstallmentsLatamAir : FeatureFlagDefinition<MobileRequestInstallmentsLatamAir.Variant> {
        override val name: String = "MobileRequestInstallmentsLatamAirV2"

        /**
         * Same four strings as MobileRequestInstallmentsLatam.Variant, but a distinct enum type,
         * so values of the two flags cannot be mixed.
         */
        enum class Variant(override val variantName: String) : NamedVariant {
            Control("control"),
            Cross("cross"),
            NonMandatory("nonMandatory"),
            NonMandatoryComparable("nonMandatoryComparable");
        }
    }
}
