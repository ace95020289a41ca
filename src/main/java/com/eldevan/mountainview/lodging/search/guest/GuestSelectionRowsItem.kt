/*
 * Lays out the guest-count steppers for a search: an optional rooms row, then adults, then
 * children, each followed by a thin gray divider. `GuestSelectionRowsItem` takes one
 * `SelectionRowData` per row, and its `invoke` extension on `LazyItemScope` is called from inside
 * a lazy list item. Each stepper's title, subtitle, info icon, count, plus and minus callbacks,
 * and enabled flags come straight from the matching data object.
 */
package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.eldevan.mountainview.lodging.R

/**
 * Only `roomRowData` is nullable. Passing null drops both the rooms stepper and its divider, so
 * the list then starts at the adults row.
 */
class GuestSelectionRowsItem(
    val roomRowData: SelectionRowData?,
    val adultRowData: SelectionRowData,
    val childRowData: SelectionRowData
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // Shadowing `roomRowData` with the non-null value lets the block below read its fields
        // without null checks.
        roomRowData?.let { roomRowData ->
            SearchCriteriaStepperRow(
                title = roomRowData.title,
                subTitle = roomRowData.subTitle,
                moreInfoIcon = roomRowData.moreInfoIcon,
                numValue = roomRowData.count,
                onAddClicked = roomRowData.onIncrease,
                onSubtractClicked = roomRowData.onDecrease,
                plusEnabled = roomRowData.increaseEnabled,
                subtractEnabled = roomRowData.decreaseEnabled,
                modifier = Modifier.padding(
                    vertical = 8.dp
                )
            )
            Divider(
                modifier = Modifier.padding(
                    vertical = 24.dp
                ),
                color = colorResource(id = R.color.gray_40),
                thickness = 0.5.dp
            )
        }

        // The adult and child steppers are always drawn, whatever the room data.
        SearchCriteriaStepperRow(
            title = adultRowData.title,
            subTitle = adultRowData.subTitle,
            moreInfoIcon = adultRowData.moreInfoIcon,
            numValue = adultRowData.count,
            onAddClicked = adultRowData.onIncrease,
            onSubtractClicked = adultRowData.onDecrease,
            plusEnabled = adultRowData.increaseEnabled,
            subtractEnabled = adultRowData.decreaseEnabled,
            modifier = Modifier.padding(
                vertical = 8.dp
            )
        )
        Divider(
            modifier = Modifier.padding(
                vertical = 24.dp
            ),
            color = colorResource(id = R.color.gray_40),
            thickness = 0.5.dp
        )
        // Unlike the rooms and adults steppers, this one gets no 8dp vertical padding modifier.
        SearchCriteriaStepperRow(
            title = childRowData.title,
            subTitle = childRowData.subTitle,
            moreInfoIcon = childRowData.moreInfoIcon,
            numValue = childRowData.count,
            onAddClicked = childRowData.onIncrease,
            onSubtractClicked = childRowData.onDecrease,
            plusEnabled = childRowData.increaseEnabled,
            subtractEnabled = childRowData.decreaseEnabled
        )
        // A divider follows the children stepper as well, so the section ends with a separator
        // before whatever the list shows next.
        Divider(
            modifier = Modifier.padding(
                vertical = 24.dp
            ),
            color = colorResource(id = R.color.gray_40),
            thickness = 0.5.dp
        )
    }
}
