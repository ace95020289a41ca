/*
 * Fills one lazy list item with the adult and child counter rows, each followed by a thin gray
 * divider. TravelerSelectionRow builds each row from its SelectionRowData: title, subtitle, info
 * icon, count, the increase and decrease callbacks, and the enable flags. The whole item is
 * skipped when the flags allow it and the composer is skipping.
 */
package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.DividerKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.ColorResources_androidKt
import com.eldevan.mountainview.lodging.R

public class GuestSelectionItemLambda public constructor(
  @JvmField public val `$adultRowData`: SelectionRowData,
  @JvmField public val `$childRowData`: SelectionRowData,
) : Function3<LazyItemScope, Composer, Int, Unit> {
  public override fun invoke(
    p1: LazyItemScope,
    p2: Composer,
    p3: Int,
  ) {
    if ((p3 and 81) != 16 || !p2.skipping) {
      // Only the adult row gets a padding of 8; the child row passes null for its modifier.
      GuestSelectionUIKt.TravelerSelectionRow(
          `$adultRowData`.title,
          `$adultRowData`.subTitle,
          `$adultRowData`.moreInfoIcon,
          `$adultRowData`.count,
          `$adultRowData`.onIncrease,
          `$adultRowData`.onDecrease,
          null,
          `$adultRowData`.increaseEnabled,
          `$adultRowData`.decreaseEnabled,
          PaddingKt.`padding_VpY3zN4$default`(Modifier.Companion, 0.0f, 8.0f, 1),
          p2,
          805306368,
          64,
      )
      // The divider is 0.5 thick, uses the gray_40 color resource and has 24 of padding.
      DividerKt.Divider_oMI9zvI(
          PaddingKt.`padding_VpY3zN4$default`(Modifier.Companion, 0.0f, 24.0f, 1),
          ColorResources_androidKt.colorResource(R.color.gray_40, p2),
          0.5f,
          0.0f,
          p2,
          390,
          8,
      )
      GuestSelectionUIKt.TravelerSelectionRow(
          `$childRowData`.title,
          `$childRowData`.subTitle,
          `$childRowData`.moreInfoIcon,
          `$childRowData`.count,
          `$childRowData`.onIncrease,
          `$childRowData`.onDecrease,
          null,
          `$childRowData`.increaseEnabled,
          `$childRowData`.decreaseEnabled,
          null,
          p2,
          0,
          576,
      )
      // The same divider goes under the child row, so the item ends with a divider.
      DividerKt.Divider_oMI9zvI(
          PaddingKt.`padding_VpY3zN4$default`(Modifier.Companion, 0.0f, 24.0f, 1),
          ColorResources_androidKt.colorResource(R.color.gray_40, p2),
          0.5f,
          0.0f,
          p2,
          390,
          8,
      )
    } else {
      p2.skipToGroupEnd()
    }
  }
}
