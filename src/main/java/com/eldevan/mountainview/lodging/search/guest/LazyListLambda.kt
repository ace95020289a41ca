/*
 * Fills a lazy list for guest selection: one leading item built from the footer, data and header
 * rows, then rows of child age selectors. The dialog callbacks and the shared openChildIndex state
 * are handed to every row item, so all rows read and write the same state.
 */
package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState

import com.eldevan.mountainview.lodging.search.guest.viewmodel.ChildAgePick

import java.util.ArrayList
import java.util.LinkedHashMap

public class LazyListLambda(
  public val header: SelectionRowData,
  public val footer: SelectionRowData,
  public val data: SelectionRowData,
  public val callbacks: LinkedHashMap<Int, SelectionButtonCallback>,
  public val enabled: Boolean,
  public val childAgeOptions: ArrayList<ChildAgePick>,
  public val openChildAgeDialog: (Int) -> Unit,
  public val onDismiss: () -> Unit,
  public val onChildAgePicked: (Int, ChildAgePick) -> Unit,
  public val openChildIndex: MutableIntState
) : Function1<LazyListScope, Unit> {
  public override fun invoke(scope: LazyListScope) {
    scope.item(content = GuestSelectionUILazyItem(footer, data, header))
    // The child count comes from header.count, converted with toInt.
    val childCount = header.count.toInt()
    // two child age selectors share one row
    val rowCount = (childCount + 1) / 2
    scope.items(rowCount, itemContent = GuestSelectionUIItem(childCount, callbacks, enabled, childAgeOptions, openChildAgeDialog, onDismiss, onChildAgePicked, openChildIndex))
  }
}
