/*
 * Holds what the upgrade takeover renders: button labels, comparison rows and nullable tap
 * callbacks.
 */
package com.eldevan.air.search.upgradetakeover

import com.eldevan.air.search.upgradetakeover.list.UpgradeFareSelectionListItem
import com.eldevan.databinding.TextState

data class State(
    val upgradeButtonText: TextState.Value,
    val keepButtonText: TextState.Value,
    val comparisons: List<UpgradeFareSelectionListItem>,
    val keepFareTap: (() -> Unit)?,
    val upgradeFareTapped: (() -> Unit)?,
)
