/*
 * Captures all arguments of GuestSelectionUI and replays them when composed, so the whole guest
 * selection screen can be handed around as a parameterless composable.
 */
package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.runtime.Composable

import com.eldevan.mountainview.lodging.search.guest.viewmodel.ChildAgePick
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestCountSelectionViewModelDelegateMapState2
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestCountSelectionViewModelDelegateMapState3

import java.util.ArrayList
import java.util.LinkedHashMap

public class GuestSelectionUILambda(
  public val header: SelectionRowData,
  public val footer: SelectionRowData,
  public val data: SelectionRowData,
  public val callbacks: LinkedHashMap<Int, SelectionButtonCallback>,
  public val childAgeOptions: ArrayList<ChildAgePick>,
  public val enabled: Boolean,
  public val onDone: GuestCountSelectionViewModelDelegateMapState3,
  public val onClose: () -> Unit,
  public val onChildAgeSelected: GuestCountSelectionViewModelDelegateMapState2
) : @Composable  () -> Unit {
  @Composable
  public override fun invoke() {
    // Header, footer and data are three separate row data objects, and callbacks is a
    // LinkedHashMap, so its Int keys are iterated in insertion order; enabled, the done and close
    // handlers and the child age handler pass through unchanged.
    GuestSelectionUI(header, footer, data, callbacks, childAgeOptions, enabled, onDone, onClose, onChildAgeSelected)
  }
}
