/*
 * Models a layout component whose content, height, width and margin can each hold a literal Value
 * or an Expression, and exposes them through overridden properties. The secondary constructor
 * wraps plain arguments in Value. _evaluate builds a new instance in which every field is a Value.
 * In that copy, literals are passed through their own _evaluate, expressions go to the Evaluator
 * together with the target Java type, and absent optional fields become Value(null).
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expressible.Expression
import com.eldevan.remote_ui.expressions.Expressible.Value
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable

data class ExpressibleComponentLayout(
    internal val _content: Expressible<Component.Layout.Content>,
    internal val _height: Expressible<SizeMode?>?,
    internal val _width: Expressible<SizeMode?>?,
    internal val _margin: Expressible<Margin?>?,
) : Component.Layout() {

    override val content by asEvaluatedNonNullable(_content)
    override val height by asEvaluatedNullable(_height)
    override val width by asEvaluatedNullable(_width)
    override val margin by asEvaluatedNullable(_margin)

    /**
     * This constructor takes content, height, margin, width, while the primary one takes height,
     * width, margin, so positional calls must follow this order.
     */
    constructor(
        content: Component.Layout.Content,
        height: SizeMode?,
        margin: Margin?,
        width: SizeMode?,
    ) : this(
        _content = Value(content),
        _height = Value(height),
        _width = Value(width),
        _margin = Value(margin),
    )

    /**
     * A literal margin must be an ExpressibleMargin, or the cast throws ClassCastException.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Layout = ExpressibleComponentLayout(
        _content = when (val exp = _content) {
            is Value -> Value((exp.value as Component.Layout.Content)._evaluate(evaluator))
            is Expression -> Value(
                evaluator.evaluate(exp.expression, TypeToken.get(Component.Layout.Content::class.java).type)
            )
        },
        _height = when (val exp = _height) {
            is Value -> Value(exp.value?._evaluate(evaluator))
            is Expression -> Value(evaluator.evaluate(exp.expression, TypeToken.get(SizeMode::class.java).type))
            // A missing height becomes Value(null), so no field of the evaluated copy is a null
            // Expressible.
            null -> Value(null)
        },
        _width = when (val exp = _width) {
            is Value -> Value(exp.value?._evaluate(evaluator))
            is Expression -> Value(evaluator.evaluate(exp.expression, TypeToken.get(SizeMode::class.java).type))
            null -> Value(null)
        },
        _margin = when (val exp = _margin) {
            is Value -> Value((exp.value as ExpressibleMargin?)?._evaluate(evaluator))
            is Expression -> Value(evaluator.evaluate(exp.expression, TypeToken.get(Margin::class.java).type))
            null -> Value(null)
        }
    )
}
