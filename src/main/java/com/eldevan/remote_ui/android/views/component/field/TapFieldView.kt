/*
 * Renders a read-only field whose job is to fire remote actions when tapped. TapFieldView
 * configures BasicFieldView with fixed text settings. It routes both a click on the field and a
 * click on the optional dropdown arrow into executeAction. executeAction sends the action list, a
 * neutral field event and a tap tracking interaction to the environment's callback provider.
 */
package com.eldevan.remote_ui.android.views.component.field

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.core.tracking.TrackingInteraction
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Shared

@ExperimentalMaterialApi
@Composable
internal fun TapFieldView(
    entry: Shared.FieldEntry.Tap,
    action: List<Deferred<Action>>,
    environment: RemoteUIEnvironment,
    inputText: String,
    enabled: Boolean,
    isError: Boolean,
    color: Color,
    label: String?,
    placeholder: String?,
    image: Shared.Image?,
    singleLine: Boolean,
    onFocusChanged: (FocusState) -> Unit,
    onValueChange: (String) -> Unit,
    onAutofill: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A maxLength of Int.MAX_VALUE sets no practical length cap. With readOnly true the field is
    // meant to be driven by taps rather than typing, and autofill types are left empty.
    BasicFieldView(
        inputText = inputText,
        enabled = enabled,
        expectFocused = isError,
        containerColor = color,
        label = label,
        placeholder = placeholder,
        leadingIcon = image,
        maxLength = Int.MAX_VALUE,
        shouldAutofocus = singleLine,
        visualTransformation = VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Default),
        keyboardActions = KeyboardActions(),
        autofillTypes = emptyList(),
        onValueChange = onValueChange,
        onAutofill = onAutofill,
        onFocusChanged = onFocusChanged,
        trailingIcon = if (entry.showDropdownArrow != false) {
            {
                // The arrow is shown unless showDropdownArrow is explicitly false, so a null value
                // also shows it. expanded is fixed to false because no menu is opened here. The
                // click lambda is remembered per action and environment, so a new lambda is made
                // only when either one changes.
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = false,
                    onIconClick = remember(action, environment) {
                        { executeAction(environment.callbacks, action, environment) }
                    }
                )
            }
        } else null,
        modifier = modifier,
        readOnly = true,
        onClick = remember(action, environment) {
            { executeAction(environment.callbacks, action, environment) }
        },
    )
}

/**
 * Serializes a FieldEventValue with a null value, focus false and Valid status through the
 * environment's Gson. It uses a TypeToken so the generic type is kept, and passes the result as
 * the event payload.
 */
private fun executeAction(
    provider: RemoteUiCallbackProvider,
    action: List<Deferred<Action>>,
    environment: RemoteUIEnvironment,
) {
    // The tracking context is extended with a Tap interaction, so the field click and the arrow
    // click report the same kind of interaction.
    provider.onAction(
        action,
        environment.gson.toJsonTree(
            Shared.FieldEventValue<Any?>(
                value = null,
                focus = false,
                validation = Shared.FieldEventValue.ValidationStatus.Valid,
            ),
            object : TypeToken<Shared.FieldEventValue<*>>() {}.type,
        ),
        provider.trackingContext
            .withInteraction(TrackingInteraction(interactionType = TrackingInteraction.InteractionType.Tap))
    )
}
