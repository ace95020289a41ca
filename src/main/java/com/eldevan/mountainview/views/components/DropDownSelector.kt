/*
 * Builds a Compose dropdown selector: a closed row shows caller-supplied content beside a tinted
 * arrow, and tapping anywhere in the surrounding column opens a menu of items. DropDownSelector
 * owns the open flag and passes its value and a setter down to DropDownList. DropDownList draws
 * the menu and reports the chosen item's index back through onElementSelected.
 */
package com.eldevan.mountainview.views.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.eldevan.ground.api.R
import com.eldevan.mountainview.play.R as PlayR
import com.eldevan.rum.compose.rumClickable

/**
 * Holds no state of its own: whether the menu shows depends only on requestToOpen, so the caller
 * must update it when onRequestToOpenChanged fires.
 */
@Composable
fun DropDownList(
    requestToOpen: Boolean = false,
    onRequestToOpenChanged: (Boolean) -> Unit,
    onElementSelected: (Int) -> Unit,
    contents: List<@Composable RowScope.() -> Unit>
) {
    DropdownMenu(
        expanded = requestToOpen,
        onDismissRequest = { onRequestToOpenChanged(false) }
    ) {
        // The reported index is the item's position in contents; for example, tapping the third
        // lambda reports 2. An empty list opens an empty menu.
        contents.forEachIndexed { index, _ ->
            DropdownMenuItem(
                onClick = {
                    onRequestToOpenChanged(false)
                    onElementSelected(index)
                },
                content = contents[index]
            )
        }
    }
}

@Composable
fun DropDownSelector(
    items: List<@Composable RowScope.() -> Unit>,
    onElementSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    arrowColor: Color = colorResource(id = R.color.text_color),
    closedContent: @Composable RowScope.() -> Unit,
) {
    // remember keeps the flag across recompositions; it starts closed whenever the selector enters
    // composition.
    val isOpen = remember {
        mutableStateOf(false)
    }
    val openCloseOfDropDownList: (Boolean) -> Unit = { isOpen.value = it }
    Column(
        modifier = modifier
            .background(Color.Transparent, RectangleShape)
            .rumClickable(overrideLabel = "Drop Down Selector") { isOpen.value = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                closedContent()
            }
            Image(
                painter = painterResource(id = PlayR.drawable.ic_arrow_drop_down_black_24dp),
                contentDescription = stringResource(PlayR.string.open_dropdown),
                colorFilter = ColorFilter.tint(arrowColor)
            )
        }
        DropDownList(isOpen.value, openCloseOfDropDownList, onElementSelected, items)
    }
}
