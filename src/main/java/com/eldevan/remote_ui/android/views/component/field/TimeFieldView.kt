/*
 * Renders a time field whose value is picked from a time-picker dialog rather than typed, with a
 * trailing icon that clears it. Both picking and clearing write the shown text through
 * onValueChange, then send the field's actions to the environment's callback provider through
 * executeAction. The last picked time is kept in saveable state so the picker reopens on it, and
 * clearing resets it to the current time. executeAction wraps that time, or null after a clear, as
 * an ISO time string in a field event serialized with the environment's Gson.
 */
package com.eldevan.remote_ui.android.views.component.field

import android.content.Context
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.google.gson.reflect.TypeToken
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.android.views.dialog.showTimePicker
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Shared
import org.joda.time.LocalTime
import org.joda.time.format.ISODateTimeFormat

@Composable
internal fun TimeFieldView(
    entry: Shared.FieldEntry.Time,
    action: List<Deferred<Action>>,
    environment: RemoteUIEnvironment,
    inputText: String,
    enabled: Boolean, readOnly: Boolean, color: Color, label: String?, placeholder: String?,
    leadingIcon: Shared.Image?,
    singleLine: Boolean,
    trailingIcon: (@Composable () -> Unit) -> (@Composable () -> Unit)?,
    onFocusChanged: (FocusState) -> Unit,
    onValueChange: (String) -> Unit,
    onAutofill: (String) -> Unit,
    modifier: Modifier = Modifier
) {

    val context: Context = LocalContext.current
    val timeFormatter = TimeFormatter(context)
    // Despite its name, this holds the time the picker opens on, not whether a dialog is shown;
    // rememberSaveable lets it outlive recreation.
    val openDialog: MutableState<LocalTime> = rememberSaveable { mutableStateOf(LocalTime()) }
    // Keyed on every captured value, so the lambda is rebuilt only when one of them changes.
    val clear: () -> Unit = remember(onValueChange, openDialog, action, environment) {
        {
            onValueChange("")
            openDialog.value = LocalTime()
            // A null time yields an event whose value is null, which marks the field as cleared.
            executeAction(environment.callbacks, action, environment, null)
        }
    }

    // The caller's trailingIcon wraps the clear button built from this action and may return null
    // to show no icon.
    val trailingIconAction = trailingIcon(TrailingIconDefaults.clearText(clear))

    BasicFieldView(
        inputText, enabled, readOnly, color, label, placeholder, leadingIcon,
        Int.MAX_VALUE, singleLine,
        VisualTransformation.None,
        KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Default), KeyboardActions(),
        emptyList(), onValueChange, onAutofill, onFocusChanged, trailingIconAction,
        modifier,
        true,
        remember(context, entry, openDialog, timeFormatter, environment, onValueChange, action) {
            {
                // component1() reads the current state value, so the dialog starts at the last
                // picked or reset time, within entry.min and entry.max.
                showTimePicker(context, entry.min, entry.max, openDialog.component1()) {
                    openDialog.value = it
                    // The field displays the short localized text, while the action receives the
                    // LocalTime itself.
                    onValueChange(timeFormatter.getShortTime(it))
                    executeAction(environment.callbacks, action, environment, it)
                }
                Unit
            }
        }
    )
}

private fun executeAction(
    provider: RemoteUiCallbackProvider,
    action: List<Deferred<Action>>,
    environment: RemoteUIEnvironment,
    time: LocalTime?
) {
    // The time is printed from hours to milliseconds, such as 14:30:00.000.
    val event = Shared.FieldEventValue(
        time?.toString(ISODateTimeFormat.time()),
        false,
        Shared.FieldEventValue.ValidationStatus.Valid
    )
    // The TypeToken gives Gson the generic type FieldEventValue<String>, and the tracking context
    // is passed with its interaction set to null.
    provider.onAction(
        action,
        environment.gson.toJsonTree(
            event,
            object : TypeToken<Shared.FieldEventValue<String>>() {}.type
        ),
        provider.trackingContext.withInteraction(null)
    )
}
