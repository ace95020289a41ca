/*
 * Renders the pick-up and drop-off query inputs of a rental search, plus a same-drop-off checkbox.
 * The parent owns the strings and the toggle flag. Each field keeps its full TextFieldValue in
 * remembered local state and reports only plain text upward. Incoming strings replace that local
 * state only when they differ after trimming. When isSameDropOff is true, only the pick-up field
 * is shown, with a general hint.
 */
package com.eldevan.ground.search.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.button.Checkbox
import com.eldevan.ground.rental.R

/**
 * The caller supplies both focus requesters, which are attached to the fields. A null focus
 * callback becomes a no-op lambda.
 */
@Composable
fun SearchPickUpAndDropOffComponent(
    pickUp: String,
    dropOff: String,
    isSameDropOff: Boolean,
    onToggleSameDropOff: (() -> Unit)?,
    onPickUpChanged: (pickUpQuery: String) -> Unit,
    onDropOffChanged: (dropOffQuery: String) -> Unit,
    onPickUpFocused: (() -> Unit)?,
    onDropOffFocused: (() -> Unit)?,
    pickUpFocusRequester: FocusRequester,
    dropOffFocusRequester: FocusRequester,
) {

    // Rebuilt when pickUp changes to other text than is shown (outer spaces aside, as the search
    // screen trims them), with the cursor placed at the end: "Paris" gives TextRange(5), so the
    // caret sits after the last letter. Callbacks pass only plain text, so the selection lives
    // only here.
    val pickUpSearchQuery = remember { mutableStateOf(TextFieldValue(pickUp, selection = TextRange(pickUp.length))) }
    // This remember keyed on pickUp runs only for its side effect. The block runs on first
    // composition and again each time pickUp changes, writing state during composition. On the
    // first run the texts already match, so nothing is replaced.
    remember(pickUp) {
        // The trimmed comparison keeps the user's caret when the same text comes back. Typed
        // "Paris " against an incoming "Paris" compares equal, so there is no reset. An incoming
        // "Lyon" differs and replaces the value with the caret at 4.
        if (pickUpSearchQuery.value.text.trim() != pickUp.trim()) {
            pickUpSearchQuery.value = TextFieldValue(pickUp, selection = TextRange(pickUp.length))
        }
    }
    val dropOffSearchQuery = remember { mutableStateOf(TextFieldValue(dropOff, selection = TextRange(dropOff.length))) }
    // This is the same sync for drop-off. Its state is remembered outside the isSameDropOff
    // branch, so typed text survives hiding and reshowing the field.
    remember(dropOff) {
        if (dropOffSearchQuery.value.text.trim() != dropOff.trim()) {
            dropOffSearchQuery.value = TextFieldValue(dropOff, selection = TextRange(dropOff.length))
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = NARROW_MARGIN, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // In onValueChange, local state is set before the callback so the selection is kept. The
        // parent gets plain text, and passing it back as pickUp is ignored by the trimmed check.
        SearchTextInputField(
            value = pickUpSearchQuery.value,
            placeholder = if (isSameDropOff)
                stringResource(R.string.car_rental_search_autocomplete_hint)
            else
                stringResource(R.string.car_rental_search_autocomplete_hint_pickup),
            modifier = Modifier.fillMaxWidth(),
            requester = pickUpFocusRequester,
            icon = R.drawable.ic_system_location_solid,
            allowValueClearing = true,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words
            ),
            onValueChange = {
                pickUpSearchQuery.value = it
                onPickUpChanged(it.annotatedString.text)
            },
            onFocus = onPickUpFocused ?: {}
        )

        if (!isSameDropOff) {
            // The transparent divider only adds TINY_MARGIN of vertical space between the two
            // fields.
            Divider(
                thickness = TINY_MARGIN,
                color = Color.Transparent
            )
            SearchTextInputField(
                value = dropOffSearchQuery.value,
                placeholder = stringResource(R.string.car_rental_search_autocomplete_hint_dropoff),
                modifier = Modifier.fillMaxWidth(),
                requester = dropOffFocusRequester,
                icon = R.drawable.ic_system_location_solid,
                allowValueClearing = true,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words
                ),
                onValueChange = {
                    dropOffSearchQuery.value = it
                    onDropOffChanged(it.annotatedString.text)
                },
                onFocus = onDropOffFocused ?: {}
            )
        }

        Row(
            modifier = Modifier.padding(top = NARROW_MARGIN),
            horizontalArrangement = Arrangement.spacedBy(TINY_MARGIN),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // checked mirrors isSameDropOff, and the click handler is passed through unchanged.
            // The box changes only once the parent flips the flag.
            Checkbox(
                modifier = Modifier.size(DEFAULT_ICON_SIZE),
                checked = isSameDropOff,
                onClick = onToggleSameDropOff
            )
            Text(
                text = stringResource(R.string.car_rental_search_same_drop_off_toggle_text),
                color = GRAY_80,
                style = TextStyles.body1
            )
        }
    }
}
