/*
 * Maps a pricing-model row value to the delegate's row value type: Text becomes
 * UpgradeRowItemString and Icon becomes UpgradeRowItemIcon, each with the same value.
 */
package com.eldevan.air.search.upgradetakeover

import com.eldevan.air.models.UpgradePricing
import com.eldevan.air.search.upgradetakeover.UpgradeFareSelectionViewModelDelegate.UpgradeRowComparison.UpgradeRowValue
import com.eldevan.air.search.upgradetakeover.UpgradeFareSelectionViewModelDelegate.UpgradeRowComparison.UpgradeRowValue.UpgradeRowItemIcon
import com.eldevan.air.search.upgradetakeover.UpgradeFareSelectionViewModelDelegate.UpgradeRowComparison.UpgradeRowValue.UpgradeRowItemString

/**
 * The when is used as an expression with no else branch, so it must cover every Value subtype.
 */
internal fun UpgradePricing.UpsellTakeover.Row.Value.toUpsellRowItem(): UpgradeRowValue = when (this) {
    is UpgradePricing.UpsellTakeover.Row.Value.Text -> UpgradeRowItemString(value)
    is UpgradePricing.UpsellTakeover.Row.Value.Icon -> UpgradeRowItemIcon(value)
}
