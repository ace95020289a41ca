/*
 * Holds a picker entry field's list of options, which is either fixed or an expression, and
 * exposes it as the Picker component's values. _evaluate returns a new instance that holds a fixed
 * list. A fixed list is rebuilt by evaluating each option through its own _evaluate. An expression
 * is evaluated by the Evaluator into List<Picker.Value>, and an absent list becomes a fixed null.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

internal data class ExpressibleComponentPrimaryFieldEntryPicker(
    internal val _values: Expressible<List<Component.Primary.Field.Entry.Picker.Value>>?
) : Component.Primary.Field.Entry.Picker() {

    override val values: List<Component.Primary.Field.Entry.Picker.Value>? by _values.asEvaluatedNullable()

    constructor(
        values: List<Component.Primary.Field.Entry.Picker.Value>?
    ) : this(Expressible.Value(values))

    /**
     * Each element of a fixed list must be an ExpressibleComponentPrimaryFieldEntryPickerValue, or
     * the cast throws ClassCastException; a fixed null list stays null, and options produced by an
     * expression are kept as the evaluator returns them, with no per-option pass.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.Field.Entry.Picker {
        return ExpressibleComponentPrimaryFieldEntryPicker(
            when (val expressible = _values) {
                is Expressible.Value -> Expressible.Value(
                    expressible.value?.map {
                        (it as ExpressibleComponentPrimaryFieldEntryPickerValue)._evaluate(
                            evaluator
                        )
                    }
                )

                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate<List<Component.Primary.Field.Entry.Picker.Value>>(
                        expressible.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            Component.Primary.Field.Entry.Picker.Value::class.javaObjectType
                        ).type
                    )
                )

                null -> Expressible.Value(null)
            }
        )
    }

}

// Captures the full generic type of T for Gson.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
