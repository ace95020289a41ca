/*
 * Renders a text field described by a remote model: the entry's input style picks the keyboard
 * type, capitalization, autofill hints, length cap and visual transformation, and everything is
 * handed to BasicFieldView. The caller owns the text. inputText is shown as given, and each edit
 * goes back through onValueChange rather than being stored here. Each edit, autofill, clear and
 * focus change also goes through executeAction, which wraps the value and focus flag in a
 * FieldEventValue JSON tree and passes it, with the field's action list, to the environment
 * callbacks. The return key is handled separately and performs the entry's returnAction. The only
 * state kept here is whether the password is visible.
 */
package com.eldevan.remote_ui.android.views.component.field

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import com.google.gson.reflect.TypeToken
import com.eldevan.compose.views.transformation.ExpirationDateVisualTransformation
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Shared

import kotlin.time.Duration

/**
 * Every change is forwarded in the same order: first the caller's own callback (onValueChange,
 * onAutofill or onFocusChanged), then the remote actions, so the caller has seen the new value
 * before the actions run.
 */
@Composable
public fun TextFieldView(
    entry: Shared.FieldEntry.Text,
    action: List<Deferred<Action>>,
    environment: RemoteUIEnvironment,
    inputText: String,
    isEnabled: Boolean,
    isFocused: Boolean,
    errorDisplayDelay: Duration,
    label: String?,
    supportingText: String?,
    icon: Shared.Image?,
    showsError: Boolean,
    trailingIcon: (@Composable () -> Unit) -> (@Composable () -> Unit),
    onFocusChanged: (FocusState) -> Unit,
    onValueChange: (String) -> Unit,
    onAutofill: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isCardExpirationDateStyle =
        entry.style == Shared.FieldEntry.Text.InputStyle.CreditCardExpiration
    val isCvvStyle =
        entry.style == Shared.FieldEntry.Text.InputStyle.CreditCardCVV

    val isPasswordField =
        entry.style == Shared.FieldEntry.Text.InputStyle.Password ||
                entry.style == Shared.FieldEntry.Text.InputStyle.NewPassword

    // Both card styles cap the raw text at 4 characters, and every other style uses Int.MAX_VALUE.
    // A VisualTransformation changes only what is drawn, so for an expiration date the cap counts
    // the typed characters, not any separators shown on screen.
    val isMaxLength = if (isCardExpirationDateStyle) {
        4
    } else if (isCvvStyle) {
        4
    } else Int.MAX_VALUE // Int.MAX_VALUE means no length limit

    // rememberSaveable keeps the toggle across configuration changes. It starts false, so a
    // password field opens masked.
    val isPasswordVisible = rememberSaveable { mutableStateOf(false) }

    // trailingIcon receives the default icon content and returns what is actually shown. Password
    // styles get a visibility toggle and all other styles get a clear button.
    val trailingIconContent = trailingIcon(
        if (isPasswordField) {
            TrailingIconDefaults.passwordVisibility(isPasswordVisible.value) {
                isPasswordVisible.value = !isPasswordVisible.value
            }
        } else {
            // Clearing takes the same path as an edit to the empty string: the parent is told,
            // then the actions run with the current focus flag and "".
            TrailingIconDefaults.clearText {
                onValueChange("")
                action.executeAction(environment, isFocused, "")
            }
        }
    )

    // Keyed on the three flags, so a new transformation is built only when the style or the
    // visibility toggle changes. The masked-password branch is checked first. Once a password is
    // revealed it falls through to None, since a password style is never the expiration style.
    val visualTransformation: VisualTransformation = remember(
        isPasswordField,
        isPasswordVisible.value,
        isCardExpirationDateStyle
    ) {
        if (isPasswordField && !isPasswordVisible.value) {
            PasswordVisualTransformation()
        } else if (isCardExpirationDateStyle) {
            ExpirationDateVisualTransformation.Default
        } else {
            VisualTransformation.None
        }
    }

    // A null returnKey maps to ImeAction.Next.
    val imeAction = entry.returnKey.getImeAction()
    val keyboardType = entry.getKeyboardType()
    // The value is a KeyboardCapitalization and is passed as the capitalization option.
    val autoCorrect = entry.getCapitalization()

    val keyboardOptions = KeyboardOptions(
        capitalization = autoCorrect,
        keyboardType = keyboardType,
        imeAction = imeAction
    )

    // Remembered with entry and environment as keys, so the lambda is rebuilt only when either one
    // changes. If returnAction is null, pressing the return key does nothing here.
    val onImeAction: KeyboardActionScope.() -> Unit = remember(
        entry, environment
    ) {
        {
            entry.returnAction?.let { environment.callbacks.perform(it, null) }
        }
    }

    // All six IME callbacks share one handler, so whichever imeAction was chosen above, pressing
    // it performs returnAction.
    val keyboardActions = KeyboardActions(
        onDone = onImeAction,
        onGo = onImeAction,
        onSearch = onImeAction,
        onSend = onImeAction,
        onNext = onImeAction,
        onPrevious = onImeAction
    )

    val autofillTypes = entry.autofillTypes

    // The maxLength passed here is the 4-or-unlimited cap computed above. In onFocusChanged the
    // action gets it.isFocused, the new focus state, rather than the isFocused parameter, which
    // still holds the value from the last composition. The value sent there is inputText, the text
    // as of that composition. Autofilled text skips the CVV digit filter that onValueChange
    // applies. For example, typing "12a" into a CVV field never reaches the caller or the actions,
    // while "123" does.
    BasicFieldView(
        inputText,
        isEnabled,
        isFocused,
        errorDisplayDelay,
        label,
        supportingText,
        icon,
        maxLength = isMaxLength,
        showsError = showsError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        autofillTypes = autofillTypes,
        trailingIcon = trailingIconContent,
        onValueChange = {
            // A CVV edit that brings in anything but digits is dropped, as an over-long one is.
            if (isCvvStyle && !it.all { c -> c in '0'..'9' }) return@BasicFieldView
            onValueChange(it)
            action.executeAction(environment, isFocused, it)
        },
        onAutofillValueChanged = {
            onAutofill(it)
            action.executeAction(environment, isFocused, it)
        },
        onFocusChanged = {
            onFocusChanged(it)
            action.executeAction(environment, it.isFocused, inputText)
        },
        modifier = modifier
    )
}

/**
 * Sends one field event to the environment. The value and focus flag are serialized with Gson,
 * using an explicit TypeToken so the generic String payload is kept. Every event is marked Valid,
 * and the tracking context is sent with its interaction cleared to null.
 */
private fun List<Deferred<Action>>.executeAction(
    environment: RemoteUIEnvironment,
    isFocused: Boolean,
    value: String
) {
    environment.callbacks.onAction(
        this,
        environment.gson.toJsonTree(
            Shared.FieldEventValue(
                value = value,
                isFocused = isFocused,
                validationStatus = Shared.FieldEventValue.ValidationStatus.Valid
            ),
            object : TypeToken<Shared.FieldEventValue<String>>() {}.type
        ),
        environment.callbacks
            .trackingContext
            .withInteraction(null)
    )
}

/**
 * The when is exhaustive over InputStyle, so adding a style makes this fail to compile until it is
 * mapped. Nickname, Sublocality, FreeText, Strict and Numeric get an empty list, meaning no
 * autofill hint. AddressCityAndState is the only style with two hints.
 */
private val Shared.FieldEntry.Text.autofillTypes: List<AutofillType>
    get() = when (this.style) {
        Shared.FieldEntry.Text.InputStyle.Name -> {
            listOf(AutofillType.PersonFullName)
        }

        Shared.FieldEntry.Text.InputStyle.GivenName -> {
            listOf(AutofillType.PersonFirstName)
        }

        Shared.FieldEntry.Text.InputStyle.MiddleName -> {
            listOf(AutofillType.PersonMiddleName)
        }

        Shared.FieldEntry.Text.InputStyle.FamilyName -> {
            listOf(AutofillType.PersonLastName)
        }

        Shared.FieldEntry.Text.InputStyle.Nickname -> {
            emptyList()
        }

        Shared.FieldEntry.Text.InputStyle.FullStreetAddress -> {
            listOf(AutofillType.PostalAddress)
        }

        Shared.FieldEntry.Text.InputStyle.AddressCity -> {
            listOf(AutofillType.AddressLocality)
        }

        Shared.FieldEntry.Text.InputStyle.AddressState -> {
            listOf(AutofillType.AddressRegion)
        }

        // Carries two hints, city and region, because the one field holds both.
        Shared.FieldEntry.Text.InputStyle.AddressCityAndState -> {
            listOf(AutofillType.AddressLocality, AutofillType.AddressRegion)
        }

        Shared.FieldEntry.Text.InputStyle.Sublocality -> {
            emptyList()
        }

        Shared.FieldEntry.Text.InputStyle.CountryName -> {
            listOf(AutofillType.AddressCountry)
        }

        Shared.FieldEntry.Text.InputStyle.PostalCode -> {
            listOf(AutofillType.PostalCode)
        }

        Shared.FieldEntry.Text.InputStyle.Password -> {
            listOf(AutofillType.Password)
        }

        Shared.FieldEntry.Text.InputStyle.NewPassword -> {
            listOf(AutofillType.NewPassword)
        }

        Shared.FieldEntry.Text.InputStyle.EmailAddress -> {
            listOf(AutofillType.EmailAddress)
        }

        Shared.FieldEntry.Text.InputStyle.CreditCardCVV -> {
            listOf(AutofillType.CreditCardSecurityCode)
        }

        Shared.FieldEntry.Text.InputStyle.OneTimeCode -> {
            listOf(AutofillType.SmsOtpCode)
        }

        Shared.FieldEntry.Text.InputStyle.CreditCardExpiration -> {
            listOf(AutofillType.CreditCardExpirationDate)
        }

        Shared.FieldEntry.Text.InputStyle.FreeText -> {
            emptyList()
        }

        Shared.FieldEntry.Text.InputStyle.Strict -> {
            emptyList()
        }

        Shared.FieldEntry.Text.InputStyle.Numeric -> {
            emptyList()
        }
    }

/**
 * Words is used for person and place names, Sentences only for the full street address, and None
 * for codes, passwords, email and free or strict text.
 */
private fun Shared.FieldEntry.Text.getCapitalization(): KeyboardCapitalization =
    when (this.style) {
        Shared.FieldEntry.Text.InputStyle.Name -> {
            KeyboardCapitalization.Words
        }

        Shared.FieldEntry.Text.InputStyle.GivenName -> {
            KeyboardCapitalization.Words
        }

        Shared.FieldEntry.Text.InputStyle.MiddleName -> {
            KeyboardCapitalization.Words
        }

        Shared.FieldEntry.Text.InputStyle.FamilyName -> {
            KeyboardCapitalization.Words
        }

        Shared.FieldEntry.Text.InputStyle.Nickname -> {
            KeyboardCapitalization.Words
        }

        // The full street address is the only style that capitalizes by sentence rather than by
        // word or not at all.
        Shared.FieldEntry.Text.InputStyle.FullStreetAddress -> {
            KeyboardCapitalization.Sentences
        }

        Shared.FieldEntry.Text.InputStyle.AddressCity -> {
            KeyboardCapitalization.Words
        }

        Shared.FieldEntry.Text.InputStyle.AddressState -> {
            KeyboardCapitalization.Words
        }

        Shared.FieldEntry.Text.InputStyle.AddressCityAndState -> {
            KeyboardCapitalization.Words
        }

        Shared.FieldEntry.Text.InputStyle.Sublocality -> {
            KeyboardCapitalization.Words
        }

        Shared.FieldEntry.Text.InputStyle.CountryName -> {
            KeyboardCapitalization.Words
        }

        Shared.FieldEntry.Text.InputStyle.PostalCode -> {
            KeyboardCapitalization.None
        }

        Shared.FieldEntry.Text.InputStyle.FreeText -> {
            KeyboardCapitalization.None
        }

        Shared.FieldEntry.Text.InputStyle.Strict -> {
            KeyboardCapitalization.None
        }

        Shared.FieldEntry.Text.InputStyle.Password -> {
            KeyboardCapitalization.None
        }

        Shared.FieldEntry.Text.InputStyle.NewPassword -> {
            KeyboardCapitalization.None
        }

        Shared.FieldEntry.Text.InputStyle.EmailAddress -> {
            KeyboardCapitalization.None
        }

        Shared.FieldEntry.Text.InputStyle.CreditCardCVV -> {
            KeyboardCapitalization.None
        }

        Shared.FieldEntry.Text.InputStyle.OneTimeCode -> {
            KeyboardCapitalization.None
        }

        Shared.FieldEntry.Text.InputStyle.CreditCardExpiration -> {
            KeyboardCapitalization.None
        }

        Shared.FieldEntry.Text.InputStyle.Numeric -> {
            KeyboardCapitalization.None
        }
    }

/**
 * Public and defined on the nullable ReturnKey, so a missing key still yields an action. Null maps
 * to Next, the same as an explicit Next.
 */
public fun Shared.FieldEntry.Text.ReturnKey?.getImeAction(): ImeAction {
    return when (this) {
        Shared.FieldEntry.Text.ReturnKey.Done -> {
            ImeAction.Done
        }
        Shared.FieldEntry.Text.ReturnKey.Go -> {
            ImeAction.Go
        }
        Shared.FieldEntry.Text.ReturnKey.Next -> {
            ImeAction.Next
        }
        Shared.FieldEntry.Text.ReturnKey.Search -> {
            ImeAction.Search
        }
        Shared.FieldEntry.Text.ReturnKey.Send -> {
            ImeAction.Send
        }
        null -> {
            ImeAction.Next
        }
    }
}

/**
 * Password and NewPassword get the password keyboard and EmailAddress gets the email keyboard.
 * CreditCardCVV gets Number, OneTimeCode, CreditCardExpiration and Numeric get Decimal, and every
 * name, address and free-text style gets Text.
 */
private fun Shared.FieldEntry.Text.getKeyboardType(): KeyboardType {
    return when (this.style) {
        Shared.FieldEntry.Text.InputStyle.Name -> {
            KeyboardType.Text
        }
        Shared.FieldEntry.Text.InputStyle.GivenName -> {
            KeyboardType.Text
        }
        Shared.FieldEntry.Text.InputStyle.MiddleName -> {
            KeyboardType.Text
        }
        Shared.FieldEntry.Text.InputStyle.FamilyName -> {
            KeyboardType.Text
        }
        Shared.FieldEntry.Text.InputStyle.Nickname -> {
            KeyboardType.Text
        }
        Shared.FieldEntry.Text.InputStyle.FullStreetAddress -> {
            KeyboardType.Text
        }
        Shared.FieldEntry.Text.InputStyle.AddressCity -> {
            KeyboardType.Text
        }
        Shared.FieldEntry.Text.InputStyle.AddressState -> {
            KeyboardType.Text
        }
        Shared.FieldEntry.Text.InputStyle.AddressCityAndState -> {
            KeyboardType.Text
        }
        Shared.FieldEntry.Text.InputStyle.Sublocality -> {
            KeyboardType.Text
        }
        Shared.FieldEntry.Text.InputStyle.CountryName -> {
            KeyboardType.Text
        }
        Shared.FieldEntry.Text.InputStyle.PostalCode -> {
            KeyboardType.Text
        }
        Shared.FieldEntry.Text.InputStyle.FreeText -> {
            KeyboardType.Text
        }
        Shared.FieldEntry.Text.InputStyle.Strict -> {
            KeyboardType.Text
        }
        Shared.FieldEntry.Text.InputStyle.Password -> {
            KeyboardType.Password
        }
        Shared.FieldEntry.Text.InputStyle.NewPassword -> {
            KeyboardType.Password
        }
        Shared.FieldEntry.Text.InputStyle.EmailAddress -> {
            KeyboardType.Email
        }
        // The CVV keyboard type is separate from the digit filter in TextFieldView, which still
        // rejects non-digits that arrive through an edit.
        Shared.FieldEntry.Text.InputStyle.CreditCardCVV -> {
            KeyboardType.Number
        }
        Shared.FieldEntry.Text.InputStyle.OneTimeCode -> {
            KeyboardType.Decimal
        }
        Shared.FieldEntry.Text.InputStyle.CreditCardExpiration -> {
            KeyboardType.Decimal
        }
        Shared.FieldEntry.Text.InputStyle.Numeric -> {
            KeyboardType.Decimal
        }
    }
}
