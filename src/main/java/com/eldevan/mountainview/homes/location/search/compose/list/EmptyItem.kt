/*
 * Shows a title over a subtitle in a column, both localized body1 text, with the subtitle set
 * MINI_MARGIN below the title.
 */
package com.eldevan.mountainview.homes.location.search.compose.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.homes.location.search.R

@Composable
fun EmptyItem(modifier: Modifier) = Column(modifier) {
    Text(stringResource(R.string.homes_empty_location_list_title), style = TextStyles.body1)

    Text(
        text = stringResource(R.string.homes_empty_location_list_subtitle),
        modifier = Modifier.padding(top = MINI_MARGIN),
        style = TextStyles.body1
    )
}
