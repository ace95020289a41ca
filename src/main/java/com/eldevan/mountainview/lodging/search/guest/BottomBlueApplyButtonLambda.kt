/*
 * Reruns BottomBlueApplyButton with the modifier, click callback and flag values captured at
 * construction, so a recomposition gets the same inputs.
 */
package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier

public class BottomBlueApplyButtonLambda public constructor(
  @JvmField public val `changed`: Int,
  @JvmField public val `$default`: Int,
  @JvmField public val `$modifier`: Modifier,
  @JvmField public val `$doneClicked`: () -> Unit,
) : Function2<Composer, Int, Unit> {
  public override fun invoke(p1: Composer, p2: Int) {
    // Sets the lowest bit of the captured flags before updateChangedFlags adjusts them.
    val `$changed`: Int = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
    GuestSelectionUIKt.BottomBlueApplyButton(
      `$changed`,
      `$default`,
      p1,
      `$modifier`,
      `$doneClicked`,
    )
  }
}
