/*
 * Builds a Compose guest picker: a header with a title and close icon, a scrolling list with the
 * adult and child stepper rows followed by child age dropdowns, and a bottom apply button.
 * GuestSelectionUI owns the one piece of local state, the index of the child whose age dropdown is
 * open (-1 for none). It passes callbacks that change that index down through ChildAgeRows, and
 * each ChildAgeSelector expands only when its own index matches it. A picked age goes back up
 * through onAgeSelected as a ChildAgeOption, and the caller supplies new row data on the next
 * composition. Stepper and StepperButton draw the minus/plus controls, swapping drawables by
 * enabled, pressed and focused state.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.lodging.search.guest

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.style.TextStyles
import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.search.guest.viewmodel.ChildAgeOption
import com.eldevan.mountainview.lodging.search.guest.viewmodel.ChildAgePick

/**
 * Renders the whole picker from caller-supplied data and reports close, done and age picks through
 * the three callbacks; apart from which age menu is open, it keeps no state of its own, so counts
 * and ages only change when the caller passes new values.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun GuestSelectionUI(
    adultRowData: SelectionRowData,
    childRowData: SelectionRowData,
    childAge: Map<Int, ChildAgePick>,
    childAgeOptions: List<ChildAgePick>,
    showMissingAge: Boolean,
    closeClicked: () -> Unit,
    doneClicked: () -> Unit,
    onAgeSelected: (Int, ChildAgeOption) -> Unit
) {
    // Shared open-menu index: -1 means every age dropdown is collapsed, any other value expands
    // the selector with that index. It is held with remember, so it survives recomposition but
    // resets if the composable leaves the composition.
    val childIndexState = remember { mutableIntStateOf(-1) }
    val onAgeTapped: (Int) -> Unit = { index: Int -> childIndexState.intValue = index}
    // Resets the open index before forwarding, so the menu collapses on the same recomposition
    // that delivers the pick; only the wrapped ChildAgeOption is passed on.
    val onUserSelectedAge: (Int,  ChildAgePick) -> Unit = { index: Int, age: ChildAgePick ->
        childIndexState.intValue = -1
        onAgeSelected(index, age.childAgeOption)
    }
    // Used both for dismissing a menu without a pick and by the menu items, so every way out of a
    // dropdown returns the index to -1.
    val onAgeTapCleared: () -> Unit = { childIndexState.intValue = -1 }
    // The header and apply button take their natural height, while the LazyColumn's weight(1f)
    // gives the list all remaining space, keeping the button pinned at the bottom as the list
    // scrolls.
    Column(modifier = Modifier) {
        //region header
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            Text(
                text = stringResource(id = R.string.edit_guests_picker_title),
                style = TextStyles.subheading2.copy(fontWeight = FontWeight.SemiBold)
            )
            // The close icon sits in a full-width row aligned to the end, layered over the
            // centered title inside the same Box.
            Row(
                modifier = Modifier.fillMaxWidth().padding(20.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Remembered so the same interaction source, and its ripple state, is reused
                // across recompositions.
                val source = remember { MutableInteractionSource() }
                Icon(
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                        .clickable(
                            interactionSource = source,
                            indication = rememberRipple(bounded = true, radius = 16.dp),
                            onClick = { closeClicked() }
                        ),
                    painter = painterResource(id = R.drawable.ic_system_close),
                    contentDescription = null,
                    tint = colorResource(id = R.color.blue_50)
                )
            }
        }
        //endregion header

        //region Content
        LazyColumn(modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 24.dp).weight(1f)) {
            //region Column Header
            item {
                // The first lazy item holds the adult and child stepper rows; the age rows follow
                // as separate items.
                GuestSelectionRows(
                    adultRowData = adultRowData,
                    childRowData = childRowData
                )
            }
            //endregion Column Header
            //region ages
            val childCount = Integer.parseInt(childRowData.count)
            // two child age selectors per row
            val iterations = (childCount + 1) / 2
            // childCount is parsed from the child row's display string, so that string must hold a
            // plain decimal integer or parseInt throws. Two selectors share a row, so the row
            // count rounds up: 3 children give (3 + 1) / 2 = 2 rows, 4 give 2, and 0 give none.
            items(iterations) { rows ->
                ChildAgeRows(
                    rows,
                    childCount,
                    childAge,
                    showMissingAge,
                    childAgeOptions,
                    onAgeTapped,
                    onAgeTapCleared,
                    onUserSelectedAge,
                    childIndexState
                )
            }
            //endregion ages
        }
        //endregion Content
        //region Apply button
        BottomBlueApplyButton (
            modifier = Modifier.padding(16.dp),
            doneClicked = doneClicked
        )
        //endregion Apply button
    }
}

/**
 * Lays out minus button, count and plus button in one row; each StepperButtonState carries its
 * button's enabled flag, four drawables and click handler.
 */
@Composable
fun Stepper(
    modifier: Modifier = Modifier,
    count: String,
    decreaseButtonState: StepperButtonState,
    increaseButtonState: StepperButtonState
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        StepperButton(
            modifier = Modifier.padding(6.dp),
            enabled = decreaseButtonState.enabled,
            disabledRes = decreaseButtonState.disabledRes,
            regularRes = decreaseButtonState.regularRes,
            pressedRes = decreaseButtonState.pressedRes,
            focussedRes = decreaseButtonState.focussedRes,
            onClick = decreaseButtonState.onClick
        )
        // A fixed 58dp box keeps both buttons in the same place whether the count has one or two
        // digits.
        Box(
            modifier = Modifier
                .width(58.dp)
                .clip(shape = RoundedCornerShape(8.dp), )
                .background(colorResource(id = R.color.gray_10)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                text = count,
                style = TextStyles.heading1
            )
        }
        StepperButton(
            modifier = Modifier.padding(6.dp),
            enabled = increaseButtonState.enabled,
            disabledRes = increaseButtonState.disabledRes,
            regularRes = increaseButtonState.regularRes,
            pressedRes = increaseButtonState.pressedRes,
            focussedRes = increaseButtonState.focussedRes,
            onClick = increaseButtonState.onClick
        )
    }
}

/**
 * Chooses one of four drawables per composition: disabledRes whenever enabled is false, otherwise
 * pressedRes or focussedRes by the latest interaction, and regularRes for anything else.
 */
@Composable
fun StepperButton(modifier: Modifier = Modifier,
                  enabled: Boolean = true,
                  @DrawableRes disabledRes: Int = 0,
                  @DrawableRes regularRes: Int = 0,
                  @DrawableRes pressedRes: Int = 0,
                  @DrawableRes focussedRes: Int = 0,
                  onClick: () -> Unit = {}) {
    val source = remember { MutableInteractionSource() }
    val drawableId = remember { mutableStateOf(0) }
    // Holds only the most recent interaction, starting at null, so Release, Cancel and Unfocus
    // events all fall to the else branch and restore the regular drawable.
    val interactions = source.interactions.collectAsState(initial = null)
    @DrawableRes val id = if (enabled) {
        when (interactions.value) {
            is PressInteraction.Press -> pressedRes
            is FocusInteraction.Focus -> focussedRes
            else -> regularRes
        }
    } else {
        disabledRes
    }
    // The chosen id is written into state before the Image reads it through painterResource below.
    drawableId.value = id
    Image(
        modifier = modifier
            .width(32.dp)
            .height(32.dp)
            .clickable(
                interactionSource = remember { source },
                indication = rememberRipple(bounded = true, radius = 16.dp),
                onClick = { onClick() }
            ),
        painter = painterResource(id = drawableId.value),
        contentDescription = null
    )
}

/**
 * One traveler type row: a title with an optional info icon and subtitle on the left, and a
 * stepper pushed to the right edge.
 */
@Composable
fun TravelerSelectionRow(
    title: String,
    subTitle: String?,
    moreInfoIcon: DrawableState = DrawableState.Gone,
    count: String,
    onIncrease: () -> Unit,
    onDecrease: () -> Unit,
    onMoreInfo: (() -> Unit)? = null,
    increaseEnabled: Boolean = true,
    decreaseEnabled: Boolean = true,
    modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column() {
            val source = remember { MutableInteractionSource() }
            // The title row is always clickable; the safe call makes a tap do nothing when
            // onMoreInfo is null.
            Row(
                modifier = Modifier.clickable(
                    interactionSource = source,
                    indication = rememberRipple(bounded = true, radius = 7.dp),
                    onClick = {onMoreInfo?.invoke()}
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    style = TextStyles.subheading2.copy(fontWeight = FontWeight.SemiBold)
                )
                //supports "i" icon and response
                PainterDrawableState(drawableState = moreInfoIcon) { painter -> painter?.let { Image(painter = it, contentDescription = null) } }
            }
            // The subtitle line is left out entirely when subTitle is null, so the column shrinks
            // to the title.
            if (subTitle != null) {
                Text(
                    text = subTitle,
                    style = TextStyles.caption1,
                    color = colorResource(id = R.color.light_text_color)
                )
            }
        }
        // A weighted spacer takes the free width, pushing the stepper to the row's end.
        Spacer(modifier = Modifier.weight(1f, true))
        // The drawables are passed by position as inactive, regular, pressed and hover, so their
        // order has to match the StepperButtonState constructor for Stepper's disabledRes,
        // regularRes, pressedRes and focussedRes to get the right images.
        Stepper(
            count = count,
            decreaseButtonState = StepperButtonState(
                decreaseEnabled,
                R.drawable.ic_system_stepper_minus_inactive,
                R.drawable.ic_system_stepper_minus,
                R.drawable.ic_system_stepper_minus_pressed,
                R.drawable.ic_system_stepper_minus_hover,
                onClick = onDecrease
            ),
            increaseButtonState = StepperButtonState(
                increaseEnabled,
                R.drawable.ic_system_stepper_plus_inactive,
                R.drawable.ic_system_stepper_plus,
                R.drawable.ic_system_stepper_plus_pressed,
                R.drawable.ic_system_stepper_plus_hover,
                onClick = onIncrease
            )
        )
    }
}

/**
 * Right-aligns a blue, rounded button across the full width and calls doneClicked on tap.
 */
@Composable
fun BottomBlueApplyButton(modifier: Modifier = Modifier, doneClicked: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
    verticalAlignment = Alignment.Top) {
        Button(
            modifier = Modifier,
            onClick = doneClicked,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.textButtonColors(
                backgroundColor = colorResource(id = R.color.blue_50),
                contentColor = colorResource(id = R.color.white)
            ),
            contentPadding = ButtonDefaults.ContentPadding,
        ) {
        }
    }

}

/**
 * One child's age dropdown. Whether it is open depends only on selectedChildIndex equal to index,
 * so opening and closing run through the shared index rather than local state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChildAgeSelector(index: Int,
                     age: String?,
                     showMissingAge: Boolean,
                     selectedChildIndex: Int,
                     childAgeOptions: List<ChildAgePick>,
                     onAgeTapped: (Int) -> Unit,
                     onAgeTapCleared: () -> Unit,
                     onAgeSelected: (Int, ChildAgePick) -> Unit,
                     modifier: Modifier = Modifier) {
    Column(modifier = modifier
        .padding(
            horizontal = 0.dp,
            vertical = 12.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {
        // index is zero-based, so the label shows index + 1: the first child reads as child 1.
        val ageLabel = stringResource(id = R.string.child_n_age, index + 1,)
        Text(text = ageLabel,
            color = colorResource(id = R.color.gray_60),
            style = TextStyles.caption1
        )
        Box(modifier = Modifier.padding(top = 8.dp), contentAlignment = Alignment.TopStart) {
            val tapIndex = selectedChildIndex
            val expanded = index == tapIndex
            // onExpandedChange is ignored: the menu opens only through the row's click calling
            // onAgeTapped, and closes through dismissal or a pick resetting the index.
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = {  },
            ) {
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(colorResource(id = R.color.gray_10))
                        .clickable { onAgeTapped(index) },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When age is null, the placeholder select-age text is shown instead.
                    Text(
                        modifier = Modifier.padding(start = 8.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
                        text = age ?: stringResource(id = R.string.select_age),
                        style = TextStyles.body1
                    )
                    Spacer(modifier = Modifier.weight(1f, fill = true))
                    Icon(
                        modifier = Modifier
                            .size(16.dp)
                            .padding(end = 8.dp),
                        painter = painterResource(id = R.drawable.ic_dropdown_down),
                        contentDescription = null,
                        tint = colorResource(id = R.color.gray_80)
                    )
                }
                // Dismissing the menu clears the shared index, collapsing this dropdown without
                // recording an age.
                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { onAgeTapCleared() }
                ) {
                    // The menu items get the open index and both callbacks, so a pick can be
                    // reported for this child and the menu closed.
                    ChildAgeMenuItems(
                        childAgeOptions,
                        onAgeSelected,
                        selectedChildIndex,
                        onAgeTapCleared
                    )
                }
            }
        }
        // The red prompt appears whenever the flag is true; this composable does not check age
        // itself.
        if (showMissingAge) {
            Text(
                    text = stringResource(id = R.string.enter_child_age),
                    color = colorResource(id = R.color.red_50),
                    style = TextStyles.caption1
            )
        }
    }
}
