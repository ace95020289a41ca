/*
 * Shows a date field that can't be typed into: a tap opens a date picker through the hosting
 * fragment's manager, and the clear icon empties it. The picked date is kept in saveable state and
 * written to the field as short human text. Both picking and clearing pass the entry's actions to
 * the callback provider, along with a field event holding the date, or null after a clear.
 */
package com.eldevan.remote_ui.android.views.component.field

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment

import com.google.gson.reflect.TypeToken
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.logger.AssumptionException
import com.eldevan.mountainview.composable.localLogger
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.android.views.dialog.showDatePicker
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Shared

import org.joda.time.LocalDate

/**
 * readOnly is passed on as expectFocused and isError as shouldAutofocus. The field itself always
 * gets readOnly = true, so its text changes only through the picker or the clear icon.
 */
@Composable
fun DateFieldView(
    entry: Shared.FieldEntry.Date,
    action: List<Deferred<Action>>,
    environment: RemoteUIEnvironment,
    inputText: String,
    enabled: Boolean,
    readOnly: Boolean,
    extra: Color,
    hint: String?,
    supportingText: String?,
    image: Shared.Image?,
    isError: Boolean,
    trailingIcon: (@Composable () -> Unit) -> (@Composable () -> Unit)?,
    onFocusChanged: (FocusState) -> Unit,
    onValueChange: (String) -> Unit,
    onAutofill: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val view = LocalView.current
    val context = view.context
    // Turns the picked date into the short human string shown in the field.
    val formatter = TimeFormatter(context)

    // A LocalDate built with no arguments is today's date. The value survives recreation and is
    // the date the picker opens on.
    var calendarDate by rememberSaveable { mutableStateOf(LocalDate()) }

    val logger = localLogger

    // The text is cleared and the date reset to today before the actions run with a null date, so
    // listeners see that no date is set.
    val onClear = {
        onValueChange("")
        calendarDate = LocalDate()
        executeAction(environment.callbacks, action, environment, null)
    }
    // trailingIcon gets the default clear icon wired to onClear and may return it, wrap it, or
    // return null to show no icon.
    val actualTrailingIcon = trailingIcon(TrailingIconDefaults.clearText(onClear))

    // The picker's range comes from entry.min and entry.max. On a pick, the state is updated
    // before the text and the actions, so the next open starts on the picked date.
    val onClick = {
        val parentFragmentManager =
            try {
                // findFragment throws if the view isn't inside a fragment. The error is logged and
                // the tap does nothing.
                view.findFragment<Fragment>().parentFragmentManager
            } catch (t: Exception) {
                logger.e("No fragment manager found", AssumptionException("No fragment manager found", t))
                null
            }

        parentFragmentManager?.showDatePicker(
            initialDate = calendarDate,
            minDate = entry.min,
            maxDate = entry.max,
            onDateSelected = { date ->
                calendarDate = date
                onValueChange(formatter.localDateToShortHumanString(date))
                executeAction(environment.callbacks, action, environment, date)
            }
        )
        Unit
    }

    BasicFieldView(
        inputText = inputText,
        enabled = enabled,
        expectFocused = readOnly,
        containerColor = extra,
        label = hint,
        placeholder = supportingText,
        leadingIcon = image,
        maxLength = Int.MAX_VALUE,
        shouldAutofocus = isError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Default),
        keyboardActions = KeyboardActions(),
        autofillTypes = emptyList(),
        visualTransformation = VisualTransformation.None,
        onValueChange = onValueChange,
        onAutofill = onAutofill,
        onFocusChanged = onFocusChanged,
        trailingIcon = actualTrailingIcon,
        modifier = modifier,
        readOnly = true,
        onClick = onClick
    )
}

/**
 * Wraps the date in a FieldEventValue with the flag set to false and status Valid. The TypeToken
 * keeps the LocalDate type argument, which erasure would otherwise drop, for Gson's serialization.
 */
private fun executeAction(
    callbackProvider: RemoteUiCallbackProvider,
    actions: List<Deferred<Action>>,
    environment: RemoteUIEnvironment,
    calendarDate: LocalDate?
) {
    // The tracking context is passed with its interaction set to null.
    callbackProvider.onAction(
        actions,
        environment.gson.toJsonTree(
            Shared.FieldEventValue(calendarDate, false, Shared.FieldEventValue.ValidationStatus.Valid),
            object : TypeToken<Shared.FieldEventValue<LocalDate>>() {}.type
        ),
        callbackProvider.trackingContext.withInteraction(null)
    )
}
