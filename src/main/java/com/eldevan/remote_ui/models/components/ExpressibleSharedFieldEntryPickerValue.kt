/*
 * Holds one picker choice: a display text that is always present and an optional stored value,
 * each either literal or an expression. ExpressibleSharedFieldEntryPicker calls _evaluate on each
 * literal entry to get a copy in which both parts are literal.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

internal data class ExpressibleSharedFieldEntryPickerValue(
        internal val _display: Expressible<String>,
        internal val _value: Expressible<String?>?) : Shared.FieldEntry.Picker.Value() {

    /**
     * _display is not nullable, so it is read through asEvaluatedNonNullable, unlike _value.
     */
    override val display: String by _display.asEvaluatedNonNullable()
    override val value: String? by _value.asEvaluatedNullable()

    constructor(display: String, value: String?): this(
            Expressible.Value(display),
            Expressible.Value(value))

    /**
     * The when over _display needs no null branch because that field cannot be null. Expressions
     * are evaluated to String and String? respectively.
     */
    internal fun _evaluate(evaluator: Evaluator): Shared.FieldEntry.Picker.Value =
            copy(
                    _display = when (_display) {
                        is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_display.expression, typeTokenOf<String>()))
                        is Expressible.Value -> _display
                    },
                    _value = when (_value) {
                        is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_value.expression, typeTokenOf<String?>()))
                        is Expressible.Value -> _value
                        null -> Expressible.Value(null)
                    })
}

// Captures the full generic type of T for Gson.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
