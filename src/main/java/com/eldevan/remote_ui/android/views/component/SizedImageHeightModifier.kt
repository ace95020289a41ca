/*
 * Adds a fixed height in dp, the image size divided by a numeric ratio, to a receiver modifier,
 * opening and closing Composer replaceable groups in nested pairs. A null value skips the height.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.eldevan.remote_ui.models.components.SizedImage

class SizedImageHeightModifier(
    private val value: Any?,
    private val item: SizedImage,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(thisComposed: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-1995442140)
        var applier: Modifier = thisComposed
        value?.let {
            val ratio = (it as Number).toFloat()
            composer.startReplaceableGroup(-195610220)
            // A size value of 120 with a ratio of 1.5 yields a height of 80 dp. Each start group
            // call needs its matching end call.
            val modifier = thisComposed.height(Dp(item.size.value.toFloat() / ratio))
            composer.endReplaceableGroup()
            applier = applier.then(modifier)
        }
        composer.endReplaceableGroup()
        return applier
    }
}
