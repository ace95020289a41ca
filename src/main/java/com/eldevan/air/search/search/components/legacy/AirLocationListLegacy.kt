/*
 * Renders a scrolling list of location rows and picks one of three row layouts from each item's
 * subtype: a category header that ignores taps, a tappable single-line title, or a tappable title
 * and subtitle beside a clock icon. The list owns a LazyListState, which sets the scroll position
 * and also triggers hiding the soft keyboard once a scroll begins. Taps go to the onClick lambda
 * carried by each item, and the list keeps no selection state of its own.
 */
package com.eldevan.air.search.search.components.legacy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.eldevan.air.search.R
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles

@Composable
fun AirLocationLegacyList(
    data: List<AirLocationListLegacyItem>,
) {
    // Remembered across recompositions, so the scroll position survives them; the same instance
    // keys the effect below and drives the LazyColumn.
    val state = rememberLazyListState()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Hide the keyboard whenever the list starts scrolling
    LaunchedEffect(state.isScrollInProgress) {
        // The effect also runs on first composition, but the keyboard is hidden only while a scroll
        // is in progress; the controller can be null when no keyboard host is present.
        if (state.isScrollInProgress) {
            keyboardController?.hide()
        }
    }

    // Padding comes before background in the chain, so the vertical margin stays outside the gray
    // rounded background rather than being filled by it.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(
                vertical = MEDIUM_MARGIN,
            )
            .background(
                color = GRAY_10,
                shape = MaterialTheme.shapes.small,
            ),
        state = state,
    ) {
        // Each row's key comes from asKey(); LazyColumn requires keys to be unique within the
        // list, and a stable key lets a row keep its state when items are inserted or reordered.
        items(
            items = data,
            key = { item -> item.asKey() },
        ) { item ->
            when (item) {
                is AirLocationListLegacyItem.Category ->
                    AirLocationListLegacyItemCategory(category = item.title)

                is AirLocationListLegacyItem.Title ->
                    AirLocationListItemLegacyTitle(
                        title = item.title,
                        onClick = item.onClick,
                    )

                is AirLocationListLegacyItem.TitleSubtitle ->
                    AirLocationListItemLegacyTitleSubtitle(
                        title = item.title,
                        subtitle = item.subtitle,
                        onClick = item.onClick,
                    )
            }
        }
    }
}

/**
 * Single-line tappable row; the whole click area calls the item's onClick with no arguments.
 */
@Composable
fun AirLocationListItemLegacyTitle(
    title: String,
    onClick: () -> Unit,
) {

    // clickable is applied before padding, so the touch target and ripple cover the padded margins
    // and not only the text.
    Text(
        text = title,
        modifier = Modifier
            .clickable(
                onClick = onClick,
            )
            .fillMaxWidth(1f)
            .padding(
                horizontal = NARROW_MARGIN,
                vertical = TINY_MARGIN,
            ),
        style = TextStyles.body1.copy(
            color = colorResource(id = R.color.gray_80),
        ),
    )

}

@Composable
fun AirLocationListItemLegacyTitleSubtitle(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {

    // Same click and padding order as the single-line row, so both tappable layouts share a
    // full-width touch area.
    Row(
        modifier = Modifier
            .clickable(
                onClick = onClick,
            )
            .fillMaxWidth(1f)
            .padding(
                horizontal = NARROW_MARGIN,
                vertical = TINY_MARGIN,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // contentDescription is null, so accessibility services treat the clock icon as decorative
        // and read only the two texts.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_system_clock_solid),
            contentDescription = null,
            modifier = Modifier.size(SMALL_ICON_SIZE),
            tint = colorResource(id = R.color.gray_80),
        )

        // The start padding keeps the text column apart from the icon; the title and subtitle
        // stack top-aligned with it.
        Column(
            modifier = Modifier.padding(start = SMALL_MARGIN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = TextStyles.body1.copy(
                    color = colorResource(id = R.color.gray_80),
                ),
            )
            Text(
                text = subtitle,
                style = TextStyles.caption1.copy(
                    color = colorResource(id = R.color.gray_40),
                ),
            )
        }

    }
}

@Composable
fun AirLocationListLegacyItemCategory(category: String) {

    // Headers have no clickable modifier and no fillMaxWidth, so they ignore taps and size to
    // their text; they get SMALL_MARGIN vertical padding where rows get TINY_MARGIN.
    Text(
        text = category,
        modifier = Modifier
            .padding(
                horizontal = NARROW_MARGIN,
                vertical = SMALL_MARGIN,
            ),
        style = TextStyles.body1.copy(
            color = colorResource(id = R.color.gray_40),
        ),
    )

}
