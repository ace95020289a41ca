/*
 * Renders a server-described multi-line text field and reports each edit back through the remote
 * UI callbacks. The typed text lives in saveable state seeded from component.text. Every change
 * updates that state and then calls perform with the component's action and the new text as a JSON
 * string. Previews at the end build components with createTextArea and cover empty text, long text
 * and placeholder cases.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.google.gson.JsonPrimitive
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.CORNER_RADIUS_LARGE
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryTextArea
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Shared

/**
 * Minimum visible rows, so the field keeps a six-line starting height even when it is empty or
 * holds one short line.
 */
private const val TEXT_AREA_MIN_LINES = 6

@Composable
fun TextAreaView(component: Shared.TextArea,
                 callbacks: RemoteUiCallbackProvider,
                 modifier: Modifier = Modifier) {
    // The styles are remembered so the style conversion runs once per composition entry, not on
    // every recomposition; the placeholder style only changes the colour.
    val textStyle = remember { Legacy.TextStyle.Large.asTextStyle(color = GRAY_80) }
    val placeholderStyle = remember { textStyle.copy(color = GRAY_60) }
    // Keyed on component.text, so a new server text re-creates the state from it; otherwise the
    // typed text survives recomposition and saved-state restoration.
    val state = rememberSaveable(component.text, init = { mutableStateOf(component.text) })
    val background = GRAY_10

    TextField(
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = background,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        ),
        value = state.value,
        modifier = modifier,
        readOnly = false,
        placeholder = {
            Text(
                text = component.placeholder,
                style = placeholderStyle,
            )
        },
        textStyle = textStyle,
        onValueChange = remember(state, callbacks, component) {
            { newText ->
                state.value = newText
                // The local state is set first, so the field shows the edit before the callback
                // runs; the action list goes out with the text wrapped as a JsonPrimitive, and the
                // second argument is always null here.
                callbacks?.perform(component.action, null, JsonPrimitive(newText))
            }
        },
        minLines = TEXT_AREA_MIN_LINES,
        shape = RoundedCornerShape(CORNER_RADIUS_LARGE)
    )
}

@Preview
@Composable
fun Empty() {
    TextAreaView(
        component = createTextArea(text="", placeholder=""),
        callbacks = getPreviewRemoteUICallbacks(),
        modifier = Modifier.fillMaxWidth()
    )
}

@Preview
@Composable
fun LongPlaceholder() {
    TextAreaView(
        component = createTextArea(text="", placeholder="This is a long string that should exercise multi-line behavior on most screen widths, but you never can know how wide the screen is. This is a long string that should exercise multi-line behavior on most screen widths, but you never can know how wide the screen is."),
        callbacks = getPreviewRemoteUICallbacks(),
        modifier = Modifier.fillMaxWidth()
    )
}

@Preview
@Composable
fun LongText() {
    TextAreaView(
        component = createTextArea(text="This is a long string that should exercise multi-line behavior on most screen widths, but you never can know how wide the screen is. This is a long string that should exercise multi-line behavior on most screen widths, but you never can know how wide the screen is.", placeholder=""),
        callbacks = getPreviewRemoteUICallbacks(),
        modifier = Modifier.fillMaxWidth()
    )
}

@Preview
@Composable
fun PlaceholderOnly() {
    TextAreaView(
        component = createTextArea(text="", placeholder="Placeholder"),
        callbacks = getPreviewRemoteUICallbacks(),
        modifier = Modifier.fillMaxWidth()
    )
}

@Preview
@Composable
fun PlaceholderWithText() {
    TextAreaView(
        component = createTextArea(text="Some text", placeholder="Placeholder"),
        callbacks = getPreviewRemoteUICallbacks(),
        modifier = Modifier.fillMaxWidth()
    )
}

@Preview
@Composable
fun TextWithoutPlaceholder() {
    TextAreaView(
        component = createTextArea(text="Some text", placeholder=""),
        callbacks = getPreviewRemoteUICallbacks(),
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Builds a preview component with an empty action list, so edits made in previews call perform
 * with no actions.
 */
private fun createTextArea(text: String, placeholder: String) =
    ExpressibleComponentPrimaryTextArea(
        action = emptyList(),
        placeholder = placeholder,
        text = text
    )
