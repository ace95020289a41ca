/*
 * Builds the content of a bottom sheet about pets: a close icon, then a title and a description
 * taken from string resources, stacked in a padded lazy list. The composable keeps no state, and
 * closing is left to the caller through onCloseClicked.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.composable.guests

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.mountainview.homes.search.configuration.picker.R

@Composable
fun PetsBottomSheetDialogContent(onCloseClicked: () -> Unit) {

    // NARROW_MARGIN pads the whole list, so the icon and both texts share the same inset.
    LazyColumn(modifier = Modifier.padding(NARROW_MARGIN)) {
        item {
            // Since clickable comes before clip, the rounded clip only shapes what is drawn after
            // it, not the click ripple; the touch area is the DEFAULT_ICON_SIZE box inside the
            // TINY_MARGIN padding.
            Icon(painter = painterResource(id = R.drawable.ic_system_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(TINY_MARGIN)
                    .size(DEFAULT_ICON_SIZE)
                    .clickable {
                        // Only calls the callback; this composable does not hide the sheet itself.
                        onCloseClicked()
                    }
                    .clip(RoundedCornerShape(TINY_MARGIN)),
                tint = ACCENT
            )
        }

        item {
            Text(text = stringResource(R.string.pets_bottom_sheet_title))
        }

        item {
            Text(text = stringResource(R.string.pets_bottom_sheet_description))
        }
    }
}
