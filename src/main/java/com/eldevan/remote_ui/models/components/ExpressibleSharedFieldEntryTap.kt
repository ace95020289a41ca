/*
 * Wraps a tap field entry whose dropdown-arrow flag may be a literal or an expression, and
 * resolves it against an Evaluator into a new instance holding a literal.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

internal data class ExpressibleSharedFieldEntryTap(
    internal val _showDropdownArrow: Expressible<Boolean?>?,
) : Shared.FieldEntry.Tap() {
    /**
     * Builds from a plain flag by wrapping it, null included, in Expressible.Value.
     */
    constructor(showDropdownArrow: Boolean?) : this(
        _showDropdownArrow = Expressible.Value(showDropdownArrow),
    )

    /**
     * Read through the asEvaluatedNullable delegate over _showDropdownArrow rather than stored
     * directly.
     */
    override val showDropdownArrow: Boolean? by _showDropdownArrow.asEvaluatedNullable()

    internal fun _evaluate(evaluator: Evaluator): Shared.FieldEntry.Tap {
        // A literal is reused and an expression is evaluated with the Boolean type, so the
        // returned field is never null or an expression.
        val showDropdownArrow: Expressible<Boolean?>? = when (val expressible = _showDropdownArrow) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<Boolean>()))
            null -> Expressible.Value(null)
        }
        return ExpressibleSharedFieldEntryTap(showDropdownArrow)
    }
}

// Resolves the full generic type of T through an anonymous TypeToken subclass.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
