package com.eldevan.mountainview.air.shop.upselltakeover

import com.eldevan.air.api.solutions.FlightOption
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.UpgradePricing

/** The options of one direction: the first slices, or the return options that follow them. */
private fun Solutions.optionsOf(sliceDirection: SliceDirection): List<FlightOption> = when (sliceDirection) {
    SliceDirection.Outbound -> options
    SliceDirection.Return -> options.flatMap { (it as? FlightOption.SliceOption)?.nextOptions.orEmpty() }
}

/** The drawer's fare among the options of the direction; a fare they don't hold fails the stream. */
internal fun drawerFareSelection(drawerFareId: String, sliceDirection: SliceDirection): (Solutions) -> FlightOption =
    { solutions -> solutions.optionsOf(sliceDirection).first { it.fareId == drawerFareId } }

/** The upgrade to the given fare, if the drawer offers it. */
internal fun upgradeOptionFor(upgradeOptionFareId: String): (List<UpgradePricing>) -> UpgradePricing? =
    { upgrades -> upgrades.find { it.fareId.value == upgradeOptionFareId } }

/** The upgrade's takeover, if it has one. */
internal fun bannerTakeover(): (UpgradePricing) -> UpgradePricing.UpsellTakeover? = { it.upsellTakeover }

/** Whether an option of the direction offers this upgrade with a takeover. */
internal fun upsellAvailability(upgradePricing: UpgradePricing, sliceDirection: SliceDirection): (Solutions) -> Boolean =
    { solutions ->
        solutions.optionsOf(sliceDirection).any { option ->
            option.upgradePricing.any { it.fareId == upgradePricing.fareId.value && it.upsellTakeover != null }
        }
    }
