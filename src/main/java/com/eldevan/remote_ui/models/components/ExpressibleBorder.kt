/*
 * Describes a border whose color and width can each be a literal value or an expression, and
 * resolves the expressions into literals. The public color and width properties are delegated to
 * the wrapped values, while the convenience constructor wraps plain arguments as literals.
 * _evaluate builds a new border with every expression replaced by the value the given Evaluator
 * returns for it.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleBorder(
    internal val _color: Expressible<String>,
    internal val _width: Expressible<Int>,
) : Border() {
    constructor(color: String, width: Int) : this(
        Expressible.Value(color),
        Expressible.Value(width),
    )

    override val color: String by _color.asEvaluatedNonNullable()
    override val width: Int by _width.asEvaluatedNonNullable()

    /**
     * Expression fields are evaluated against a Gson Type for String or Int, and Value fields are
     * reused as they are, so evaluating an already evaluated border gives an equal border.
     */
    internal fun _evaluate(evaluator: Evaluator): Border {
        return ExpressibleBorder(
            _color = when (val expressible = _color) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expressible.expression,
                        typeTokenOf<String>(),
                    ),
                )
            },
            _width = when (val expressible = _width) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expressible.expression,
                        typeTokenOf<Int>(),
                    ),
                )
            },
        )
    }
}

// Captures the reified type argument as a Gson type.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
