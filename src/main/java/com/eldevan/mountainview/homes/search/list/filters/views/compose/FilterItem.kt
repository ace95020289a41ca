/*
 * Renders one filter entry by choosing the filter composable that matches its model subtype, and
 * pads each one vertically by NARROW_MARGIN. Nested sections go to NestedSectionsFilter, which
 * calls back into this function for each child, so sections can nest inside sections. Slider and
 * toggle entries keep a local copy of their value so the control responds at once, and they report
 * edits to the model through the entry's callbacks.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.mountainview.homes.search.list.filters.views.model.FilterItem

@Composable
fun FilterItem(
    item: FilterItem,
    labelStyle: TextStyle,
    onStartEditFilter: (String) -> Unit,
    onStopEditFilter: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    when (item) {
        is FilterItem.NestedSections ->
            NestedSectionsFilter(
                label = item.label, sections = item.sections,
                onStartEditFilter = onStartEditFilter,
                onStopEditFilter = onStopEditFilter,
                modifier = modifier.padding(vertical = NARROW_MARGIN)
            )
        is FilterItem.ListSelection ->
            ListSelectionFilter(
                filter = item.option,
                labelStyle = labelStyle,
                onOptionSelectionChanged = item.onOptionSelectionChanged,
                onExpandStateChanged = item.onExpandStateChanged,
                modifier = modifier.padding(vertical = NARROW_MARGIN)
            )
        is FilterItem.Slider -> {
            // The remember call is keyed on the model's selection, so this local range resets
            // whenever the model publishes a new selection; between resets it holds the value of
            // the drag in progress.
            var rangeSelection by remember(item.option.selection) {
                mutableStateOf(item.option.selection)
            }
            // onStartEditFilter fires with the item id on every drag step, not only on the first
            // one. When the drag ends, the final local range goes to the model before
            // onStopEditFilter is called.
            SliderExperimental(
                filter = item.option, labelStyle = labelStyle, selection = rangeSelection,
                onSliderValueChanged = {
                    onStartEditFilter(item.id)
                    rangeSelection = it
                },
                onSliderValueChangeFinished = {
                    item.onSliderValueChanged(rangeSelection)
                    onStopEditFilter(item.id)
                },
                modifier = modifier.padding(vertical = NARROW_MARGIN)
            )
        }
        is FilterItem.Stepper -> StepperExperimental(
            filter = item.option, onValueChanged = item.onValueChanged,
            modifier = modifier
                .padding(vertical = NARROW_MARGIN)
                .fillMaxWidth()
        )
        is FilterItem.Toggle -> {
            // This uses the slider's pattern: local state keyed on the model's toggled flag, set
            // before the model callback runs so the switch flips at once.
            var isOn by remember(item.option.isToggled) { mutableStateOf(item.option.isToggled) }
            ToggleFilter(
                filter = item.option, labelStyle = labelStyle, isToggled = isOn,
                onToggled = {
                    isOn = it
                    item.onToggled.invoke(it)
                },
                modifier = modifier.padding(vertical = NARROW_MARGIN)
            )
        }
    }
}
