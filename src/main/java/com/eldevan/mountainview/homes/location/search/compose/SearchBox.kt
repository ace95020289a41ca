/*
 * Provides Compose pieces for a location search input: two standalone slot lambdas (a hint text
 * and a tinted search icon) and SearchBox. SearchBox is a controlled single-line TextField. The
 * caller owns the query through text and onTextChange, and decides through shouldShowDelete
 * whether a clear icon appears. On first composition it pulls keyboard focus to itself.
 */
package com.eldevan.mountainview.homes.location.search.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.homes.location.search.R
import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import com.eldevan.compose.colors.PRIMARY

// Placeholder text shown in the empty search box
internal val searchBoxAutocompleteHint: @Composable () -> Unit = {
    Text(
        stringResource(R.string.autocomplete_hint),
        fontWeight = FontWeight.W600,
        style = TextStyles.subheading2
    )
}

// Leading search icon of the search box
internal val searchBoxIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_system_search_outline),
        contentDescription = stringResource(id = R.string.accessability_icon_search),
        modifier = Modifier.size(DEFAULT_ICON_SIZE),
        tint = colorResource(id = R.color.input_field_hint_text)
    )
}

@Composable
fun SearchBox(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    shouldShowDelete: (String) -> Boolean
) {

    // remember keeps one FocusRequester across recompositions, so the instance attached through
    // focusRequester below is the same one the LaunchedEffect later asks for focus.
    val requester = remember { FocusRequester() }
    // Typed input is only reported through onTextChange; the field shows new characters only after
    // the caller passes the updated string back as text.
    TextField(
        value = text,
        onValueChange = { onTextChange(it) },
        modifier = modifier.focusRequester(requester),
        placeholder = { Text(text = stringResource(R.string.text_search_hint)) },
        leadingIcon = {
            Icon(
                Icons.Filled.Search,
                contentDescription = stringResource(id = R.string.accessability_icon_icon_search_input_field)
            )
        },
        trailingIcon = {
            if (shouldShowDelete(text)) {
                // If the caller passes { it.isNotEmpty() }, typing "ab" shows this icon. Tapping
                // it sends "" to onTextChange, and on the next composition shouldShowDelete("") is
                // false, so the icon disappears.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_system_circle_cross_filled),
                    contentDescription = stringResource(id = R.string.accessability_icon_clear_query),
                    modifier = Modifier
                        .size(DEFAULT_ICON_SIZE)
                        .clickable(onClick = { onTextChange("") }),
                    tint = colorResource(R.color.input_field_hint_text)
                )

            }
        },
        singleLine = true,
        shape = MaterialTheme.shapes.small,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = PRIMARY,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
        )
    )
    // The Unit key makes the effect run once when SearchBox enters composition, not on every text
    // change. It runs after composition, by which point the requester is attached to the TextField
    // above.
    LaunchedEffect(Unit) {
        requester.requestFocus()
    }

}
