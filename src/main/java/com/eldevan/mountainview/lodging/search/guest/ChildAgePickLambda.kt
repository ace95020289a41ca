/*
 * Adapts a (child number, pick) callback for choosing a child's age: it first sets the shared int
 * state to -1, then passes the child number and the pick's age option on to the selection handler.
 */
package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.runtime.MutableIntState

import com.eldevan.mountainview.lodging.search.guest.viewmodel.ChildAgePick
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestCountSelectionViewModelDelegateMapState2

public class ChildAgePickLambda(
  public val onChildAgeSelected: GuestCountSelectionViewModelDelegateMapState2,
  public val state: MutableIntState
) : Function2<Int, ChildAgePick, Unit> {
  public override fun invoke(childNum: Int, pick: ChildAgePick) {
    // The reset runs before the handler, so the state is already -1 even if the handler throws.
    this.state.setIntValue(-1)
    val childAgeOption = pick.childAgeOption
    this.onChildAgeSelected.invoke(childNum, childAgeOption)
  }
}
