/*
 * Holds a navigation title whose text is either a literal or an expression. `_evaluate` keeps a
 * literal unchanged and resolves an expression through the `Evaluator` as a `String`, returning a
 * new title.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

internal data class ExpressibleScreenNavigationItemStyleTitle(
    internal val _value: Expressible<String>
) : Screen.Navigation.Item.Style.Title() {

    constructor(value: String) : this(Expressible.Value(value))

    override val value: String by _value.asEvaluatedNonNullable()

    internal fun _evaluate(evaluator: Evaluator): Screen.Navigation.Item.Style.Title {
        return ExpressibleScreenNavigationItemStyleTitle(
            when (_value) {
                is Expressible.Value -> _value
                is Expressible.Expression -> {
                    // The anonymous `TypeToken` subclass captures `String` as the target type.
                    val typeToken = typeTokenOf<String>()
                    val value = evaluator.evaluate(_value.expression, typeToken)
                    Expressible.Value(value)
                }
            }
        )
    }

    internal fun _fillVariables(evaluator: Evaluator) { }
}

/**
 * Top-level private functions are visible only inside their file, so this file declares its own
 * copy.
 */
private inline fun <reified T> typeTokenOf(): java.lang.reflect.Type = object : com.google.gson.reflect.TypeToken<T>() {}.type
