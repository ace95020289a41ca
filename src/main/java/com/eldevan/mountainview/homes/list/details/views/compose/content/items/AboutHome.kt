/*
 * Lays out an "about this home" section as a top-aligned, start-aligned column: a title from
 * string resources, the home's description in a gray body style, and a white button aligned to the
 * end that calls onSeeAllClicked. The caller's modifier applies to the whole column, and the
 * button shows AboutHomeSeeAllText as its content.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Composable
fun AboutHome(
    modifier: Modifier,
    description: TextState,
    onSeeAllClicked: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = stringResource(id = R.string.item_about_home_title),
            color = GRAY_80,
            style = TextStyles.heading2Bold
        )

        // Arguments are positional, so their order must match TextStateView's parameters. The
        // style is fully qualified because the imported TextStyles is a different object.
        TextStateView(
            description,
            com.eldevan.compose.style.TextStyles.body1,
            Modifier.padding(top = TINY_MARGIN),
            GRAY_60,
            10,
            androidx.compose.ui.text.style.TextOverflow.Ellipsis,
        )

        // Elevation is zeroed only for the default, pressed and focused states.
        // Modifier.align(Alignment.End) overrides the column's Start alignment for this child
        // only.
        Button(
            onClick = onSeeAllClicked,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                focusedElevation = 0.dp
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White
            ),
            modifier = Modifier.align(Alignment.End),
            content = AboutHomeSeeAllText
        )
    }
}
