/*
 * Confirms a choice with no arguments: it passes the stored age and pick to onSelect, then calls
 * onDismiss.
 */
package com.eldevan.mountainview.lodging.search.guest

import com.eldevan.mountainview.lodging.search.guest.viewmodel.ChildAgePick

public class ChildAgeSelectorConfirmLambda(
  public val onSelect: (Int, ChildAgePick) -> Unit,
  public val age: Int,
  public val pick: ChildAgePick,
  public val onDismiss: () -> Unit
) : Function0<Unit> {
  public override fun invoke() {
    onSelect.invoke(age, pick)
    // Dismissal runs only after onSelect returns; if onSelect throws, onDismiss is skipped.
    onDismiss.invoke()
  }
}
