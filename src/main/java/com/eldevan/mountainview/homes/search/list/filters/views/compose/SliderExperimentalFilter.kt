/*
 * Shows a range filter as a title, a one-line summary of the chosen range and a Material
 * RangeSlider limited to the filter's min and max. The composable keeps no state of its own. The
 * caller owns `selection` and gets every drag update through `onSliderValueChanged`, plus a signal
 * when the gesture ends through `onSliderValueChangeFinished`. The caller must pass the updated
 * range back as `selection` before the thumbs and the summary text will move.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RangeSlider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.homes.search.list.filters.views.R
import com.eldevan.mountainview.homes.search.list.filters.views.model.FilterOption

/**
 * RangeSlider is marked ExperimentalMaterialApi, so this opt-in covers its use inside this
 * function.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SliderExperimental(
        filter: FilterOption.Slider,
        labelStyle: TextStyle,
        selection: ClosedFloatingPointRange<Float>,
        onSliderValueChanged: (ClosedFloatingPointRange<Float>) -> Unit,
        onSliderValueChangeFinished: () -> Unit,
        modifier: Modifier = Modifier,

        ) {

    Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        TextStateView(
                filter.label,
                labelStyle
        )

        // Describes the selection relative to the filter's full range
        val filterLabel = when {
            // The full-range case must be tested first, because a selection touching both bounds
            // would also match the "from" branch below. With a 0..500 filter, 0..500 gives the
            // default label, 0..200 gives the from-label with 200, 100..500 gives the to-label
            // with 100, and 100..200 gives the format with both. The comparisons use exact float
            // equality, so the special labels show only when a thumb sits exactly on a bound.
            filter.min == selection.start && filter.max == selection.endInclusive -> R.string.item_filter_slider_range_default_label.textValue
            // Shown numbers are cut down by toInt rather than rounded, so an end of 199.7 is
            // displayed as 199.
            filter.min == selection.start -> R.string.item_filter_slider_range_from_label.textValue(
                    TextResource.FormatArg.GeneralArg(selection.endInclusive.toInt())
            )
            filter.max == selection.endInclusive -> R.string.item_filter_slider_range_to_label.textValue(
                    TextResource.FormatArg.GeneralArg(selection.start.toInt())
            )
            else -> R.string.item_filter_slider_range_format.textValue(
                    TextResource.FormatArg.GeneralArg(selection.start.toInt()),
                    TextResource.FormatArg.GeneralArg(selection.endInclusive.toInt())
            )
        }

        TextStateView(
                textState = filterLabel,
                textStyle = TextStyles.subheading1,
                modifier = Modifier.padding(top = TINY_MARGIN)
        )

        RangeSlider(
                modifier = Modifier.padding(top = NARROW_MARGIN),
                value = selection,
                onValueChange = onSliderValueChanged,
                valueRange = filter.min..filter.max,
                colors = SliderDefaults.colors(
                        activeTrackColor = ACCENT,
                        thumbColor = ACCENT,
                ),
                onValueChangeFinished = onSliderValueChangeFinished
        )
    }
}
