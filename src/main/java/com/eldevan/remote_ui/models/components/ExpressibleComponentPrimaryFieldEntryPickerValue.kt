/*
 * Holds one picker option, made of a required display text and an optional stored value, each
 * either fixed or an expression. _evaluate builds a new option whose two fields are both fixed. It
 * keeps fixed strings and evaluates any expression as a String with the given Evaluator.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

internal data class ExpressibleComponentPrimaryFieldEntryPickerValue(
    internal val _display: Expressible<String>,
    internal val _value: Expressible<String>?
) : Component.Primary.Field.Entry.Picker.Value() {

    /**
     * display is required, so it is read through the non-nullable helper, and _evaluate's match on
     * it needs no null branch.
     */
    override val display: String by _display.asEvaluatedNonNullable()
    override val value: String? by _value.asEvaluatedNullable()

    constructor(
        display: String,
        value: String?
    ) : this(Expressible.Value(display), Expressible.Value(value))

    internal fun _evaluate(evaluator: Evaluator): Component.Primary.Field.Entry.Picker.Value {
        return ExpressibleComponentPrimaryFieldEntryPickerValue(
            when (val expressible = _display) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expressible.expression,
                        typeTokenOf<String>(),
                    )
                )
            },
            when (val expressible = _value) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expressible.expression,
                        typeTokenOf<String>(),
                    )
                )

                // Only value may be absent, and it becomes a fixed null; for example, an option
                // with display text and no value still evaluates to an option with a null value.
                null -> Expressible.Value(null)
            },
        )
    }

}

// Captures the full generic type of T for Gson.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
