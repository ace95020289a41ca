/*
 * Models a layered stack holding a list of aligned children, given either as a fixed list or as an
 * expression. _evaluate returns a new stack whose content is a fixed Value. A fixed list is mapped
 * through each child's own _evaluate, while an expression is resolved by the evaluator as a List
 * of Aligned.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

// region ZStack

internal data class ExpressibleComponentLayoutContentZStack(
    internal val _content: Expressible<List<Component.Layout.Content.Aligned>>
) : Component.Layout.Content.ZStack() {
    /**
     * Wraps a known child list as a fixed Value.
     */
    constructor(content: List<Component.Layout.Content.Aligned>) :
            this(
                Expressible.Value(content)
            )

    /**
     * Read through the wrapper with the non-nullable delegate.
     */
    override val content by _content.asEvaluatedNonNullable()

    /**
     * Children of a fixed list must be ExpressibleComponentLayoutContentAligned instances, but
     * children returned by the evaluator are kept without further evaluation.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.ZStack {
        return ExpressibleComponentLayoutContentZStack(
            _content = when (val c = _content) {
                is Expressible.Value -> Expressible.Value(
                    value = c.value.map {
                        (it as ExpressibleComponentLayoutContentAligned)._evaluate(
                            evaluator = evaluator
                        )
                    }
                )

                is Expressible.Expression -> Expressible.Value(
                    value = evaluator.evaluate<List<Component.Layout.Content.Aligned>>(
                        expression = c.expression,
                        type = TypeToken.getParameterized(
                            List::class.java,
                            Component.Layout.Content.Aligned::class.java
                        ).type
                    )
                )
            }
        )
    }
}// endregion

// Captures the full generic type through an anonymous TypeToken subclass.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
