/*
 * Holds a modifier, a label and the two button states, and renders Stepper with them when
 * composed, as a parameterless composable.
 */
package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public class StepperLambda(
  public val modifier: Modifier.Companion,
  public val label: String,
  public val decrementState: StepperButtonState,
  public val incrementState: StepperButtonState
) : @Composable  () -> Unit {
  @Composable
  public override fun invoke() {
    // The modifier field is typed Modifier.Companion, so no chained modifiers can be supplied.
    Stepper(modifier, label, decrementState, incrementState)
  }
}
