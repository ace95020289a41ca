/*
 * Holds a navigation item whose style may be a literal or an expression, and `_evaluate` produces
 * a resolved copy. A literal style is resolved through the style extension dispatcher. An
 * expression is handed to the `Evaluator` with the `Style` class as its target type. The action is
 * copied unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action

internal data class ExpressibleScreenNavigationItem(override val action: Deferred<Action>,
                                                    internal val _style: Expressible<Screen.Navigation.Item.Style>) : Screen.Navigation.Item() {

    /**
     * Wraps a ready style as a literal, so callers need not build an `Expressible` themselves.
     */
    constructor(action: Deferred<Action>, style: Screen.Navigation.Item.Style) : this(action, Expressible.Value(style))

    override val style: Screen.Navigation.Item.Style by _style.asEvaluatedNonNullable()

    internal fun _evaluate(evaluator: Evaluator): Screen.Navigation.Item {
        return ExpressibleScreenNavigationItem(
            action = action,
            _style = when (_style) {
                is Expressible.Value -> Expressible.Value(_style.value._evaluate(evaluator))
                is Expressible.Expression -> {
                    // This is the raw `Style` class, so the `Evaluator` gets no generic arguments.
                    val typeToken = TypeToken.get(Screen.Navigation.Item.Style::class.java).type
                    val value = evaluator.evaluate(_style.expression, typeToken)
                    Expressible.Value(value)
                }
            },
        )
    }

    internal fun _fillVariables(evaluator: Evaluator) {
        // Reads `style` through its delegate, then lets the dispatcher fill the concrete title or
        // image.
        style._fillVariables(evaluator)
    }
}
