/*
 * Shows a centered error state for a list page that failed to load: an alert icon, a title, a
 * description and a retry button. The title and description come from fixed string resources. The
 * button's label and click action both come from item.retryCta, so whoever builds the item decides
 * what a retry does.
 */
package com.eldevan.mountainview.homes.search.list.views.compose.list.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.search.list.views.R
import com.eldevan.mountainview.homes.search.list.views.model.HomesListItem
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Composable
fun PageLoadErrorItem(item: HomesListItem.PageLoadError, modifier: Modifier = Modifier) {
    // fillMaxSize is chained after the caller's modifier, so constraints passed in by the caller
    // apply first, and the children are centered in whatever space remains.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content description is null, so accessibility services skip the icon and rely on the
        // title text that follows.
        Icon(painterResource(id = R.drawable.ic_system_alert_solid), null, tint = GRAY_60)
        Text(
            text = stringResource(id = R.string.item_homes_list_tile_error_title),
            modifier = Modifier.padding(top = TINY_MARGIN),
            color = GRAY_80,
            style = TextStyles.body2Bold
        )
        // The description uses body1 from com.eldevan.compose.style.TextStyles. It is fully
        // qualified because the imported TextStyles name already refers to the other object used
        // by the title.
        Text(
            text = stringResource(id = R.string.item_homes_list_tile_error_descruption),
            modifier = Modifier.padding(start = NARROW_MARGIN, top = TINY_MARGIN, end = NARROW_MARGIN),
            color = GRAY_60,
            style = com.eldevan.compose.style.TextStyles.body1
        )
        // Modifier order matters here: the first padding adds space outside the button, clip
        // rounds the corners with a TINY_MARGIN radius, and the last padding insets the button
        // inside the clipped area.
        Button(
            onClick = item.retryCta.onClick,
            modifier = Modifier
                .padding(start = NARROW_MARGIN, top = MEDIUM_MARGIN, end = NARROW_MARGIN)
                .clip(RoundedCornerShape(TINY_MARGIN))
                .padding(TINY_MARGIN)
        ) {
            // The label is drawn in white, so it depends on the button's background color to stay
            // readable.
            TextStateView(text = item.retryCta.text, style = TextStyles.body2Bold, color = Color.White)
        }
    }
}
