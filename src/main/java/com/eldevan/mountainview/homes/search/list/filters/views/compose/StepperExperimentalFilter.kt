/*
 * Shows a stepper filter as one row: an optional icon and a label on the left, and a StepperView
 * on the right that is limited to the filter's min and max. The shown count is read from
 * `filter.value`. A change reported through `onValueChanged` therefore appears only after the
 * caller supplies an updated filter.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.stepper.StepperView
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.search.list.filters.views.model.FilterOption

@Composable
fun StepperExperimental(
        filter: FilterOption.Stepper,
        onValueChanged: (Int) -> Unit,
        modifier: Modifier = Modifier,

        ) {
    Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
    ) {

        // With weight(1f), the icon and label share whatever width is left after the stepper is
        // measured, so the stepper keeps its own width at the row's end.
        Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
        ) {
            PainterDrawableState(drawableState = filter.icon) { painter ->
                if (painter != null) Image(painter = painter, contentDescription = null)
            }

            // The label's own weight lets long text wrap within the space left beside the icon
            // instead of pushing into the stepper. The end padding keeps a gap before the stepper.
            TextStateView(
                    filter.label,
                    TextStyles.body2.copy(fontWeight = FontWeight.W600),
                    modifier = Modifier
                            .weight(1f)
                            .padding(end = NARROW_MARGIN)
            )
        }

        StepperView(
                value = filter.value,
                onValueChanged = onValueChanged,
                min = filter.min,
                max = filter.max,
        )
    }
}
