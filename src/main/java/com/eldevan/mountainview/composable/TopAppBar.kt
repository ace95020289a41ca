package com.eldevan.mountainview.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A top bar on [AppBar] with a navigation icon at the start, the title filling the middle and the
 * actions at the end. Without a navigation icon the title starts after a plain inset.
 * [contentPadding] insets the whole row, e.g. for the status bar.
 */
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = topAppBarRowContent,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    contentPadding: PaddingValues = AppBarDefaults.ContentPadding,
) {
    AppBar(backgroundColor, contentColor, elevation, contentPadding, modifier) {
        if (navigationIcon == null) {
            Spacer(Modifier.width(TitleInsetWithoutIcon))
        } else {
            Row(Modifier.fillMaxHeight().width(NavigationIconSlotWidth), verticalAlignment = Alignment.CenterVertically) {
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high, content = navigationIcon)
            }
        }
        Row(Modifier.fillMaxHeight().weight(1f), verticalAlignment = Alignment.CenterVertically) {
            ProvideTextStyle(MaterialTheme.typography.h6) {
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high, content = title)
            }
        }
        Row(
            Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            content = actions
        )
    }
}

// The app bar row already has a 4dp start padding, which with this gives the usual 16dp title
// inset.
private val TitleInsetWithoutIcon = 12.dp

// The navigation icon slot leaves the title 72dp from the start edge.
private val NavigationIconSlotWidth = 68.dp
