/*
 * Renders a card-number input on top of BasicFieldView and reports every change to the remote UI's
 * actions. The brand detected from the current text sets both the maximum length and the visual
 * grouping. Text edits, autofill, clearing and focus changes each first call the matching parent
 * callback. They then call the local executeAction, which builds a FieldEventValue with the
 * number, brand name, focus and validation status, serializes it with the environment's Gson and
 * hands the JSON to onAction.
 */
package com.eldevan.remote_ui.android.views.component.field

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import com.google.gson.reflect.TypeToken
import com.eldevan.compose.views.transformation.CreditCardVisualTransformation
import com.eldevan.payment.method.CreditCardValidator
import com.eldevan.payment.method.PaymentMethod.Brand
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.Shared.FieldEntry
import com.eldevan.remote_ui.models.components.Shared.FieldEventValue
import com.eldevan.remote_ui.models.components.Shared.FieldEventValue.ValidationStatus

@Composable
fun CreditCardFieldView(
    entry: FieldEntry.CreditCard,
    action: List<Deferred<Action>>,
    environment: RemoteUIEnvironment,
    inputText: String,
    isFocused: Boolean,
    isEditable: Boolean,
    color: Color,
    label: String?,
    hint: String?,
    image: Shared.Image?,
    enabled: Boolean,
    trailingIcon: (@Composable () -> Unit) -> (@Composable () -> Unit)?,
    onFocusChanged: (FocusState) -> Unit,
    onValueChange: (String) -> Unit,
    onAutofill: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // Recomputed only when inputText changes, so length and formatting follow the brand detected
    // from the text currently shown.
    val validationData = remember(inputText) { CreditCardValidator.validationDataForCard(inputText) }

    // Reports the card number, its brand and its validation status to the remote UI actions.
    fun RemoteUiCallbackProvider.executeAction(isFocused: Boolean, inputText: String) {
        // Validates the text passed in rather than reusing the remembered data, because callers
        // pass the new text before the parent has recomposed with it.
        val validationData = CreditCardValidator.validationDataForCard(inputText)
        // An Unknown brand is dropped by takeIf before the mapping, so cardType ends up null for
        // it.
        val brand = validationData.brand
            .takeIf { it != Brand.Unknown }
            ?.let {
                when (it) {
                    Brand.Alelo -> "alelo"
                    Brand.Alia -> "alia"
                    Brand.AmericanExpress -> "american_express"
                    Brand.Cabal -> "cabal"
                    Brand.Carnet -> "carnet"
                    Brand.Dankort -> "dankort"
                    Brand.DinersClub -> "diners_club"
                    Brand.Discover -> "discover"
                    Brand.Elo -> "elo"
                    Brand.JCB -> "jcb"
                    Brand.Maestro -> "maestro"
                    Brand.MasterCard -> "master"
                    Brand.Naranja -> "naranja"
                    Brand.Olimpica -> "olimpica"
                    Brand.Sodexo -> "sodexo"
                    Brand.VR -> "vr"
                    Brand.Visa -> "visa"
                    Brand.Unknown -> ""
                }
            }
        // A full valid number is Valid. A non-blank invalid number without focus is Error with the
        // localized message. Anything else, such as a partial number while focused or an empty
        // field, is ValidWhileEditing.
        val status = when {
            validationData.isCardValid(inputText) -> ValidationStatus.Valid
            !isFocused && inputText.isNotBlank() -> ValidationStatus.Error(context.resources.getString(R.string.card_number_invalid))
            else -> ValidationStatus.ValidWhileEditing
        }
        val eventValue = FieldEventValue(
            value = FieldEntry.CreditCard.Value(
                number = inputText,
                cardType = brand,
            ),
            focus = isFocused,
            validation = status,
        )
        val gson = environment.gson
        // The anonymous TypeToken subclass keeps the generic argument, so Gson serializes the
        // value with its CreditCard.Value type.
        val type = object : TypeToken<FieldEventValue<FieldEntry.CreditCard.Value>>() {}.type
        val interactionContext = trackingContext.withInteraction(null)
        onAction(action, gson.toJsonTree(eventValue, type), interactionContext)
    }

    // Keyed on the captured values, so the lambda is rebuilt whenever one of them changes and
    // never calls stale ones.
    val onClear: () -> Unit = remember(onValueChange, context, action, environment, isEditable) {
        {
            // Clearing reports an empty, blank number, so the Error branch of the status is not
            // taken for it.
            val newText = ""
            onValueChange(newText)
            environment.callbacks.executeAction(isEditable, newText)
        }
    }

    BasicFieldView(
        inputText = inputText,
        enabled = isFocused,
        expectFocused = isEditable,
        containerColor = color,
        label = label,
        placeholder = hint,
        leadingIcon = image,
        maxLength = validationData.expectedLength.last,
        shouldAutofocus = enabled,

        // Anything except American Express uses the default transformation.
        visualTransformation = if (validationData.brand == Brand.AmericanExpress)
            CreditCardVisualTransformation.AmericanExpress else CreditCardVisualTransformation.Default,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = getImeAction(entry.returnKey)),
        keyboardActions = KeyboardActions(),
        autofillTypes = listOf(AutofillType.CreditCardNumber),
        trailingIcon = trailingIcon(TrailingIconDefaults.clearText(onClear)),
        onValueChange = remember(onValueChange, context, action, environment, isEditable) {
            {
                onValueChange(it)
                // Reports the new text it, not inputText, which still holds the previous value
                // until the next recomposition.
                environment.callbacks.executeAction(isEditable, it)
            }
        },
        onAutofill = remember(onAutofill, context, action, environment, isEditable) {
            {
                onAutofill(it)
                environment.callbacks.executeAction(isEditable, it)
            }
        },
        onFocusChanged = remember(context, onFocusChanged, action, environment, inputText) {
            {
                onFocusChanged(it)
                // Uses the focus from FocusState, so leaving the field with an invalid non-blank
                // number reports Error.
                environment.callbacks.executeAction(it.isFocused, inputText)
            }
        },
        modifier = modifier,
    )
}
