/*
 * Binds a fixed age to a one-argument callback, so calling this with no arguments runs
 * onSelect(age).
 */
package com.eldevan.mountainview.lodging.search.guest

public class ChildAgeSelectorAgeLambda(
  public val age: Int,
  public val onSelect: (Int) -> Unit
) : Function0<Unit> {
  public override fun invoke() {
    onSelect.invoke(age)
  }
}
