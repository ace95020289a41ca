/*
 * Draws one calendar day as a square box with its date number, styled from the day and the current
 * selection. A tap hands the day's date to selection.update and passes the new Selection to the
 * caller, so the cell keeps no selection state itself.
 */
package com.eldevan.compose.views.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.calendar.model.CalendarDay
import com.eldevan.compose.views.calendar.model.Selection

@Composable
fun DayItem(day: CalendarDay, selection: Selection, onSelectionUpdated: (Selection) -> Unit, modifier: Modifier = Modifier) {
    val selectable = day.selectable
    val drawableRes = day.getDrawable(selection)
    // Width is measured first and height follows at 1:1, giving a square cell. The rounded clip
    // also trims any painted drawable.
    val styledModifier = modifier.fillMaxWidth().aspectRatio(1f, matchHeightConstraintsFirst = false)
        .clip(RoundedCornerShape(TINY_MARGIN))
        .clipToBounds()
        .let {
            // A non-null drawable replaces the background colour, and ContentScale.Fit keeps it
            // whole inside the square.
            if (drawableRes != null) it.paint(painterResource(drawableRes), contentScale = ContentScale.Fit)
            else it.background(day.background)
        }
    // Remembered so the same source survives recomposition. With indication set to null, no ripple
    // is drawn on tap.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = styledModifier.clickable(interactionSource = interactionSource, indication = null, enabled = selectable) {
            // Runs only for selectable days, because enabled blocks other clicks. The caller must
            // feed the returned Selection back in for the cell to change.
            val updatedSelection = selection.update(day.date)
            onSelectionUpdated.invoke(updatedSelection)
        },
        contentAlignment = Alignment.Center
    ) {
        // Unselectable days get a struck-through label, matching their disabled click.
        Text(
            day.date.dayOfMonth.toString(),
            color = day.getLabelColor(selection),
            fontWeight = FontWeight.W600,
            textDecoration = if (day.selectable) null else TextDecoration.LineThrough,
            style = TextStyles.body2
        )
    }
}
