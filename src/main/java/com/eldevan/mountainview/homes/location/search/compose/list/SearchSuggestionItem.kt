/*
 * Renders one location search suggestion as a clickable text row of up to two lines. Any
 * case-insensitive match of the typed query inside the suggestion name is drawn in bold, and a tap
 * calls the suggestion's own onClick.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.location.search.compose.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.homes.location.search.model.LocationPickerOptions

@Composable
fun SearchSuggestionItem(
    item: LocationPickerOptions.SearchSuggestion,
    query: String,
    modifier: Modifier = Modifier
) {
    // Bolds the first case-insensitive occurrence of the query in the name.
    val findIndex = item.name.indexOf(query, 0, true)
    // For example, the name "Springfield" and the query "FIELD" give findIndex 6, so characters 6
    // to 10 (end index 11, exclusive) become bold.
    val annotatedString = if (findIndex != -1) {
        AnnotatedString(
            item.name,
            listOf(
                AnnotatedString.Range(
                    SpanStyle(fontWeight = FontWeight.Bold),
                    findIndex,
                    findIndex + query.length
                )
            )
        )
    } else {
        // When the query does not occur in the name, the name is shown with no styling.
        AnnotatedString(item.name)
    }
    // The clip comes before clickable, so the ripple stays inside the rounded corners. The padding
    // comes after clickable, so the padded space still counts as part of the tap target.
    val modifierWithClickListener = modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(MINI_MARGIN))
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(true),
            onClick = remember(item) { { item.onClick() } }
        )
        .padding(top = NARROW_MARGIN, bottom = NARROW_MARGIN)

    // Names longer than two lines are cut off at the second line.
    Text(
        text = annotatedString,
        modifier = modifierWithClickListener,
        maxLines = 2,
        style = TextStyles.body1
    )
}
