/*
 * Holds an update-from-UI action whose variable is either a literal or an expression. `_evaluate`
 * returns a copy in which an Expression is replaced by the String the Evaluator produces for it.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleActionUpdateFromUI(
    internal val _variable: Expressible<String>
) : Action.UpdateFromUI() {
    constructor(variable: String) : this(Expressible.Value(variable))

    override val variable: String by _variable.asEvaluatedNonNullable()

    // Resolves an expression-backed variable into a concrete value.
    internal fun _evaluate(evaluator: Evaluator): Action.UpdateFromUI {
        return ExpressibleActionUpdateFromUI(
            when (_variable) {
                is Expressible.Value -> _variable
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_variable.expression, typeTokenOf<String>())
                )
            }
        )
    }
}

/**
 * This helper is private to the file, so each action file declares its own copy.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
