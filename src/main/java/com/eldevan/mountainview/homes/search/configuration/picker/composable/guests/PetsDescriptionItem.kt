/*
 * A lazy-list item that shows the traveling-with-pets description through HtmlText as a
 * TextState.HtmlValue. The text uses body1 style in GRAY_80 and is separated from the item above
 * by SMALL_MARGIN of top padding.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.composable.guests

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.composable.HtmlText
import com.eldevan.mountainview.homes.search.configuration.picker.R

object PetsDescriptionItem : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        paramInt: Int
    ) {
        // remember keeps one HtmlValue across recompositions, so a new text state isn't built each
        // time. Setting maxLines to Int.MAX_VALUE lets the description wrap over as many lines as
        // it needs instead of being cut off.
        HtmlText(
            value = remember { TextState.HtmlValue(R.string.traveling_with_pets_description) },
            modifier = Modifier.padding(top = SMALL_MARGIN),
            style = TextStyles.body1,
            maxLines = Int.MAX_VALUE,
            color = GRAY_80
        )

    }
}
