/*
 * Stores the arguments of SearchCriteriaStepperRow and calls it when composed, so a stepper row
 * with title, subtitle, optional icon and increment and decrement controls can be passed as a
 * parameterless composable.
 */
package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.eldevan.databinding.DrawableState

public class SearchCriteriaStepperRowLambda(
  public val title: String,
  public val subtitle: String,
  public val icon: DrawableState?,
  public val contentDescription: String?,
  public val onDecrement: () -> Unit,
  public val onIncrement: () -> Unit,
  public val decrementEnabled: Boolean,
  public val incrementEnabled: Boolean,
  public val modifier: Modifier
) : @Composable  () -> Unit {
  @Composable
  public override fun invoke() {
    // The icon and content description may be null and are passed through unchecked; both enabled
    // flags stay fixed once constructed.
    SearchCriteriaStepperRow(title, subtitle, icon, contentDescription, onDecrement, onIncrement, decrementEnabled, incrementEnabled, modifier)
  }
}
