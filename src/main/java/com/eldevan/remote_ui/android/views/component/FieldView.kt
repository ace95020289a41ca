/*
 * Renders one form field from a remote UI model as a column with the input on top and an optional
 * caption below. The entry subtype decides which field composable is drawn, while this function
 * owns the state they share: the current text, the focus flag, the trailing-icon rule and a scroll
 * request that brings the field into view when it gains focus. For text entries styled as one-time
 * codes it also watches the environment's password provider, writes each new code into the field
 * and reports it through the field's action. The rest of the file holds preview layouts, built
 * from anonymous model objects by small private factories.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.gson.reflect.TypeToken
import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.colors.GRAY_40
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.mountainview.composable.HopperXmlText
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.android.views.component.field.PhoneFieldView
import com.eldevan.remote_ui.android.views.component.field.CreditCardFieldView
import com.eldevan.remote_ui.android.views.component.field.DateFieldView
import com.eldevan.remote_ui.android.views.component.field.PickerFieldView
import com.eldevan.remote_ui.android.views.component.field.TapFieldView
import com.eldevan.remote_ui.android.views.component.field.TextFieldView
import com.eldevan.remote_ui.android.views.component.field.TimeFieldView
import com.eldevan.remote_ui.android.views.component.field.TrailingIconDefaults
import com.eldevan.remote_ui.android.views.component.field.captionTextStyle
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.Shared.FieldEntry.Text.InputStyle
import com.eldevan.remote_ui.models.components.Shared.FieldEntry.Text.ReturnKey
import kotlinx.coroutines.launch
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Builds all per-field state first and then branches once on the entry type, so every branch gets
 * the same text, focus flag, colors and callbacks. The caption step runs after the branch, so an
 * entry type with no branch still shows its helper or error text.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun FieldView(
    component: Shared.Field,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier,
) {
    // A plain substring test on the content id; a null id compares as null == true, which is
    // false, so the flag stays off. The result is forwarded to every field view below.
    val autofocusExperiment = component.contentId?.contains("autofocusexperiment") == true
    // Keyed on component.value, so local edits survive recomposition only until the model brings a
    // different value. Example: value "abc", the user types "abcd", then a model with value "x"
    // resets the text to "x", while a model that still says "abc" keeps "abcd". A null value
    // starts as an empty string.
    val inputText = remember(component.value) { mutableStateOf(component.value ?: "") }

    // Only a Text entry whose style is OneTimeCode takes this path; all other entries never
    // subscribe to the password provider.
    if (isOneTimeCode(component)) {
        // The initial null means nothing is filled in until the provider emits its first password.
        val otp = environment.oneTimePasswordProvider.latestValidOneTimePassword.collectAsState(initial = null)
        // Keyed on the password itself, so the effect restarts only when a different code arrives;
        // the same code emitted again leaves the state unchanged and does not fire the action
        // twice.
        LaunchedEffect(otp.value) {
            otp.value?.let {
                // The text is written before the action runs, so the field already shows the code
                // the action reports.
                inputText.value = it
                // Passes true as the validity flag, so the code is reported as valid without any
                // local check.
                executeAction(environment.callbacks, component, environment, true, it)
            }
        }
    }

    // Saveable, so the flag survives recreation of the screen; it starts false and only the focus
    // callback below writes it.
    var isFocused by rememberSaveable { mutableStateOf(false) }
    // An empty error string counts as no error here, yet at the caption step the elvis still
    // prefers it over the helper, so error "" with helper "Hint" draws an empty caption in the
    // normal text color.
    val isError = !component.error.isNullOrEmpty()
    // A null disabled flag means the field is enabled; only an explicit true disables it.
    val isEnabled = component.disabled != true
    // Read by every field view and also used as the caption color when there is no error.
    val textColor = if (isEnabled) GRAY_80 else GRAY_40
    // Errors always show the error icon; otherwise the given icon is only shown while focused with text.
    val trailingIcon: (@Composable (() -> Unit)?) -> @Composable (() -> Unit)? = { icon ->
        when {
            // This check comes first, so a disabled or unfocused field with an error still gets
            // the error icon.
            isError -> TrailingIconDefaults.Error
            // A disabled field never shows the given icon, even when focused with text; entering
            // text while focused brings the icon back on the next recomposition.
            !isEnabled || !isFocused || inputText.value.isEmpty() -> null
            else -> icon
        }
    }

    // Both text callbacks only replace the local text; in this function neither one writes back to
    // the model or runs the component's action.
    val onValueChange = { value: String -> inputText.value = value }
    val onAutofill = { value: String -> inputText.value = value }

    // Remembered once, so the requester attached through the modifier below is the same one the
    // focus callback asks to scroll.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // The scope belongs to this composition, so a pending scroll is cancelled when the field
    // leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    // Updates the focus flag on every focus event, which recomposes the trailing-icon choice
    // above.
    val onFocusChanged: (FocusState) -> Unit = { focusState ->
        isFocused = focusState.isFocused
        if (focusState.hasFocus || focusState.isFocused) {
            // bringIntoView suspends, so it has to run in a coroutine; hasFocus also covers focus
            // held by a child of the field.
            coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
        }
    }
    // Only the input gets the requester, so the scroll targets the field's bounds and not the
    // caption; the caller's modifier stays on the outer column.
    val bringIntoViewModifier = Modifier.bringIntoViewRequester(bringIntoViewRequester)

    // The column stacks the field view and the caption with no spacing of its own; spacing comes
    // from the caption's padding.
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Picker and Tap entries receive no trailing-icon lambda; any entry subtype not listed
        // draws no input at all.
        when (val it = component.entry) {
            is Shared.FieldEntry.Text -> TextFieldView(
                entry = it,
                action = component.action,
                environment = environment,
                inputText = inputText.value,
                isEnabled = isEnabled,
                isFocused = isFocused,
                textColor = textColor,
                title = component.title,
                placeholder = component.placeholder,
                leadingIcon = component.leadingIcon,
                shouldAutofocus = autofocusExperiment,
                trailingIcon = trailingIcon,
                onFocusChanged = onFocusChanged,
                onValueChange = onValueChange,
                onAutofill = onAutofill,
                modifier = bringIntoViewModifier,
            )

            is Shared.FieldEntry.CreditCard -> CreditCardFieldView(
                entry = it,
                action = component.action,
                environment = environment,
                inputText = inputText.value,
                isFocused = isEnabled,
                isEditable = isFocused,
                color = textColor,
                label = component.title,
                hint = component.placeholder,
                image = component.leadingIcon,
                enabled = autofocusExperiment,
                trailingIcon = trailingIcon,
                onFocusChanged = onFocusChanged,
                onValueChange = onValueChange,
                onAutofill = onAutofill,
                modifier = bringIntoViewModifier,
            )

            is Shared.FieldEntry.Date -> DateFieldView(
                entry = it,
                action = component.action,
                environment = environment,
                inputText = inputText.value,
                enabled = isEnabled,
                readOnly = isFocused,
                extra = textColor,
                hint = component.title,
                supportingText = component.placeholder,
                image = component.leadingIcon,
                isError = autofocusExperiment,
                trailingIcon = trailingIcon,
                onFocusChanged = onFocusChanged,
                onValueChange = onValueChange,
                onAutofill = onAutofill,
                modifier = bringIntoViewModifier,
            )

            is Shared.FieldEntry.Time -> TimeFieldView(
                entry = it,
                action = component.action,
                environment = environment,
                inputText = inputText.value,
                enabled = isEnabled,
                readOnly = isFocused,
                color = textColor,
                label = component.title,
                placeholder = component.placeholder,
                leadingIcon = component.leadingIcon,
                singleLine = autofocusExperiment,
                trailingIcon = trailingIcon,
                onFocusChanged = onFocusChanged,
                onValueChange = onValueChange,
                onAutofill = onAutofill,
                modifier = bringIntoViewModifier,
            )

            is Shared.FieldEntry.Picker -> PickerFieldView(
                entry = it,
                action = component.action,
                environment = environment,
                inputText = inputText.value,
                isEnabled = isEnabled,
                isFocused = isFocused,
                textColor = textColor,
                title = component.title,
                placeholder = component.placeholder,
                leadingIcon = component.leadingIcon,
                shouldAutofocus = autofocusExperiment,
                onFocusChanged = onFocusChanged,
                onAutofill = onAutofill,
                onValueChange = onValueChange,
                modifier = bringIntoViewModifier,
            )

            is Shared.FieldEntry.Tap -> TapFieldView(
                entry = it,
                action = component.action,
                environment = environment,
                inputText = inputText.value,
                enabled = isEnabled,
                isError = isFocused,
                color = textColor,
                label = component.title,
                placeholder = component.placeholder,
                image = component.leadingIcon,
                singleLine = autofocusExperiment,
                onFocusChanged = onFocusChanged,
                onAutofill = onAutofill,
                onValueChange = onValueChange,
                modifier = bringIntoViewModifier,
            )

            is Shared.FieldEntry.Phone -> PhoneFieldView(
                entry = it,
                action = component.action,
                environment = environment,
                inputText = inputText.value,
                enabled = isEnabled,
                autofillEnabled = isFocused,
                limit = textColor,
                label = component.title,
                hint = component.placeholder,
                leadingIcon = component.leadingIcon,
                isFocusedDefault = autofocusExperiment,
                trailingIcon = trailingIcon,
                onFocusChanged = onFocusChanged,
                onValueChange = onValueChange,
                onAutofill = onAutofill,
                modifier = bringIntoViewModifier,
            )

            else -> Unit
        }

        // The error wins whenever it is non-null; the helper is shown only when the error is null.
        val message = component.error ?: component.helper
        if (message != null) {
            // Coral only for a non-empty error; helper text and an empty error use the field's
            // text color, which turns gray when disabled.
            val color =
                    if (isError) { CORAL_50 } else textColor
            // Links in the caption open through the environment's callback provider.
            Helper(
                message = message,
                color = color,
                callbackProvider = environment.callbacks,
            )
        }
    }
}

/**
 * Wraps the value in a FieldEventValue, serializes it with the environment's Gson and hands the
 * JSON together with the component's action list to the callback provider. The validation status
 * is fixed to Valid whatever isValid says. The caller passes environment.callbacks as callbacks,
 * so the same provider both runs the action and supplies the tracking context.
 */
private fun executeAction(
    callbacks: RemoteUiCallbackProvider,
    component: Shared.Field,
    environment: RemoteUIEnvironment,
    isValid: Boolean,
    value: String,
) {
    // Arguments are positional: the value, then the validity flag, then the status.
    val event = Shared.FieldEventValue(
        value,
        isValid,
        Shared.FieldEventValue.ValidationStatus.Valid,
    )
    val action = component.action
    // The anonymous TypeToken subclass keeps the generic argument String at runtime, which Gson
    // needs to serialize the generic event type.
    val json = environment.gson.toJsonTree(
        event,
        object : TypeToken<Shared.FieldEventValue<String>>() {}.type
    )
    // The tracking context is derived from the provider's own context with a null interaction.
    callbacks.onAction(action, json, callbacks.trackingContext.withInteraction(null))
}

/**
 * Draws the caption as marked-up text in the caption style and the given color. The padding comes
 * from the text-field label padding with 2 dp on top and none below, so it sits close under the
 * field it belongs to.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Helper(
    message: String,
    color: Color,
    callbackProvider: RemoteUiCallbackProvider,
) {
    // Link taps go straight to openURL on the provider passed in.
    HopperXmlText(
        text = message,
        modifier = Modifier.padding(
            TextFieldDefaults.textFieldWithLabelPadding(top = 2.dp, bottom = 0.dp)
        ),
        style = captionTextStyle(color = color),
        colorMode = ColorMode.RgbaRemoteui,
        onLinkClicked = callbackProvider::openURL,
    )
}

// region previews

@Composable
fun PreviewFieldError() {
    // Lists text fields with and without errors and with short and long messages, to check how the
    // caption wraps below filled and empty inputs.
    LazyColumn {
        // No error here, so the helper shows in the normal text color and no trailing icon appears
        // until the field is focused with text.
        item {
            FieldView(
                component = createFieldComponent(
                    entry = createEntryText(),
                    title = "Title",
                    value = "Value",
                    helper = "Helper",
                ),
                environment = getPreviewRemoteUIEnvironment(),
                modifier = Modifier.padding(7.dp),
            )
        }
        // An error on an empty expiration field: the error replaces the helper and the error icon
        // shows even though the field is empty.
        item {
            FieldView(
                component = createFieldComponent(
                    entry = createEntryText(style = InputStyle.CreditCardExpiration),
                    title = "Title",
                    value = "",
                    helper = "Helper",
                    error = "Error message that is short",
                ),
                environment = getPreviewRemoteUIEnvironment(),
                modifier = Modifier.padding(7.dp),
            )
        }
        // A long error under a filled numeric field, to see the caption wrap over several lines.
        item {
            FieldView(
                component = createFieldComponent(
                    entry = createEntryText(style = InputStyle.Numeric),
                    title = "Title",
                    value = "Field text",
                    helper = "Helper",
                    error = "Error message that is long enough to demonstrate the behavior",
                ),
                environment = getPreviewRemoteUIEnvironment(),
                modifier = Modifier.padding(7.dp),
            )
        }
        // The same long error under an empty field, to compare with the filled row above.
        item {
            FieldView(
                component = createFieldComponent(
                    entry = createEntryText(style = InputStyle.Numeric),
                    title = "Title",
                    value = "",
                    helper = "Helper",
                    error = "Error message that is long enough to demonstrate the behavior",
                ),
                environment = getPreviewRemoteUIEnvironment(),
                modifier = Modifier.padding(7.dp),
            )
        }
    }
}

@Composable
fun PreviewFieldReturnKey() {
    // Every row carries an error, so each shows its error caption and never the helper; the rows
    // differ only in the return key.
    LazyColumn {
        // createEntryText with no key leaves returnKey null.
        item {
            FieldView(
                component = createFieldComponent(
                    entry = createEntryText(),
                    title = "No return key",
                    value = "",
                    helper = "Persistent helper",
                    error = "Error message that is short",
                ),
                environment = getPreviewRemoteUIEnvironment(),
                modifier = Modifier.padding(7.dp),
            )
        }
        item {
            FieldView(
                component = createFieldComponent(
                    entry = createEntryText(key = ReturnKey.Done),
                    title = "Done",
                    value = "",
                    helper = "Helper",
                    error = "Short error message",
                ),
                environment = getPreviewRemoteUIEnvironment(),
                modifier = Modifier.padding(7.dp),
            )
        }
        item {
            FieldView(
                component = createFieldComponent(
                    entry = createEntryText(key = ReturnKey.Next),
                    title = "Next",
                    value = "",
                    helper = "Helper",
                    error = "Medium length error message",
                ),
                environment = getPreviewRemoteUIEnvironment(),
                modifier = Modifier.padding(7.dp),
            )
        }
        item {
            FieldView(
                component = createFieldComponent(
                    entry = createEntryText(key = ReturnKey.Go),
                    title = "Continue",
                    value = "",
                    helper = "Helper",
                    error = "Presentation Error message that is long enough to demonstrate the behavior",
                ),
                environment = getPreviewRemoteUIEnvironment(),
                modifier = Modifier.padding(7.dp),
            )
        }
    }
}

@Composable
fun PreviewFieldInputStyles() {
    // One row per text input style, mostly with the same title and helper, so only the style
    // changes between rows.
    LazyColumn {
        // A filled Name field without an error: plain text color and the helper as caption.
        item {
            FieldView(
                component = createFieldComponent(
                    entry = createEntryText(style = InputStyle.Name),
                    title = "Title",
                    value = "Value",
                    helper = "Helper",
                ),
                environment = getPreviewRemoteUIEnvironment(),
                modifier = Modifier.padding(7.dp),
            )
        }
        // The Password style with a value, to show how the filled text is displayed.
        item {
            FieldView(
                component = createFieldComponent(
                    entry = createEntryText(style = InputStyle.Password),
                    title = "Title",
                    value = "Value",
                    helper = "Helper",
                ),
                environment = getPreviewRemoteUIEnvironment(),
                modifier = Modifier.padding(7.dp),
            )
        }
        item {
            FieldView(
                component = createFieldComponent(
                    entry = createEntryText(style = InputStyle.Numeric),
                    title = "Title",
                    value = "",
                    helper = "Helper",
                ),
                environment = getPreviewRemoteUIEnvironment(),
                modifier = Modifier.padding(7.dp),
            )
        }
        item {
            FieldView(
                component = createFieldComponent(
                    entry = createEntryText(style = InputStyle.EmailAddress),
                    title = "Title",
                    value = "",
                    helper = "Helper",
                ),
                environment = getPreviewRemoteUIEnvironment(),
                modifier = Modifier.padding(7.dp),
            )
        }
        item {
            FieldView(
                component = createFieldComponent(
                    entry = createEntryText(style = InputStyle.Name),
                    title = "Title",
                    value = "",
                    helper = "Helper",
                ),
                environment = getPreviewRemoteUIEnvironment(),
                modifier = Modifier.padding(7.dp),
            )
        }
        item {
            FieldView(
                component = createFieldComponent(
                    entry = createEntryText(style = InputStyle.Name),
                    title = "Title",
                    value = "",
                    helper = "Helper",
                ),
                environment = getPreviewRemoteUIEnvironment(),
                modifier = Modifier.padding(7.dp),
            )
        }
        // The OneTimeCode style sends this row through the password-provider path in FieldView, so
        // a code emitted by the preview environment would replace the shown value.
        item {
            FieldView(
                component = createFieldComponent(
                    entry = createEntryText(style = InputStyle.OneTimeCode),
                    title = "Title",
                    value = "Security Code",
                    helper = "Helper",
                ),
                environment = getPreviewRemoteUIEnvironment(),
                modifier = Modifier.padding(7.dp),
            )
        }
    }
}

@Composable
fun PreviewFieldEnabledDisabled() {
    // Three Name fields in a plain column: normal, with an error, and disabled.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Enabled with no error: the helper shows in the normal text color.
        FieldView(
            component = createFieldComponent(
                entry = createEntryText(style = InputStyle.Name),
                title = "Title",
                value = "Value",
                helper = "Helper",
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
        // The error replaces the helper, turns the caption coral and shows the error icon.
        FieldView(
            component = createFieldComponent(
                entry = createEntryText(style = InputStyle.Name),
                title = "Title",
                value = "Error",
                helper = "Helper",
                error = "Short error",
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
        // disabled = true turns the text and caption gray and hides every trailing icon except the
        // error icon.
        FieldView(
            component = createFieldComponent(
                entry = createEntryText(style = InputStyle.Name),
                title = "Title",
                value = "Disabled",
                helper = "Helper",
                disabled = true,
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
    }
}

@Composable
fun PreviewPhone() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A Phone entry with no return action or key and a fixed default region.
        FieldView(
            component = createFieldComponent(
                entry = object : Shared.FieldEntry.Phone() {
                    override val returnAction = null
                    override val returnKey = null
                    // The region is given as a two-letter region code string.
                    override val defaultRegion: String = "BR"
                },
                title = "dropDownArrow = true",
                value = "",
                helper = "TapPicker",
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
    }
}

@Composable
fun PreviewTapPicker() {
    // Three Tap fields that differ only in showDropdownArrow: true, false and null; each title
    // repeats its value.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // showDropdownArrow set to true.
        FieldView(
            component = createFieldComponent(
                entry = object : Shared.FieldEntry.Tap() {
                    override val showDropdownArrow: Boolean = true
                },
                title = "dropDownArrow = true",
                value = "",
                helper = "TapPicker",
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
        // showDropdownArrow set to false.
        FieldView(
            component = createFieldComponent(
                entry = object : Shared.FieldEntry.Tap() {
                    override val showDropdownArrow: Boolean = false
                },
                title = "dropDownArrow = false",
                value = "",
                helper = "TapPicker",
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
        // showDropdownArrow left null, for comparing against the two rows above.
        FieldView(
            component = createFieldComponent(
                entry = object : Shared.FieldEntry.Tap() {
                    override val showDropdownArrow = null
                },
                title = "dropDownArrow = null",
                value = "",
                helper = "TapPicker",
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
    }
}

@Composable
fun PreviewLeadingIcon() {
    // Name fields whose leading icons are local images of different shapes, as each value text
    // says, to check how the icon slot sizes them.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A square image by local name.
        FieldView(
            component = createFieldComponent(
                entry = createEntryText(style = InputStyle.Name),
                title = "Title",
                value = "Square image",
                helper = "Helper",
                leadingIcon = createLocalImage("Bunmoji/carrot"),
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
        // A tall image by local name.
        FieldView(
            component = createFieldComponent(
                entry = createEntryText(style = InputStyle.Name),
                title = "Title",
                value = "Tall image",
                helper = "Helper",
                leadingIcon = createLocalImage("forecast/bunny-fair"),
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
        // A wide image by local name.
        FieldView(
            component = createFieldComponent(
                entry = createEntryText(style = InputStyle.Name),
                title = "Title",
                value = "Wide image",
                helper = "Helper",
                leadingIcon = createLocalImage("cards/mastercard"),
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
        // A local name that matches no image, labelled as the default-image case.
        FieldView(
            component = createFieldComponent(
                entry = createEntryText(style = InputStyle.Name),
                title = "Title",
                value = "Default image",
                helper = "Helper",
                leadingIcon = createLocalImage("Image that doesn't exist"),
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
    }
}

@Composable
fun PreviewFieldPicker() {
    // One Picker with a full list of values and one with a null list.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This picker's choices come from an enum rather than hand-written entries.
        FieldView(
            component = createFieldComponent(
                entry = object : Shared.FieldEntry.Picker() {
                    // One choice per InputStyle constant, in declaration order.
                    override val values: List<Shared.FieldEntry.Picker.Value> =
                            InputStyle.values().map {
                                object : Shared.FieldEntry.Picker.Value() {
                                    /**
                                     * Display text and value are both the constant's name, so the
                                     * chosen value equals what the user sees.
                                     */
                                    override val display: String = it.name
                                    override val value: String = it.name
                                }
                            }
                },
                title = "Styles Picker",
                value = "",
                helper = "Picker",
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
        FieldView(
            component = createFieldComponent(
                entry = object : Shared.FieldEntry.Picker() {
                    // Null values, to show how the picker draws with no list at all.
                    override val values = null
                },
                title = "Null values",
                value = "",
                helper = "Picker",
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
    }
}

@Composable
fun PreviewFieldCreditCard() {
    // Card number, expiration and CVV fields side by side.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the card number uses the CreditCard entry; the next two rows are Text entries with
        // card styles and go through the text field branch.
        FieldView(
            component = createFieldComponent(
                entry = object : Shared.FieldEntry.CreditCard() {
                    override val returnAction = null
                    override val returnKey = null
                },
                title = "Credit Card Number",
                value = "",
                helper = "Credit Card",
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
        // A Text entry with the CreditCardExpiration style.
        FieldView(
            component = createFieldComponent(
                entry = createEntryText(style = InputStyle.CreditCardExpiration),
                title = "Expiration Date",
                value = "",
                helper = "Credit Card Expiration",
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
        // A Text entry with the CreditCardCVV style.
        FieldView(
            component = createFieldComponent(
                entry = createEntryText(style = InputStyle.CreditCardCVV),
                title = "CVV",
                value = "",
                helper = "Credit Card Secret code",
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
    }
}

@Composable
fun PreviewFieldDateTime() {
    // Date and time fields, each shown without bounds and with bounds.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A Date entry with both min and max set to null.
        FieldView(
            component = createFieldComponent(
                entry = object : Shared.FieldEntry.Date() {
                    override val max = null
                    override val min = null
                },
                title = "Date no limit",
                value = "",
                helper = "Date Entry",
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
        // A Date entry bounded to a single month.
        FieldView(
            component = createFieldComponent(
                entry = object : Shared.FieldEntry.Date() {
                    // Joda LocalDate takes year, month and day, and DateTimeConstants supplies the
                    // month number.
                    override val min: LocalDate = LocalDate(2023, DateTimeConstants.JUNE, 1)
                    override val max: LocalDate = LocalDate(2023, DateTimeConstants.JUNE, 30)
                },
                title = "Date in June 2023",
                value = "",
                helper = "Date Entry",
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
        // A Time entry with both min and max set to null.
        FieldView(
            component = createFieldComponent(
                entry = object : Shared.FieldEntry.Time() {
                    override val max = null
                    override val min = null
                },
                title = "Time no limit",
                value = "",
                helper = "Time Entry",
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
        FieldView(
            component = createFieldComponent(
                entry = object : Shared.FieldEntry.Time() {
                    // Joda LocalTime takes hour, minute and second, so this window runs one hour,
                    // thirty minutes and thirty seconds.
                    override val min: LocalTime = LocalTime(8, 15, 0)
                    override val max: LocalTime = LocalTime(9, 45, 30)
                },
                title = "Time with limits",
                value = "",
                helper = "Time Entry",
            ),
            environment = getPreviewRemoteUIEnvironment(),
            modifier = Modifier.padding(7.dp),
        )
    }
}

/**
 * Builds an anonymous field model for the previews. Every optional part defaults to null, so a
 * preview sets only what it wants to show.
 */
private fun createFieldComponent(
    entry: Shared.FieldEntry,
    title: String? = null,
    value: String? = null,
    placeholder: String? = null,
    helper: String? = null,
    error: String? = null,
    leadingIcon: Image? = null,
    disabled: Boolean? = null,
): Component.Primary.Field = object : Component.Primary.Field() {
    // A null content id keeps the autofocus flag in FieldView off for every preview.
    override val contentId = null
    override val title: String? = title
    override val value: String? = value
    override val entry: Shared.FieldEntry = entry
    override val placeholder: String? = placeholder
    override val helper: String? = helper
    override val error: String? = error
    override val leadingIcon: Image? = leadingIcon
    override val disabled: Boolean? = disabled
    // An empty action list, so an action fired from a preview field carries no actions.
    override val action: List<Deferred<Action>> = emptyList()
}

/**
 * A Text entry with the FreeText style and neither return key nor return action unless they are
 * given.
 */
private fun createEntryText(
    key: ReturnKey? = null,
    style: InputStyle = InputStyle.FreeText,
    returnAction: List<Deferred<Action>>? = null,
) = object : Shared.FieldEntry.Text() {
    override val returnKey = key
    override val style = style
    override val returnAction = returnAction
}

/**
 * An image with a local source looked up by name and no tint unless one is given.
 */
private fun createLocalImage(source: String, tint: String? = null): Image = object : Image() {
    override val source: Shared.Source = object : Shared.Source.Local() {
        override val name: String = source
    }
    override val tint: String? = tint
}

/**
 * Shared by FieldView to decide whether to subscribe to one-time passwords.
 */
private fun isOneTimeCode(component: Shared.Field): Boolean {
    // The as? cast yields null for any non-Text entry, and null never equals OneTimeCode, so those
    // entries return false.
    return (component.entry as? Shared.FieldEntry.Text)?.style == InputStyle.OneTimeCode
}

// endregion
