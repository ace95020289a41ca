/*
 * Drives the fare-upgrade takeover screen from the slice the user picked. At construction it
 * fetches takeover info for that slice's upgrade option fare, drawer fare and direction, and
 * enqueues a reducer per emission. A successful emission replaces the whole inner state and emits
 * a viewed effect. mapState then renders a header followed by one comparison item per row. The two
 * tap handlers read the current inner state to emit keep or upgrade effects carrying its tracking
 * properties.
 */
package com.eldevan.air.search.upgradetakeover

import com.eldevan.air.search.FareUpsellTakeoverManager
import com.eldevan.air.search.coordinator.CoordinatorSliceSelection
import com.eldevan.air.search.upgradetakeover.list.UpgradeFareSelectionListItem
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility
import com.eldevan.hopper_ui.model.Icon
import com.eldevan.hopper_ui.model.level1.Illustration
import com.eldevan.hopper_ui.views.getDrawableState
import com.eldevan.hopper_ui.views.icon.toView
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable

internal class UpgradeFareSelectionViewModelDelegate(
    val selectedSlice: CoordinatorSliceSelection,
    fareUpsellTakeoverManager: FareUpsellTakeoverManager
) : BaseMviDelegate<
        UpgradeFareSelectionViewModelDelegate.InnerState,
        State,
        Effect>() {

    data class InnerState(
        val headerText: String,
        val selectedFareClass: String,
        val upgradeFareClass: String,
        val fareId: String,
        val upsellComparisonRow: List<UpgradeRowComparison>,
        val upgradeCTAText: String,
        val cancelCTAText: String,
        val trackingProperties: Trackable
    ) {
        /**
         * Blank defaults serve as the initial state until a Success arrives; mapState then renders
         * only a header with empty texts and no comparison items.
         */
        constructor() : this(
            headerText = "",
            selectedFareClass = "",
            upgradeFareClass = "",
            fareId ="",
            upsellComparisonRow = emptyList(),
            upgradeCTAText = "",
            cancelCTAText = "",
            trackingProperties = trackable {
                this
            }
        )
    }
    data class UpgradeRowComparison(
        val message: String,
        val image: Illustration,
        val selectedFareDetails: UpgradeRowValue,
        val upgradeFareDetails: UpgradeRowValue
    ) {
        /**
         * A row's first value describes the selected fare and its second the upgrade fare; a
         * missing position becomes UpgradeRowItemEmpty.
         */
        sealed class UpgradeRowValue {
            object UpgradeRowItemEmpty: UpgradeRowValue()
            data class UpgradeRowItemIcon(val icon: Icon) : UpgradeRowValue()
            data class UpgradeRowItemString(val value: String) : UpgradeRowValue()
        }
    }

    init {
        // Each emission is mapped to a reducer over the current state. Only Success rebuilds the
        // state and fires TakeoverViewed, once for every Success emitted, so a repeated Success
        // fires the effect again.
        enqueue(fareUpsellTakeoverManager.getFareUpsellTakeoverInfo(selectedSlice.upgradeOptionFareId, selectedSlice.drawerFareId, selectedSlice.sliceDirection)
            .map { { state: InnerState ->
                if (it is Success) {
                    withEffects(
                        asChange(
                            InnerState(
                                headerText = it.data.headerMessage,
                                selectedFareClass = it.data.selectedFareClass,
                                upgradeFareClass = it.data.nextFareClass,
                                fareId = it.data.upsellFareId.value,
                                upsellComparisonRow = it.data.rows.map { row ->
                                    UpgradeRowComparison(
                                        message = row.property.message,
                                        image = row.property.illustration,
                                        selectedFareDetails = row.values.getOrNull(0)?.toUpsellRowItem() ?: UpgradeRowComparison.UpgradeRowValue.UpgradeRowItemEmpty,
                                        upgradeFareDetails = row.values.getOrNull(1)?.toUpsellRowItem() ?: UpgradeRowComparison.UpgradeRowValue.UpgradeRowItemEmpty
                                    )
                                },
                                upgradeCTAText = it.data.upgradeCta,
                                cancelCTAText = it.data.cancelCta,
                                trackingProperties = it.data.trackingProperties
                            )
                        ),
                        Effect.TakeoverViewed(it.data.trackingProperties, it.data.upgradeCta, it.data.cancelCta)
                    )
                } else {
                    // Any non-Success emission keeps the previous state and emits no effect, so
                    // earlier content stays on screen.
                    asChange(state)
                }
            } }
        )
    }

    /**
     * The slice is passed on unchanged. Tracking comes from the state at tap time, so a tap before
     * loading carries the default trackable.
     */
    val onKeepTapped = fun() { enqueue { withEffects(it, Effect.KeepFareTapped(selectedSlice, it.trackingProperties)) } }
    /**
     * The `when` is needed because each subclass has its own copy. The upgrade fare id is swapped
     * in from state; before a Success it is still the empty default.
     */
    val onUpgradeTapped = fun() {
        enqueue {
            withEffects(
                it,
                Effect.UpgradeFareTapped(
                    when (selectedSlice) {
                        is CoordinatorSliceSelection.Inbound -> selectedSlice.copy(upgradeOptionFareId = it.fareId)
                        is CoordinatorSliceSelection.Outbound -> selectedSlice.copy(upgradeOptionFareId = it.fareId)
                    },
                    it.trackingProperties
                )
            )
        }
    }

    override val initialChange get() = asChange(InnerState())

    override fun mapState(innerState: InnerState): State {
        // Mutable so the comparison items can be appended after the single header entry.
        val header = mutableListOf<UpgradeFareSelectionListItem>(
            UpgradeFareSelectionListItem.Header(
                TextState.Value(innerState.headerText),
                TextState.Value(innerState.selectedFareClass),
                TextState.Value(innerState.upgradeFareClass)
            )
        )
        // Each row value fills either the icon slot or the text slot, and the other becomes Gone.
        // For example, a selected value of Icon and an upgrade value of String("Included") give a
        // selected icon, selected text Gone, upgrade icon Gone and visible upgrade text
        // "Included". UpgradeRowItemEmpty hides both slots.
        val comparisonItems: List<UpgradeFareSelectionListItem> = innerState.upsellComparisonRow.map {
            UpgradeFareSelectionListItem.ComparisonItem(
                TextState.Value(it.message),
                it.image.getDrawableState(),
                (it.selectedFareDetails as? UpgradeRowComparison.UpgradeRowValue.UpgradeRowItemIcon)?.icon?.let { toView(it) } ?: DrawableState.Gone,
                (it.upgradeFareDetails as? UpgradeRowComparison.UpgradeRowValue.UpgradeRowItemIcon)?.icon?.let { toView(it) } ?: DrawableState.Gone,
                (it.selectedFareDetails as? UpgradeRowComparison.UpgradeRowValue.UpgradeRowItemString)?.value?.let {
                    TextState.Value(
                        it,
                        Visibility.Visible
                    )
                } ?: TextState.Gone,
                (it.upgradeFareDetails as? UpgradeRowComparison.UpgradeRowValue.UpgradeRowItemString)?.value?.let {
                    TextState.Value(
                        it,
                        Visibility.Visible
                    )
                } ?: TextState.Gone
            )
        }
        // The handlers are stored function values, so every mapped State receives the same two
        // instances.
        return State(
            TextState.Value(innerState.upgradeCTAText),
            TextState.Value(innerState.cancelCTAText),
            header + comparisonItems,
            onKeepTapped,
            onUpgradeTapped
        )
    }
}
