/*
 * Function object returning an UpgradePricing's upsellTakeover, possibly null, typed as Any?.
 */
package com.eldevan.hopper_ui.views.banners

import com.eldevan.air.models.UpgradePricing

internal class UpsellTakeoverSelector : (UpgradePricing) -> Any? {
    override fun invoke(selectedFareUpgrade: UpgradePricing): Any? = selectedFareUpgrade.upsellTakeover
}
