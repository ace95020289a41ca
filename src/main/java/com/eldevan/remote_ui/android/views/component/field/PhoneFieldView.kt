/*
 * Renders a phone number input for remote UI, offers the Google Identity phone number hint once
 * when autofill is on and the field is empty, and reports value changes, autofill, clearing, blur
 * and picked hints to the remote actions. PhoneFieldView wires BasicFieldView's callbacks, and
 * each one calls the caller's handler before executeAction. executeAction normalizes the text,
 * checks it against the entry's region or the device locale's country, and sends a serialized
 * field event through the callback provider. A picked hint arrives through the activity result
 * launcher and follows the same path as typed input.
 */
package com.eldevan.remote_ui.android.views.component.field

import android.content.Context
import android.telephony.PhoneNumberUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import com.google.android.gms.auth.api.identity.Identity
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.eldevan.compose.views.transformation.PhoneNumberVisualTransformation
import com.eldevan.mountainview.composable.localLogger
import com.eldevan.phone.PhoneNumberValidator
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.autofill.PhoneNumberHintIntentState
import com.eldevan.remote_ui.android.autofill.getPhoneNumberHintPendingIntentState
import com.eldevan.remote_ui.android.autofill.handleGoogleIdentityPhoneNumberHintResult
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Shared
import java.util.Locale

@Composable
public fun PhoneFieldView(
    entry: Shared.FieldEntry.Phone,
    action: List<Deferred<Action>>,
    environment: RemoteUIEnvironment,
    inputText: String,
    enabled: Boolean,
    autofillEnabled: Boolean,
    limit: Color,
    label: String?,
    hint: String?,
    leadingIcon: Shared.Image?,
    isFocusedDefault: Boolean,
    trailingIcon: (@Composable () -> Unit) -> (@Composable () -> Unit)?,
    onFocusChanged: (FocusState) -> Unit,
    onValueChange: (String) -> Unit,
    onAutofill: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // remember keeps one sign-in client across recompositions, so the launcher callback and the
    // hint-intent state share the same client.
    val signInClient = remember { Identity.getSignInClient(context) }
    val logger = localLogger
    val callbackProvider = environment.callbacks
    val phoneNumberValidator = environment.phoneNumberValidator

    // rememberSaveable keeps the handled flag across configuration changes, so rotating the screen
    // does not show the hint picker again.
    val phoneNumberHintHandledState: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }

    // On a successful hint the number is passed up and reported with the focus flag true, so a
    // possible number becomes Valid and an impossible one becomes ValidWhileEditing instead of
    // Error.
    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartIntentSenderForResult(),
            onResult = { activityResult: ActivityResult ->
                signInClient.handleGoogleIdentityPhoneNumberHintResult(
                    activityResult = activityResult,
                    logger = logger,
                    track = { eventName, properties -> callbackProvider.track(eventName, properties) },
                    onSuccess = { phoneNumber ->
                        onValueChange(phoneNumber)
                        executeAction(
                            callbackProvider,
                            entry,
                            phoneNumberValidator,
                            context,
                            action,
                            environment,
                            true,
                            phoneNumber
                        )
                    }
                )
            }
        )

    val phoneNumberHintPendingIntentState: State<PhoneNumberHintIntentState> = signInClient.getPhoneNumberHintPendingIntentState()

    // This check runs during composition, so it repeats on every recomposition until the flag is
    // set. Any state other than Success or Failure leaves the flag false, which lets a later
    // recomposition react once the intent state changes.
    if (autofillEnabled && !phoneNumberHintHandledState.value && inputText.isEmpty()) {
        when (val phoneNumberHintOperationStatus = phoneNumberHintPendingIntentState.value) {
            is PhoneNumberHintIntentState.Success -> {
                launcher.launch(phoneNumberHintOperationStatus.value)
                phoneNumberHintHandledState.value = true // To make sure that the activity is launched only once
            }
            is PhoneNumberHintIntentState.Failure -> {
                logger.e("Exception in the Phone Number API", phoneNumberHintOperationStatus.exception)
                // The tracking event carries the exception message, which may be null.
                callbackProvider.track("authv2_frontend_phone_autocomplete_failure", JsonObject().apply {
                    add("error_message", JsonPrimitive(phoneNumberHintOperationStatus.exception.message))
                })
                phoneNumberHintHandledState.value = true // To make sure that we don't call Autofill API again
            }
            else -> {}
        }
    }

    // Clearing reports an empty value. Normalized empty text never reaches the Error branch
    // because that branch needs non-blank text, so the result is ValidWhileEditing when autofill
    // is on.
    val clear: () -> Unit = {
        onValueChange("")
        executeAction(
            callbackProvider,
            entry,
            phoneNumberValidator,
            context,
            action,
            environment,
            autofillEnabled,
            ""
        )
    }
    // This is the same region fallback that executeAction uses, so the display formatting and the
    // validation agree on the region.
    val defaultRegion = entry.defaultRegion ?: Locale.getDefault().country
    val visualTransformation = PhoneNumberVisualTransformation(defaultRegion)
    val imeAction = getImeAction(entry.returnKey)
    val keyboardOptions =
        KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = imeAction)
    val keyboardActions = KeyboardActions()
    // Both phone number autofill types are offered, so either kind of saved number can fill the
    // field.
    val autofillTypes = listOf(AutofillType.PhoneNumber, AutofillType.PhoneNumberDevice)
    BasicFieldView(
        inputText = inputText,
        enabled = enabled,
        expectFocused = autofillEnabled,
        containerColor = limit,
        label = label,
        placeholder = hint,
        leadingIcon = leadingIcon,
        maxLength = 16,
        shouldAutofocus = isFocusedDefault,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        autofillTypes = autofillTypes,
        onValueChange = {
            onValueChange(it)
            executeAction(
                callbackProvider,
                entry,
                phoneNumberValidator,
                context,
                action,
                environment,
                autofillEnabled,
                it
            )
        },
        onAutofill = {
            onAutofill(it)
            executeAction(
                environment.callbacks,
                entry,
                phoneNumberValidator,
                context,
                action,
                environment,
                autofillEnabled,
                it
            )
        },
        onFocusChanged = {
            onFocusChanged(it)
            if (!it.isFocused) {
                // On blur the focus flag is false and the current inputText is sent, so a
                // non-blank impossible number now produces the Error status.
                executeAction(
                    callbackProvider,
                    entry,
                    phoneNumberValidator,
                    context,
                    action,
                    environment,
                    it.isFocused,
                    inputText
                )
            }
        },
        trailingIcon = trailingIcon(TrailingIconDefaults.clearText(clear)),
        modifier = modifier,
    )
}

/**
 * isFocusedDefault acts as an "still editing" flag. Callers pass autofillEnabled, true for a
 * picked hint, or the focus state on blur, and only a false value lets an invalid number become
 * Error.
 */
private fun executeAction(
    callbackProvider: RemoteUiCallbackProvider,
    entry: Shared.FieldEntry.Phone,
    phoneNumberValidator: PhoneNumberValidator,
    androidContext: Context,
    action: List<Deferred<Action>>,
    environment: RemoteUIEnvironment,
    isFocusedDefault: Boolean,
    it: String
) {
    val region = entry.defaultRegion ?: Locale.getDefault().country
    // normalizeNumber strips formatting characters, for example "(555) 123-4567" becomes
    // "5551234567", so the validator and the payload see only the bare number.
    val normalized = PhoneNumberUtils.normalizeNumber(it)
    val validationStatus =
        when {
            // The branch order matters, because a possible number is Valid whatever the focus flag
            // is. For example, "12" gives Error when the flag is false and ValidWhileEditing when
            // it is true, and empty text always gives ValidWhileEditing.
            normalized?.let { phoneNumberValidator.isPossibleNumber(region, it) } == true -> Shared.FieldEventValue.ValidationStatus.Valid
            !normalized.isNullOrBlank() && !isFocusedDefault -> Shared.FieldEventValue.ValidationStatus.Error(
                androidContext.resources.getString(R.string.invalid_phonenumber))
            else -> Shared.FieldEventValue.ValidationStatus.ValidWhileEditing
        }

    // The payload carries the normalized text rather than the raw input, together with the focus
    // flag and the status.
    val payload = Shared.FieldEventValue(normalized, isFocusedDefault, validationStatus)
    // The TypeToken passes the full generic type Shared.FieldEventValue<String> to Gson, so the
    // value field is serialized as a String rather than through erased type information.
    val serializedEvent = environment.gson.toJsonTree(payload, object : TypeToken<Shared.FieldEventValue<String>>() {}.type)
    // The serialized event is handed to onAction together with the action list and the tracking
    // context from withInteraction(null).
    callbackProvider.onAction.invoke(action, serializedEvent, callbackProvider.trackingContext.withInteraction(null))
}
