/*
 * Turns the current user's experiment assignments into payment decisions: installment modes for
 * air and lodgings, the RBI banner, and whether UPC is used with a unified payment id. Each getter
 * looks up the assigned variant name, maps it to that experiment's enum and branches on it,
 * re-reading the provider on every access. SharedExperiments members are forwarded to the injected
 * instance.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.SharedExperiments
import com.eldevan.experiments.getUserExperimentProvider
import com.eldevan.payments.managers.PaymentsExperimentsManager
import com.eldevan.payments.model.BankingInstallmentsVariant

/** Name of the variant the current user is assigned for [definition], or null if none. */
private fun currentVariantName(definition: FeatureFlagDefinition<*>): String? =
    getUserExperimentProvider().currentValue.orNull
        ?.featureFlags
        ?.firstOrNull { it.name == definition.name }
        ?.variant

internal class PaymentsExperimentsManagerImpl(sharedExperiments: SharedExperiments) : PaymentsExperimentsManager, SharedExperiments by sharedExperiments {

    override val installmentsAirUpc: BankingInstallmentsVariant
        get() {
            // Cross maps to Cross, both NonMandatory variants collapse to NonMandatory, and
            // anything else falls to Control, including null from no assignment or an unmatched
            // name. airInstallmentsVariant() may run twice here, and each call reads the provider
            // anew.
            return when {
                airInstallmentsVariant() == PaymentsExperimentsManager.MobileRequestInstallmentsLatamAir.Variant.Cross -> BankingInstallmentsVariant.Cross
                airInstallmentsVariant() in listOf(PaymentsExperimentsManager.MobileRequestInstallmentsLatamAir.Variant.NonMandatory, PaymentsExperimentsManager.MobileRequestInstallmentsLatamAir.Variant.NonMandatoryComparable) -> BankingInstallmentsVariant.NonMandatory
                else -> BankingInstallmentsVariant.Control
            }
        }

    /**
     * True for any DefaultVariant match; no assignment or an unknown name gives false.
     */
    override val shouldShowRBIInfo: Boolean
        get() = currentVariantName(PaymentsExperimentsManager.RBIInfoBanner)?.let { name ->
            DefaultVariant.values().firstOrNull { it.variantName == name }
        } != null

    override val installmentsLodgingsUpc: BankingInstallmentsVariant
        get() {
            // Same mapping as for air: for example, a name matching NonMandatoryComparable yields
            // NonMandatory, and an unmatched name yields Control.
            return when {
                lodgingsInstallmentsVariant() == PaymentsExperimentsManager.MobileRequestInstallmentsLatam.Variant.Cross -> BankingInstallmentsVariant.Cross
                lodgingsInstallmentsVariant() in listOf(PaymentsExperimentsManager.MobileRequestInstallmentsLatam.Variant.NonMandatory, PaymentsExperimentsManager.MobileRequestInstallmentsLatam.Variant.NonMandatoryComparable) -> BankingInstallmentsVariant.NonMandatory
                else -> BankingInstallmentsVariant.Control
            }
        }

    /**
     * A null mapping compares unequal to UPCWithUnifiedPaymentId, so missing or unknown variants
     * give false.
     */
    override val useUPCForAirPaymentsWithUnifiedPaymentId: Boolean
        get() = currentVariantName(PaymentsExperimentsManager.PaymentsAirUPC)?.let { name ->
            PaymentsExperimentsManager.PaymentsAirUPC.Variant.values().firstOrNull { it.variantName == name }
        } == PaymentsExperimentsManager.PaymentsAirUPC.Variant.UPCWithUnifiedPaymentId

    /**
     * Null when the provider has no value, no flag carries this definition's name, or no Variant
     * has that variantName.
     */
    private fun airInstallmentsVariant(): PaymentsExperimentsManager.MobileRequestInstallmentsLatamAir.Variant? =
        currentVariantName(PaymentsExperimentsManager.MobileRequestInstallmentsLatamAir)?.let { name ->
            PaymentsExperimentsManager.MobileRequestInstallmentsLatamAir.Variant.values().firstOrNull { it.variantName == name }
        }

    private fun lodgingsInstallmentsVariant(): PaymentsExperimentsManager.MobileRequestInstallmentsLatam.Variant? =
        currentVariantName(PaymentsExperimentsManager.MobileRequestInstallmentsLatam)?.let { name ->
            PaymentsExperimentsManager.MobileRequestInstallmentsLatam.Variant.values().firstOrNull { it.variantName == name }
        }
}
