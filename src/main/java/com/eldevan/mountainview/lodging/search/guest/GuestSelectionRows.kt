/*
 * Compose pieces of the guest selection list: the adult and child stepper rows, the child age
 * selectors laid out two children per row, and the dropdown items that list the age options. All
 * values and callbacks come in from the caller; these functions only lay them out. The age
 * selectors and the menu items meet through the selected child index: ChildAgeRows passes
 * childIndexState's current value to each selector, and ChildAgeMenuItems reports a picked option
 * for selectedChildIndex through onAgeSelected and then calls onAgeTapCleared.
 */
package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.search.guest.viewmodel.ChildAgePick

/**
 * Stepper rows for adults and children, each followed by its own divider.
 */
@Composable
internal fun LazyItemScope.GuestSelectionRows(
    adultRowData: SelectionRowData,
    childRowData: SelectionRowData
) {
    // Every value of the adult row comes from adultRowData; whether its buttons are enabled is
    // decided by whoever builds that data, not here.
    TravelerSelectionRow(
        title = adultRowData.title,
        subTitle = adultRowData.subTitle,
        moreInfoIcon = adultRowData.moreInfoIcon,
        count = adultRowData.count,
        onIncrease = adultRowData.onIncrease,
        onDecrease = adultRowData.onDecrease,
        increaseEnabled = adultRowData.increaseEnabled,
        decreaseEnabled = adultRowData.decreaseEnabled,
        modifier = Modifier.padding(vertical = 8.dp)
    )
    // The 24 dp vertical padding sits on both sides of the divider, so it sets the gap between the
    // two stepper rows.
    Divider(
        modifier = Modifier.padding(vertical = 24.dp),
        color = colorResource(id = R.color.gray_40),
        thickness = 0.5.dp
    )
    // Unlike the adult row, this one has no vertical padding, so its spacing comes only from the
    // neighbouring dividers.
    TravelerSelectionRow(
        title = childRowData.title,
        subTitle = childRowData.subTitle,
        moreInfoIcon = childRowData.moreInfoIcon,
        count = childRowData.count,
        onIncrease = childRowData.onIncrease,
        onDecrease = childRowData.onDecrease,
        increaseEnabled = childRowData.increaseEnabled,
        decreaseEnabled = childRowData.decreaseEnabled
    )
    // The same divider closes the child row, so the block ends with a divider whatever follows it.
    Divider(
        modifier = Modifier.padding(vertical = 24.dp),
        color = colorResource(id = R.color.gray_40),
        thickness = 0.5.dp
    )
}

/**
 * One row of child age selectors, two children per row: row 2 holds children 4 and 5. A row
 * without a second child keeps the first selector at half width.
 */
@Composable
internal fun ChildAgeRows(
    row: Int,
    childCount: Int,
    childAge: Map<Int, ChildAgePick>,
    showMissingAge: Boolean,
    childAgeOptions: List<ChildAgePick>,
    onAgeTapped: (Int) -> Unit,
    onAgeTapCleared: () -> Unit,
    onUserSelectedAge: (Int, ChildAgePick) -> Unit,
    childIndexState: MutableIntState
) {
    // Child indices are zero-based: the first selector of a row takes the even index 2 * row, so
    // row 0 holds children 0 and 1 and row 1 holds children 2 and 3.
    val first = 2 * row
    val second = first + 1
    // This function always draws the first selector; it is up to the caller to request only rows
    // whose first index is below childCount.
    Row {
        // The missing-age flag is raised only when showMissingAge is on and childAge has no entry
        // for this child, so a child with a picked age never shows it; the text is null until an
        // age is picked.
        ChildAgeSelector(
            first,
            childAge[first]?.text,
            showMissingAge && childAge[first] == null,
            childIndexState.intValue,
            childAgeOptions,
            onAgeTapped,
            onAgeTapCleared,
            onUserSelectedAge,
            Modifier.weight(1f, true).fillMaxWidth()
        )
        // The 28 dp gap is drawn even when the row has only one child, so the first selector lines
        // up with the full rows above it.
        Spacer(Modifier.width(28.dp))
        // With childCount 5, row 2 gives first 4 and second 5; 5 is not below 5, so the filler
        // spacer takes the second slot.
        if (second < childCount) {
            ChildAgeSelector(
                second,
                childAge[second]?.text,
                showMissingAge && childAge[second] == null,
                childIndexState.intValue,
                childAgeOptions,
                onAgeTapped,
                onAgeTapCleared,
                onUserSelectedAge,
                Modifier.weight(1f, true).fillMaxWidth()
            )
        } else {
            // The filler has the same weight 1 as a selector, so the lone selector still takes
            // half of the width left after the gap.
            Spacer(Modifier.weight(1f, true))
        }
    }
}

/**
 * One menu item per age option; a tap reports the option for the child, then closes the menu.
 */
@Composable
internal fun ColumnScope.ChildAgeMenuItems(
    childAgeOptions: List<ChildAgePick>,
    onAgeSelected: (Int, ChildAgePick) -> Unit,
    selectedChildIndex: Int,
    onAgeTapCleared: () -> Unit
) {
    // Items follow the order of childAgeOptions; an empty list gives a menu with no items.
    childAgeOptions.forEach { option ->
        DropdownMenuItem(onClick = {
            onAgeSelected(selectedChildIndex, option)
            onAgeTapCleared()
        }) {
            // The label is the option's own text, the same text ChildAgeRows shows once this
            // option is picked.
            Text(option.text)
        }
    }
}
