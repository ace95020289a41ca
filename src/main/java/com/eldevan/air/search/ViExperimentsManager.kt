/*
 * Declares two feature-flag definitions and four boolean checks that an implementation answers.
 * Each flag's name and each variant's variantName repeat the Kotlin identifier as a string, so
 * renaming one of them changes the value that gets matched.
 */
package com.eldevan.air.search

import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.NamedVariant

interface ViExperimentsManager {

    object MCPBannerSliceDetails: FeatureFlagDefinition<MCPBannerSliceDetails.Variant> {

        override val name: String = "MCPBannerSliceDetails"

        enum class Variant(override val variantName: String) : NamedVariant {
            AvailableMCPAndViSavings("AvailableMCPAndViSavings"),

            AvailableMCPOnly("AvailableMCPOnly"),
        }
    }

    /**
     * This flag has three variants, while only two availability checks use it: one for the banner
     * and one for the takeover.
     */
    object HopperViExclusiveFlightsSilentMode: FeatureFlagDefinition<HopperViExclusiveFlightsSilentMode.Variant> {
        override val name: String = "HopperViExclusiveFlightsSilentMode"

        enum class Variant(override val variantName: String) : NamedVariant {
            Available("Available"),

            NoBanner("NoBanner"),

            NoTakeover("NoTakeover"),
        }
    }

    fun isExclusiveFaresBannerAvailable():Boolean

    fun isExclusiveFaresTakeoverAvailable():Boolean

    fun isMCPBannerSliceDetailsAvailable():Boolean

    fun isMCPBannerSliceDetailsMCPAndVISavings():Boolean
}
