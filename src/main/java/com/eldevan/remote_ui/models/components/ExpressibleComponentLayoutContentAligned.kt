/*
 * Models aligned layout content, which is a nested Component.Layout plus optional horizontal and
 * vertical alignments, each of which may be an Expression. _evaluate returns a copy whose fields
 * are all Values. In that copy, the nested layout is either evaluated recursively or resolved by
 * the Evaluator as a Component.Layout, and alignment literals are kept as they are. Alignment
 * expressions are resolved with the Types that typeTokenOf builds.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expressible.Expression
import com.eldevan.remote_ui.expressions.Expressible.Value
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

/**
 * An anonymous TypeToken subclass keeps the reified type argument at run time. For a non-generic
 * T, such as the alignment types, the result equals TypeToken.get on the class.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type

data class ExpressibleComponentLayoutContentAligned(
    internal val _content: Expressible<Component.Layout>,
    internal val _horizontalAlignment: Expressible<HorizontalAlignment?>?,
    internal val _verticalAlignment: Expressible<VerticalAlignment?>?,
) : Component.Layout.Content.Aligned() {

    override val content by asEvaluatedNonNullable(_content)
    override val horizontalAlignment by asEvaluatedNullable(_horizontalAlignment)
    override val verticalAlignment by asEvaluatedNullable(_verticalAlignment)

    constructor(
        content: Component.Layout,
        horizontalAlignment: HorizontalAlignment?,
        verticalAlignment: VerticalAlignment?,
    ) : this(
        _content = Value(content),
        _horizontalAlignment = Value(horizontalAlignment),
        _verticalAlignment = Value(verticalAlignment),
    )

    /**
     * A literal content value must be an ExpressibleComponentLayout for the cast to succeed.
     * Alignment Values are reused without further evaluation.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.Aligned = ExpressibleComponentLayoutContentAligned(
        _content = when (val exp = _content) {
            is Value -> Value((exp.value as ExpressibleComponentLayout)._evaluate(evaluator))
            is Expression -> Value(
                evaluator.evaluate(exp.expression, TypeToken.get(Component.Layout::class.java).type)
            )
        },
        _horizontalAlignment = when (val exp = _horizontalAlignment) {
            is Value -> exp
            is Expression -> Value(evaluator.evaluate(exp.expression, typeTokenOf<HorizontalAlignment>()))
            null -> Value(null)
        },
        _verticalAlignment = when (val exp = _verticalAlignment) {
            is Value -> exp
            is Expression -> Value(evaluator.evaluate(exp.expression, typeTokenOf<VerticalAlignment>()))
            null -> Value(null)
        }
    )
}
