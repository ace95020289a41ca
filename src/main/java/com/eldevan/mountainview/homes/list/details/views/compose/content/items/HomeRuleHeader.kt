/*
 * Shows the localized house-rules heading as one Text in the module's heading2Bold style, with
 * medium horizontal and narrow vertical padding. The padding is chained after the caller's
 * modifier, so anything the caller sets applies outside that padding.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Composable
fun HomeRuleHeader(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.house_rules_header),
        modifier = modifier
            .padding(
                horizontal = MEDIUM_MARGIN,
                vertical = NARROW_MARGIN
            ),
        style = TextStyles.heading2Bold
    )
}
