/*
 * Adds a fixed width in dp, the image size multiplied by a numeric ratio, to a receiver modifier
 * between nested Composer replaceable groups. Without a value the receiver comes back untouched.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.eldevan.remote_ui.models.components.SizedImage

class SizedImageWidthModifier(
    private val value: Any?,
    private val item: SizedImage,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(thisComposed: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-1995442140)
        var applier: Modifier = thisComposed
        value?.let {
            val ratio = (it as Number).toFloat()
            composer.startReplaceableGroup(-76125781)
            // A size value of 100 with a ratio of 1.6 gives a width of 160 dp. A value that is not
            // a Number throws at the cast above.
            val modifier = thisComposed.width(Dp(item.size.value.toFloat() * ratio))
            composer.endReplaceableGroup()
            applier = applier.then(modifier)
        }
        composer.endReplaceableGroup()
        return applier
    }
}
