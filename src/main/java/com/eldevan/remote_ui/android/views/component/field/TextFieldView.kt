/*
 * Renders a remote-UI text entry as a Compose field by deriving keyboard type, capitalization, IME
 * action, autofill hints, visual transformation and length limit from the entry's input style,
 * then delegating to BasicFieldView. Each typed edit, autofill, focus change or clear-button press
 * first updates the caller through its callback and then reports the text and focus to the entry's
 * actions as a JSON FieldEventValue. Password visibility lives in saveable state that the trailing
 * icon toggles, and the caller may wrap that icon before it is shown. Every IME key runs the
 * entry's single return action.
 */
package com.eldevan.remote_ui.android.views.component.field

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.google.gson.reflect.TypeToken
import com.eldevan.compose.views.transformation.ExpirationDateVisualTransformation
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.Shared.FieldEventValue
import com.eldevan.remote_ui.models.components.Shared.FieldEntry.Text.InputStyle
import com.eldevan.remote_ui.models.components.Shared.FieldEntry.Text.ReturnKey

@Composable
fun TextFieldView(
    entry: Shared.FieldEntry.Text,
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
    trailingIcon: (@Composable () -> Unit) -> (@Composable () -> Unit)?,
    onFocusChanged: (FocusState) -> Unit,
    onValueChange: (String) -> Unit,
    onAutofill: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Reports the current field value and focus to the field's actions
    fun executeAction(callback: RemoteUiCallbackProvider, action: List<Deferred<Action>>, isFocused: Boolean, text: String) {
        // Validation is always reported as Valid; no check of the text is made here.
        val eventValue = FieldEventValue(text, isFocused, validation = FieldEventValue.ValidationStatus.Valid)

        // The TypeToken keeps the generic String argument so Gson serializes
        // FieldEventValue<String> with its full type, and the tracking context comes from
        // withInteraction(null).
        callback.onAction.invoke(
            action, environment.gson.toJsonTree(eventValue, object : TypeToken<FieldEventValue<String>>() {}.type), callback.trackingContext.withInteraction(null)
        )
    }

    // Exactly one of these style flags can be true; they drive maxLength, the transformation and
    // the CVV digit filter below.
    val isExpiration = entry.style == InputStyle.CreditCardExpiration
    val isCvv = entry.style == InputStyle.CreditCardCVV
    // Both Password and NewPassword count as passwords, so both get the masking and the visibility
    // toggle.
    val isPassword = entry.style == InputStyle.Password || entry.style == InputStyle.NewPassword

    // Null means no limit and becomes Int.MAX_VALUE when handed to BasicFieldView; for example a
    // CVV or expiry field is capped at four raw characters.
    val maxLength: Int? = if (isExpiration || isCvv) 4 else null //Set maximum length for certain Input Styles

    //Set Password Visibility state
    val passwordVisibility = rememberSaveable { mutableStateOf(false) }

    //Clear text, or show/hide password when clicking trailing icon
    val updatedTrailingIcon: @Composable () -> Unit = when {
        // component1 reads the current visibility and component2 is its setter, so a click stores
        // the negation: false becomes true, which shows the text.
        isPassword -> TrailingIconDefaults.passwordVisibility(passwordVisibility.component1()) { passwordVisibility.component2().invoke(!passwordVisibility.component1()) }
        else -> TrailingIconDefaults.clearText {
            // The field is cleared through the caller's callback first, so the caller's value is
            // already empty when actions are told.
            onValueChange.invoke("")
            // The cleared value is reported right here with the current focus, so actions see ""
            // just as they would after typing it away.
            executeAction(environment.callbacks, action, isFocused = isFocused, text = "")
        }
    }

    //Pass new trailingIcon state to caller
    val callerTrailingIcon = trailingIcon.invoke(updatedTrailingIcon)

    // Use VisualTransformations for showing/hiding passwords and Grouping/Masking Characters
    val updatedVisualTransformation = remember(passwordVisibility.component1(), isPassword, isExpiration) {
        // Order matters: a hidden password is masked first, while a visible password falls through
        // to None because a password style is never the expiration style.
        when {
            isPassword && !passwordVisibility.component1() -> PasswordVisualTransformation()
            // Expiry text stays raw digits; only its display is grouped by this transformation.
            isExpiration -> ExpirationDateVisualTransformation.Default
            else -> VisualTransformation.None
        }
    }

    // A null return key gives ImeAction.Next.
    val imeAction = getImeAction(entry.returnKey)
    val keyboardType = getKeyboardType(entry)
    val textCapitalization = getCapitalization(entry)

    val keyboardOptions = KeyboardOptions(
        capitalization = textCapitalization,
        keyboardType = keyboardType,
        imeAction = imeAction
    )

    //Perform the return action for any IME action
    val keyboardAction: KeyboardActionScope.() -> Unit = { entry.returnAction?.let { environment.callbacks.perform(it, null) } }
    // The same handler is installed for every IME action, so the keyboard's action key always runs
    // returnAction whatever key was configured; when returnAction is null the handler does
    // nothing.
    val keyboardActions = KeyboardActions(
        onDone = keyboardAction,
        onGo = keyboardAction,
        onNext = keyboardAction,
        onSearch = keyboardAction,
        onSend = keyboardAction,
        onPrevious = keyboardAction
    )

    //Get list of autofill types
    val autofillTypes = getAutofillTypes(entry)

    // textColor is passed as containerColor, and a null maxLength turns into Int.MAX_VALUE.
    BasicFieldView(
        modifier = modifier,
        inputText = inputText,
        enabled = isEnabled,
        expectFocused = isFocused,
        containerColor = textColor,
        label = title,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = callerTrailingIcon,
        maxLength = maxLength ?: Int.MAX_VALUE,
        shouldAutofocus = shouldAutofocus,
        visualTransformation = updatedVisualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        autofillTypes = autofillTypes,
        onValueChange = {
            // A CVV edit that brings in anything but digits is dropped, as an over-long one is.
            if (isCvv && !it.all { c -> c in '0'..'9' }) return@BasicFieldView
            onValueChange.invoke(it)
            executeAction(environment.callbacks, action, isFocused = isFocused, text = it)
        },
        onAutofill = {
            onAutofill.invoke(it)
            executeAction(environment.callbacks, action, isFocused = isFocused, text = it)
        },
        onFocusChanged = {
            onFocusChanged.invoke(it)
            executeAction(environment.callbacks, action, isFocused = it.isFocused, text = inputText)
        },
    )
}

/**
 * The when has no else branch, so every InputStyle must be listed; adding a style means adding a
 * branch here and in the two mappers below.
 */
private fun getKeyboardType(model: Shared.FieldEntry.Text): KeyboardType = when (model.style) {
    InputStyle.Strict -> KeyboardType.Text
    InputStyle.FreeText -> KeyboardType.Text

    // All name styles use the plain text keyboard; they differ only in capitalization and
    // autofill.
    InputStyle.Name -> KeyboardType.Text
    InputStyle.GivenName,
    InputStyle.FamilyName,
    InputStyle.MiddleName,
    InputStyle.Nickname -> KeyboardType.Text

    InputStyle.FullStreetAddress -> KeyboardType.Text
    InputStyle.AddressCity,
    InputStyle.AddressState,
    InputStyle.AddressCityAndState,
    InputStyle.Sublocality -> KeyboardType.Text
    InputStyle.CountryName -> KeyboardType.Text
    InputStyle.PostalCode -> KeyboardType.Text

    // Numeric gets the decimal keyboard, so a decimal separator can be typed.
    InputStyle.Numeric -> KeyboardType.Decimal
    InputStyle.EmailAddress -> KeyboardType.Email
    InputStyle.Password, InputStyle.NewPassword -> KeyboardType.Password
    // One-time codes and expiries use the decimal keyboard and CVVs the number keyboard, matching
    // their digit-only raw text.
    InputStyle.OneTimeCode -> KeyboardType.Decimal
    InputStyle.CreditCardCVV -> KeyboardType.Number
    InputStyle.CreditCardExpiration -> KeyboardType.Decimal
}

/**
 * Unlike its neighbours this mapper is public and takes the return key alone, with null falling
 * back to Next.
 */
fun getImeAction(returnKey: Shared.FieldEntry.Text.ReturnKey?): ImeAction = when (returnKey) {
    ReturnKey.Go -> ImeAction.Go
    ReturnKey.Search -> ImeAction.Search
    ReturnKey.Send -> ImeAction.Send
    ReturnKey.Next -> ImeAction.Next
    ReturnKey.Done -> ImeAction.Done
    null -> ImeAction.Next
}

/**
 * Person names and place names capitalize each word, a full street address capitalizes sentences,
 * and codes, numbers, emails and passwords get no capitalization.
 */
private fun getCapitalization(model: Shared.FieldEntry.Text): KeyboardCapitalization = when (model.style) {
    InputStyle.Strict -> KeyboardCapitalization.None
    InputStyle.FreeText -> KeyboardCapitalization.None

    InputStyle.Name -> KeyboardCapitalization.Words
    InputStyle.GivenName,
    InputStyle.FamilyName,
    InputStyle.MiddleName,
    InputStyle.Nickname -> KeyboardCapitalization.Words

    // Sentence capitalization leaves later words in the address as typed.
    InputStyle.FullStreetAddress -> KeyboardCapitalization.Sentences
    InputStyle.AddressCity,
    InputStyle.AddressState,
    InputStyle.AddressCityAndState,
    InputStyle.Sublocality -> KeyboardCapitalization.Words
    InputStyle.CountryName -> KeyboardCapitalization.Words
    InputStyle.PostalCode -> KeyboardCapitalization.None

    InputStyle.Numeric -> KeyboardCapitalization.None
    InputStyle.EmailAddress -> KeyboardCapitalization.None
    InputStyle.Password, InputStyle.NewPassword -> KeyboardCapitalization.None
    InputStyle.OneTimeCode -> KeyboardCapitalization.None
    InputStyle.CreditCardCVV -> KeyboardCapitalization.None
    InputStyle.CreditCardExpiration -> KeyboardCapitalization.None
}

/**
 * Styles with no matching autofill type map to an empty list, which gives the field no autofill
 * hint.
 */
private fun getAutofillTypes(model: Shared.FieldEntry.Text): List<AutofillType> = when (model.style) {
    InputStyle.Strict -> listOf()
    InputStyle.FreeText -> listOf()

    InputStyle.Name -> listOf(AutofillType.PersonFullName)
    InputStyle.GivenName -> listOf(AutofillType.PersonFirstName)
    InputStyle.FamilyName -> listOf(AutofillType.PersonLastName)
    InputStyle.MiddleName -> listOf(AutofillType.PersonMiddleName)
    InputStyle.Nickname -> listOf()

    InputStyle.FullStreetAddress -> listOf(AutofillType.PostalAddress)
    InputStyle.AddressCity -> listOf(AutofillType.AddressLocality)
    InputStyle.Sublocality -> listOf()

    InputStyle.AddressState -> listOf(AutofillType.AddressRegion)
    // This combined style offers two hints, so the field can be filled from either the locality or
    // the region.
    InputStyle.AddressCityAndState -> listOf(AutofillType.AddressLocality, AutofillType.AddressRegion)

    InputStyle.CountryName -> listOf(AutofillType.AddressCountry)
    InputStyle.PostalCode -> listOf(AutofillType.PostalCode)

    InputStyle.Numeric -> listOf()
    InputStyle.EmailAddress -> listOf(AutofillType.EmailAddress)
    // The two password styles stay separate here, so autofill can tell a login password from a new
    // one.
    InputStyle.Password -> listOf(AutofillType.Password)
    InputStyle.NewPassword -> listOf(AutofillType.NewPassword)
    // OneTimeCode maps to the SMS one-time-code hint.
    InputStyle.OneTimeCode -> listOf(AutofillType.SmsOtpCode)
    InputStyle.CreditCardCVV -> listOf(AutofillType.CreditCardSecurityCode)
    InputStyle.CreditCardExpiration -> listOf(AutofillType.CreditCardExpirationDate)
}
