/*
 * Builds one dropdown item per child age option. Each item shows the option's text and, when
 * clicked, reports that option for the captured child index and then clears the tapped state.
 * Click handlers are kept in the composer's remembered slots and rebuilt only when a key changes,
 * so unchanged options reuse the earlier lambda. The whole body is skipped when the flags allow it
 * and the composer is skipping.
 */
package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AndroidMenu_androidKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.eldevan.mountainview.lodging.search.guest.viewmodel.ChildAgePick

public class ChildAgeSelectorMenuLambda public constructor(
  @JvmField public val `$childAgeOptions`: List<ChildAgePick>,
  @JvmField public val `$onAgeSelected`: (Int, ChildAgePick) -> Unit,
  @JvmField public val `$selectedChildIndex`: Int,
  @JvmField public val `$onAgeTapCleared`: () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
  public override fun invoke(
    p1: ColumnScope,
    p2: Composer,
    p3: Int,
  ) {
    // Items are skipped only when both conditions hold: the masked flags equal 16 and the composer
    // reports skipping; otherwise every option is emitted again.
    if ((p3 and 81) != 16 || !p2.skipping) {
      `$childAgeOptions`.forEachIndexed { _, option ->
        // The click callback is remembered and rebuilt only when one of its inputs changes.
        val keys = arrayOf<Any?>(`$onAgeSelected`, `$selectedChildIndex`, option, `$onAgeTapCleared`)
        p2.startReplaceableGroup(-568225417)
        var changed = false
        // The non-short-circuit or calls changed on every key even after one differs, so the
        // composer records the current value of all four.
        for (key in keys) {
          changed = changed or p2.changed(key)
        }
        var onClick: Any? = p2.rememberedValue()
        // Empty means nothing was remembered yet, as on first composition, so a handler is built
        // even if no key changed.
        if (changed || onClick === Composer.Companion.Empty) {
          // Reports the pick for the captured child index first, then calls the clear callback.
          onClick = {
            `$onAgeSelected`(`$selectedChildIndex`, option)
            `$onAgeTapCleared`()
          }
          p2.updateRememberedValue(onClick)
        }
        p2.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        AndroidMenu_androidKt.DropdownMenuItem(
            onClick as () -> Unit,
            null,
            false,
            null,
            null,
            ComposableLambdaKt.composableLambda(
                p2,
                207680621,
                { _: RowScope, composer: Composer, changed: Int ->
                  if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                  } else {
                    TextKt.`Text--4IGK_g`(
                      option.text,
                      null,
                      0L,
                      0L,
                      null,
                      null,
                      null,
                      0L,
                      null,
                      null,
                      0L,
                      0,
                      false,
                      0,
                      0,
                      null,
                      null,
                      composer,
                      0,
                      0,
                      131070,
                    )
                  }
                },
            ),
            p2,
            196608,
            30,
        )
      }
    } else {
      p2.skipToGroupEnd()
    }
  }
}
