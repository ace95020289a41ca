/*
 * Holds an optional navigation image whose value may be a literal, an expression or absent.
 * `_evaluate` returns a new image that always wraps a `Value`. A present literal is evaluated
 * recursively, an expression is resolved by the `Evaluator` against the `Image` class, and absence
 * becomes a null literal.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable

internal data class ExpressibleScreenNavigationItemStyleImage(
    internal val _value: Expressible<Screen.Navigation.Item.Style.Image?>?
) : Screen.Navigation.Item.Style.Image() {

    constructor(value: Screen.Navigation.Item.Style.Image?) : this(Expressible.Value(value))

    override val value: Screen.Navigation.Item.Style.Image? by _value.asEvaluatedNullable()

    internal fun _evaluate(evaluator: Evaluator): Screen.Navigation.Item.Style.Image {
        return ExpressibleScreenNavigationItemStyleImage(
            when(_value) {
                is Expressible.Value -> Expressible.Value((_value.value as ExpressibleScreenNavigationItemStyleImage?)?._evaluate(evaluator))
                is Expressible.Expression -> {
                    val typeToken = TypeToken.get(Screen.Navigation.Item.Style.Image::class.java).type
                    val value = evaluator.evaluate(_value.expression, typeToken)
                    Expressible.Value(value)
                }
                // A missing image still yields a `Value`, here holding null.
                null -> Expressible.Value(null)
            }
        )
    }

    /**
     * Only recurses when the value is present; a null value does nothing.
     */
    internal fun _fillVariables(evaluator: Evaluator) {
        (value as ExpressibleScreenNavigationItemStyleImage?)?._fillVariables(evaluator)
    }
}
