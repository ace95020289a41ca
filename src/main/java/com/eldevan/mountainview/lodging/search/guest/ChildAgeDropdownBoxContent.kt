/*
 * Renders one child's age picker: a tappable row showing the chosen age, plus a dropdown listing
 * the age options. `ChildAgeDropdownBoxContent` holds the data and callbacks, and its `invoke`
 * extension is called from inside an `ExposedDropdownMenuBox`. Tapping the row reports this
 * child's `index` through `onAgeTapped`. The caller is expected to feed that back as
 * `selectedChildIndex`, which opens this menu. Choosing an option reports the pick and then calls
 * `onAgeTapCleared`; dismissing the menu only calls `onAgeTapCleared`.
 */
package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.search.guest.viewmodel.ChildAgePick

/**
 * Holds no state of its own. Whether the menu is open comes entirely from comparing `index` with
 * `selectedChildIndex`, so several instances can share one `selectedChildIndex` and at most one
 * menu opens at a time.
 */
class ChildAgeDropdownBoxContent(
    val onAgeTapped: (Int) -> Unit,
    val index: Int,
    val selectedChildIndex: Int,
    val onAgeTapCleared: () -> Unit,
    val age: String?,
    val childAgeOptions: ArrayList<ChildAgePick>,
    val onAgeSelected: (Int, ChildAgePick) -> Unit
) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun ExposedDropdownMenuBoxScope.invoke() {
        val paddingSmall = 8.dp
        val padding = 12.dp
        val paddingLarge = 16.dp
        // The menu is open only for the row whose `index` matches the caller's selection. For
        // example, with `index` 2 and `selectedChildIndex` 2 it opens, and with
        // `selectedChildIndex` -1 it stays closed.
        val expanded = index == selectedChildIndex
        // Remembering the lambda, keyed on the callback and `index`, keeps the same click handler
        // object across recompositions until either key changes.
        val ageClicked = remember<() -> Unit>(onAgeTapped, index) { { onAgeTapped(index) } }
        val onDismissRequest = remember<() -> Unit>(onAgeTapCleared) { { onAgeTapCleared() } }
        // `clip` comes before `background` and `clickable`, so the rectangular gray fill and the
        // press ripple are both cut to the 8dp rounded corners.
        Row(
            modifier = Modifier
                .padding(top = paddingSmall)
                .clip(shape = RoundedCornerShape(size = paddingSmall))
                .background(
                    color = colorResource(id = R.color.gray_10),
                    shape = RectangleShape
                )
                .clickable(onClick = ageClicked),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When `age` is null, the localized "select age" prompt is shown instead.
            Text(
                modifier = Modifier
                    .padding(
                        start = paddingSmall,
                        top = padding,
                        bottom = padding,
                        end = paddingLarge
                    ),
                text = age ?: stringResource(id = R.string.select_age),
                style = TextStyles.body1
            )
            // The weighted spacer takes all leftover width, pushing the dropdown icon to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(id = R.drawable.ic_dropdown_down),
                contentDescription = null,
                modifier = Modifier
                    .size(size = paddingLarge)
                    .padding(end = paddingSmall),
                tint = colorResource(id = R.color.gray_80),
            )
        }
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest
        ) {
            // A new remembered click handler is created for each option, keyed on that option and
            // on the callbacks.
            childAgeOptions.forEach { pick ->
                val onClick = remember<() -> Unit>(
                    onAgeSelected, selectedChildIndex, pick, onAgeTapCleared
                ) {
                    {
                        // This uses `selectedChildIndex` rather than `index`. The items can only
                        // be clicked while the menu is expanded, when the two are equal.
                        onAgeSelected(selectedChildIndex, pick)
                        // Clearing the tap after recording the pick makes `expanded` false, which
                        // closes the menu.
                        onAgeTapCleared()
                    }
                }
                DropdownMenuItem(onClick = onClick) {
                    Text(text = pick.text, style = TextStyles.body1)
                }
            }
        }
    }
}
