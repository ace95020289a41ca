/*
 * Shows a connection-trouble title over a check-network hint in a column, both localized body1
 * text, laid out like the empty message with a MINI_MARGIN gap.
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
fun ErrorItem(modifier: Modifier = Modifier) = Column(modifier) {
    Text(stringResource(R.string.connection_trouble), style = TextStyles.body1)

    Text(
        text = stringResource(R.string.check_network_connection),
        modifier = Modifier.padding(top = MINI_MARGIN),
        style = TextStyles.body1
    )
}
