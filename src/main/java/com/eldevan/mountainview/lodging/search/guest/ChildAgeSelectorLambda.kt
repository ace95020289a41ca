/*
 * Stores every argument of ChildAgeSelector and calls it when composed, so the selector can be
 * passed wherever a parameterless composable content lambda is expected.
 */
package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.eldevan.mountainview.lodging.search.guest.viewmodel.ChildAgePick

public class ChildAgeSelectorLambda(
  public val childAge: Int,
  public val label: String,
  public val enabled: Boolean,
  public val maxAge: Int,
  public val options: ArrayList<ChildAgePick>,
  public val onAgeSelected: (Int) -> Unit,
  public val onDismiss: () -> Unit,
  public val onAgePicked: (Int, ChildAgePick) -> Unit,
  public val modifier: Modifier
) : @Composable  () -> Unit {
  @Composable
  public override fun invoke() {
    // Arguments are passed by position, so a reorder of the constructor parameters must be matched
    // in this call.
    ChildAgeSelector(childAge, label, enabled, maxAge, options, onAgeSelected, onDismiss, onAgePicked, modifier)
  }
}
