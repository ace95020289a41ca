/*
 * Holds a picker field entry whose list of choices may be a literal list, an expression or absent.
 * _evaluate resolves it into a copy that holds only a literal list.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

internal data class ExpressibleSharedFieldEntryPicker(
        internal val _values: Expressible<List<Shared.FieldEntry.Picker.Value>?>?) : Shared.FieldEntry.Picker() {

    override val values: List<Shared.FieldEntry.Picker.Value>? by _values.asEvaluatedNullable()

    constructor(values: List<Shared.FieldEntry.Picker.Value>?): this(
            Expressible.Value(values))

    /**
     * An expression is evaluated as List<Picker.Value> and used as it comes back, while each entry
     * of a literal list is evaluated in turn. The cast throws ClassCastException for any entry
     * that is not an ExpressibleSharedFieldEntryPickerValue, and a Value holding null stays null.
     */
    internal fun _evaluate(evaluator: Evaluator): Shared.FieldEntry.Picker =
            copy(
                    _values = when (_values) {
                        is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_values.expression, TypeToken.getParameterized(List::class.java, Shared.FieldEntry.Picker.Value::class.java).type))
                        is Expressible.Value -> Expressible.Value(_values.value?.map { (it as ExpressibleSharedFieldEntryPickerValue)._evaluate(evaluator) })
                        null -> Expressible.Value(null)
                    })
}

// Captures the full generic type of T for Gson.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
