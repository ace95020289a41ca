/*
 * Shows the empty search results state as a centred, full-width column: a sad bunny illustration,
 * a title and subtitle from string resources, and a tappable call-to-action label. The only part
 * of the item that is read is its onExpandSearchAreaClicked callback, which runs when the label is
 * tapped. The caller's modifier comes first, and fillMaxWidth is appended after it.
 */
package com.eldevan.mountainview.homes.search.list.views.compose.list.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.mountainview.homes.search.list.views.R
import com.eldevan.mountainview.homes.search.list.views.model.HomesListItem
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Composable
fun EmptyResultsItem(item: HomesListItem.EmptyResults, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services treat the image as decorative.
        Image(
            painter = painterResource(R.drawable.bunny_sad),
            contentDescription = null,
        )
        // The title and subtitle get start, end and top padding only, so the space between them
        // comes from each text's top padding: WIDE_MARGIN above the title and TINY_MARGIN above
        // the subtitle.
        Text(
            stringResource(R.string.item_homes_list_header_no_results_redesigned_title),
            modifier = Modifier
                .padding(start = WIDE_MARGIN, top = WIDE_MARGIN, end = WIDE_MARGIN),
            color = GRAY_80,
            style = TextStyles.subheading2Bold,
        )
        Text(
            stringResource(R.string.item_homes_list_header_no_results_redesigned_subtitle),
            modifier = Modifier
                .padding(start = WIDE_MARGIN, top = TINY_MARGIN, end = WIDE_MARGIN),
            color = GRAY_60,
            style = TextStyles.body1Center,
        )
        // Modifiers apply outermost first. The outer padding sets the label apart from the
        // subtitle, the clip rounds everything after it so the click ripple stays inside rounded
        // corners, and the inner padding sits between that edge and the text. remember(item) keeps
        // one onClick lambda for each item instance and builds a new one only when item changes.
        Text(
            stringResource(R.string.adjust_search_area_cta_label),
            modifier = Modifier
                .padding(start = WIDE_MARGIN, top = MEDIUM_MARGIN, end = WIDE_MARGIN)
                .clip(RoundedCornerShape(TINY_MARGIN))
                .padding(TINY_MARGIN)
                .clickable(onClick = remember(item) { { item.onExpandSearchAreaClicked() } }),
            color = BLUE_50,
            style = TextStyles.body2Bold,
        )
    }
}
