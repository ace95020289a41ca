/*
 * Shows a picker field as a text field attached to an exposed dropdown menu that lists the entry's
 * values. Picking a value puts its display text in the field, closes the menu, and sends the
 * value's underlying value to the environment's callback provider as a JSON field event. The event
 * goes out together with the given deferred actions. Whether the menu is open is held in one
 * saveable flag, which the box toggles and which dismissal or a pick clears.
 */
package com.eldevan.remote_ui.android.views.component.field

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.google.gson.reflect.TypeToken
import com.eldevan.mountainview.composable.HopperXmlText
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Shared

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PickerFieldView(
    entry: Shared.FieldEntry.Picker,
    action: List<Deferred<Action>>,
    environment: RemoteUIEnvironment,
    inputText: String,
    isEnabled: Boolean,
    isFocused: Boolean,
    textColor: Color,
    title: String?,
    placeholder: String?,
    leadingIcon: Shared.Image?,
    shouldAutofocus: Boolean,
    onFocusChanged: (FocusState) -> Unit,
    onValueChange: (String) -> Unit,
    onAutofill: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the open or closed state across configuration changes, so a rotated
    // screen reopens the menu if it was showing.
    var expanded by rememberSaveable { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            expanded = !expanded
        }
    ) {
        // The trailing icon lambda reads expanded, so the arrow flips whenever the flag changes.
        BasicFieldView(
            inputText,
            isEnabled,
            isFocused,
            textColor,
            title,
            placeholder,
            leadingIcon,
            Int.MAX_VALUE,
            shouldAutofocus,
            VisualTransformation.None,
            KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Default),
            KeyboardActions(),
            emptyList(),
            onValueChange,
            onAutofill,
            onFocusChanged,
            { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            modifier,
            true
        )

        // A null list is treated as empty, and then no menu is composed at all, so tapping only
        // toggles the flag with nothing shown.
        val values = entry.values ?: emptyList()
        if (values.isNotEmpty()) {
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                },
                modifier = Modifier.padding(5.dp)
            ) {
                // The field receives value.display while the event carries value.value, so what
                // the user sees and what is reported can differ.
                values.forEach { value ->
                    DropdownMenuItem(onClick = {
                        onValueChange(value.display)
                        expanded = false
                        executeAction(environment.callbacks, action, environment, value)
                    }) {
                        HopperXmlText(value.display, colorMode = ColorMode.RgbaRemoteui)
                    }
                }
            }
        }
    }
}

private fun executeAction(
    callbackProvider: RemoteUiCallbackProvider,
    action: List<Deferred<Action>>,
    environment: RemoteUIEnvironment,
    value: Shared.FieldEntry.Picker.Value
) {
    // The event is built as Valid outright, since a pick from the fixed list is not run through
    // validation.
    val newValue = Shared.FieldEventValue(
        value.value,
        false,
        Shared.FieldEventValue.ValidationStatus.Valid
    )

    // The anonymous TypeToken subclass keeps the generic parameter at runtime, so Gson serializes
    // with the FieldEventValue<String?> type instead of the raw class.
    val newValueJson =
        environment.gson.toJsonTree(newValue, object : TypeToken<Shared.FieldEventValue<String?>?>() {}.type)
    // The tracking context is passed with its interaction set to null.
    callbackProvider.onAction(action, newValueJson, callbackProvider.trackingContext.withInteraction(null))
}
