/*
 * Extends a receiver modifier with a fractional maximum height, computed as the image size divided
 * by a numeric ratio, inside balanced Composer replaceable groups. A null value leaves the
 * receiver unchanged.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.eldevan.remote_ui.models.components.SizedImage

class SizedImageFillMaxHeightModifier(
    private val value: Any?,
    private val item: SizedImage,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(thisComposed: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-1995442140)
        var applier: Modifier = thisComposed
        value?.let {
            // A value that is not a Number makes this cast throw. For example, a size value of 0.8
            // with a ratio of 2 gives fillMaxHeight(0.4).
            val ratio = (it as Number).toFloat()
            composer.startReplaceableGroup(-1612137539)
            val modifier = thisComposed.fillMaxHeight(item.size.value.toFloat() / ratio)
            composer.endReplaceableGroup()
            applier = applier.then(modifier)
        }
        composer.endReplaceableGroup()
        return applier
    }
}
