/*
 * Wraps a tap entry field's showDropdownArrow setting in an Expressible, so it holds either a
 * literal or an expression. The overridden property reads the wrapped value through
 * asEvaluatedNullable. _evaluate returns a copy in which the Evaluator has resolved any expression
 * into a literal Value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

internal data class ExpressibleComponentPrimaryFieldEntryTap(
    internal val _showDropdownArrow: Expressible<Boolean?>?
) : Component.Primary.Field.Entry.Tap() {

    constructor(showDropdownArrow: Boolean?) : this(Expressible.Value(showDropdownArrow))

    override val showDropdownArrow: Boolean? by _showDropdownArrow.asEvaluatedNullable()

    internal fun _evaluate(evaluator: Evaluator): Component.Primary.Field.Entry.Tap = copy(
        _showDropdownArrow = when (_showDropdownArrow) {
            is Expressible.Value -> _showDropdownArrow
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(_showDropdownArrow.expression, typeTokenOf<Boolean>())
            )
            // A missing wrapper becomes a Value holding null, so the copy never carries a null
            // wrapper.
            null -> Expressible.Value(null)
        }
    )
}

/**
 * The anonymous TypeToken subclass keeps T's full generic Type for the evaluator.
 */
private inline fun <reified T : Any> typeTokenOf(): Type = object : TypeToken<T>() {}.type
