/*
 * Renders a vertical list of location search rows from a list of AirLocationListItem values,
 * choosing one of three row composables for each item by its subtype. Category items become plain
 * grey headings, Title items become clickable single-line rows, and TitleSubtitle items become
 * clickable rows with a clock icon and two lines of text. The optional flight index is passed only
 * to the click handlers of Title rows.
 */
package com.eldevan.air.search.search.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.eldevan.air.search.R
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles

/**
 * Items are laid out top to bottom in list order; any item type other than the three handled ones
 * renders nothing.
 */
@Composable
fun AirLocationList(data: List<AirLocationListItem>, flightIndex: Int? = null) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = MEDIUM_MARGIN)) {
        // map is used only to emit one composable per item; its resulting list is discarded.
        data.map {
            when (it) {
                is AirLocationListItem.Category -> {
                    AirLocationListItemCategory(category = it.title)
                }
                is AirLocationListItem.TitleSubtitle -> {
                    AirLocationListItemTitleSubtitle(
                        title = it.title,
                        subtitle = it.subtitle,
                        onClick = it.onClick
                    )
                }
                is AirLocationListItem.Title -> {
                    // The lambda is remembered per item and flightIndex, so the same instance is
                    // reused across recompositions until either changes; with flightIndex 1 a tap
                    // calls it.onClick(1), and with no index it calls it.onClick(null).
                    val onClick = remember(it, flightIndex) {
                        { it.onClick(flightIndex) }
                    }
                    AirLocationListItemTitle(title = it.title, onClick = onClick)
                }
                else -> Unit
            }
        }
    }
}

@Composable
fun AirLocationListItemCategory(category: String) {
    Text(
        text = category,
        modifier = Modifier.padding(horizontal = NARROW_MARGIN, vertical = SMALL_MARGIN),
        style = TextStyles.body1.copy(color = colorResource(id = R.color.gray_40))
    )
}

/**
 * clickable comes before padding and after nothing else, so the tap area spans the full width
 * including the padding.
 */
@Composable
fun AirLocationListItemTitle(title: String, onClick: () -> Unit) {
    Text(
        text = title,
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(horizontal = NARROW_MARGIN, vertical = TINY_MARGIN),
        style = TextStyles.body1.copy(color = colorResource(id = R.color.gray_80))
    )
}

@Composable
fun AirLocationListItemTitleSubtitle(title: String, subtitle: String, onClick: () -> Unit) {
    // As with the title row, the click target covers the whole padded, full-width row.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(horizontal = NARROW_MARGIN, vertical = TINY_MARGIN),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The clock icon is the same for every row and is skipped by accessibility services.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_system_clock_solid),
            contentDescription = null, // decorative element
            modifier = Modifier.size(SMALL_ICON_SIZE),
            tint = colorResource(R.color.gray_80)
        )
        Column(
            modifier = Modifier.padding(start = SMALL_MARGIN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = TextStyles.body1.copy(color = colorResource(id = R.color.gray_80))
            )
            // The subtitle uses the smaller caption style and the lighter grey that category
            // headings use.
            Text(
                text = subtitle,
                style = TextStyles.caption1.copy(color = colorResource(id = R.color.gray_40))
            )
        }
    }
}
