/*
 * Draws one toggle filter: label and description stacked on the left, a switch on the right. The
 * switch is controlled, showing isToggled and reporting flips through onToggled, so the caller
 * must keep the state and pass the new value back or the switch won't move.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.colors.GREEN_50
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.search.list.filters.views.model.FilterOption

@Composable
fun ToggleFilter(
    filter: FilterOption.Toggle,
    isToggled: Boolean,
    labelStyle: TextStyle,
    onToggled: (Boolean) -> Unit,
    modifier: Modifier = Modifier) {

    Row(modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 gives the text column all the width the switch leaves, so long text wraps
        // rather than pushing the switch aside.
        Column(modifier = Modifier
            .weight(1f, fill = true)
            .padding(end = NARROW_MARGIN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            TextStateView(textState = filter.label, textStyle = labelStyle)
            // The description always uses body1, whatever labelStyle is.
            TextStateView(textState = filter.description,
                textStyle = TextStyles.body1,
                modifier = Modifier.padding(top = TINY_MARGIN))
        }
        Switch(
            checked = isToggled,
            onCheckedChange = onToggled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = GRAY_10,
                checkedTrackColor = GREEN_50,
                checkedTrackAlpha = 1f,
                uncheckedThumbColor = GRAY_20,
                uncheckedTrackAlpha = 1f))
    }
}
