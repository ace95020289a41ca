/*
 * Renders a full-width, bordered row that toggles a boolean filter, with the label filling the
 * free space and a checkbox at the end. The row keeps no state of its own: the caller owns
 * isChecked and is told of each requested change.
 */
package com.eldevan.air.search.search.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.eldevan.air.search.R
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.style.TextStyles

@Composable
fun CheckboxFilter(text: String, isChecked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // Clip follows the border, so later layers, including the click ripple, stay within the small
    // shape. Padding comes after clickable, so the inset area is still part of the touch target.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, GRAY_10), shape = MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
            .clickable { onCheckedChange(!isChecked) }
            .padding(start = NARROW_MARGIN),
    ) {
        // Weight 1 makes the label take all width left after the checkbox, which pushes the box to
        // the row's end.
        Text(
            text = text,
            style = TextStyles.subheading2,
            modifier = Modifier.weight(1f)
        )
        // Both paths report the same flip: a row tap sends !isChecked, and a box tap sends the
        // checkbox's new value. The tick only changes once the caller passes an updated isChecked
        // back.
        Checkbox(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(
                checkedColor = colorResource(id = R.color.blue_50)
            )
        )
    }
}
