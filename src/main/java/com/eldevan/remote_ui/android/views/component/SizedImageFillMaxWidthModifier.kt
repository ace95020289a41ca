/*
 * Extends a receiver modifier with a fractional maximum width, computed as the image size times a
 * numeric ratio, inside balanced Composer replaceable groups. With a null value the receiver is
 * returned as is.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.eldevan.remote_ui.models.components.SizedImage

class SizedImageFillMaxWidthModifier(
    private val value: Any?,
    private val item: SizedImage,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(thisComposed: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-1995442140)
        var applier: Modifier = thisComposed
        value?.let {
            val ratio = (it as Number).toFloat()
            composer.startReplaceableGroup(-1163632108)
            // The ratio multiplies here, where the height variants divide by it: a size value of
            // 0.5 with a ratio of 1.5 gives fillMaxWidth(0.75).
            val modifier = thisComposed.fillMaxWidth(item.size.value.toFloat() * ratio)
            composer.endReplaceableGroup()
            applier = applier.then(modifier)
        }
        composer.endReplaceableGroup()
        return applier
    }
}
