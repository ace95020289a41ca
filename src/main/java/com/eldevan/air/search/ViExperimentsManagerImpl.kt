package com.eldevan.air.search

import com.eldevan.experiments.userExperimentProvider

class ViExperimentsManagerImpl : ViExperimentsManager {

    /**
     * Silent mode keeps the banner for Available and NoTakeover; NoBanner or no assignment hides it.
     */
    override fun isExclusiveFaresBannerAvailable(): Boolean =
        silentModeVariant() in listOf(
            ViExperimentsManager.HopperViExclusiveFlightsSilentMode.Variant.Available,
            ViExperimentsManager.HopperViExclusiveFlightsSilentMode.Variant.NoTakeover
        )

    /**
     * Silent mode keeps the takeover for Available and NoBanner; NoTakeover or no assignment hides it.
     */
    override fun isExclusiveFaresTakeoverAvailable(): Boolean =
        silentModeVariant() in listOf(
            ViExperimentsManager.HopperViExclusiveFlightsSilentMode.Variant.Available,
            ViExperimentsManager.HopperViExclusiveFlightsSilentMode.Variant.NoBanner
        )

    /**
     * Either MCP banner variant shows the banner on slice details.
     */
    override fun isMCPBannerSliceDetailsAvailable(): Boolean = mcpBannerVariant() != null

    override fun isMCPBannerSliceDetailsMCPAndVISavings(): Boolean =
        mcpBannerVariant() == ViExperimentsManager.MCPBannerSliceDetails.Variant.AvailableMCPAndViSavings

    // Both lookups read the user's current flags on every call; a missing flag or an unknown
    // variant name gives null.
    private fun silentModeVariant(): ViExperimentsManager.HopperViExclusiveFlightsSilentMode.Variant? =
        variantName(ViExperimentsManager.HopperViExclusiveFlightsSilentMode.name)?.let { name ->
            ViExperimentsManager.HopperViExclusiveFlightsSilentMode.Variant.values().firstOrNull { it.variantName == name }
        }

    private fun mcpBannerVariant(): ViExperimentsManager.MCPBannerSliceDetails.Variant? =
        variantName(ViExperimentsManager.MCPBannerSliceDetails.name)?.let { name ->
            ViExperimentsManager.MCPBannerSliceDetails.Variant.values().firstOrNull { it.variantName == name }
        }

    private fun variantName(flagName: String): String? =
        userExperimentProvider.currentValue.orNull
            ?.featureFlags
            ?.firstOrNull { it.name == flagName }
            ?.variant
}
