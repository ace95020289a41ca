/*
 * Wraps a nested Component as layout content; the content property reads through its expressible,
 * and _evaluate returns a copy whose content is an Expressible.Value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleComponentLayoutContentComponentContent(
    internal val _content: Expressible<Component>,
) : Component.Layout.Content.ComponentContent() {

    override val content: Component by _content.asEvaluatedNonNullable()

    constructor(
        content: Component,
    ) : this(
        Expressible.Value(content),
    )

    /**
     * A literal component is cast and run through its own _evaluate so expressions inside the
     * nested tree resolve, while an expression is handed to the evaluator with Component's type
     * token.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.ComponentContent = ExpressibleComponentLayoutContentComponentContent(
        when (_content) {
            is Expressible.Value -> Expressible.Value((_content.value as Component)._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_content.expression, typeTokenOf<Component>()))
        }
    )
}

// Captures the full generic type of T for expression evaluation.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
