/*
 * Models a vertical stack whose children, horizontal alignment and spacing may each be a fixed
 * value or an expression. The public properties read through the Expressible wrappers. _evaluate
 * builds a new stack in which every wrapper is a fixed Value, and it recurses into each child
 * layout when the child list is fixed.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

// region VStack

internal data class ExpressibleComponentLayoutContentVStack(
    internal val _content: Expressible<List<Component.Layout>>,
    internal val _horizontalAlignment: Expressible<HorizontalAlignment?>?,
    internal val _spacing: Expressible<Int?>?,
) : Component.Layout.Content.VStack() {
    /**
     * Wraps values that are already known, so a null alignment or spacing becomes Value(null)
     * rather than a null wrapper.
     */
    constructor (
        content: List<Component.Layout>,
        alignment: HorizontalAlignment?,
        int: Int?
    ) : this(
        Expressible.Value(content),
        Expressible.Value(alignment),
        Expressible.Value(int),
    )

    /**
     * The three overrides delegate to the Expressible fields; content uses the non-nullable
     * helper, while alignment and spacing allow null.
     */
    override val content by _content.asEvaluatedNonNullable()
    override val horizontalAlignment by _horizontalAlignment.asEvaluatedNullable()
    override val spacing by _spacing.asEvaluatedNullable()

    /**
     * Resolves expressions with the given evaluator and returns a fresh instance, leaving the
     * receiver's fields untouched.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.VStack {
        // A fixed child list needs every child to be an ExpressibleComponentLayout, whose own
        // _evaluate is applied. A list produced by an expression is typed as a List of
        // Component.Layout and kept as returned, with no further evaluation of its children.
        return ExpressibleComponentLayoutContentVStack(
            _content = when (val c = _content) {
                is Expressible.Value -> Expressible.Value(
                    value = c.value.map {
                        (it as ExpressibleComponentLayout)._evaluate(
                            evaluator = evaluator
                        )
                    }
                )

                is Expressible.Expression -> Expressible.Value(
                    value = evaluator.evaluate<List<Component.Layout>>(
                        expression = c.expression,
                        type = TypeToken.getParameterized(List::class.java, Component.Layout::class.java).type
                    )
                )
            },
            _horizontalAlignment = when (val h = _horizontalAlignment) {
                is Expressible.Value -> h
                is Expressible.Expression -> Expressible.Value(
                    value = evaluator.evaluate<HorizontalAlignment?>(
                        expression = h.expression,
                        type = typeTokenOf<HorizontalAlignment>()
                    )
                )

                // A missing alignment is stored as Value(null), so the result never holds a null
                // wrapper, and fixed values are reused as they are.
                null -> Expressible.Value(
                    value = null
                )
            },
            _spacing = when (val s = _spacing) {
                is Expressible.Value -> s
                is Expressible.Expression -> Expressible.Value(
                    value = evaluator.evaluate<Int?>(
                        expression = s.expression,
                        type = typeTokenOf<Int>()
                    )
                )

                // A missing spacing also becomes Value(null), and a spacing expression is
                // evaluated as Int.
                null -> Expressible.Value(
                    value = null
                )
            }
        )
    }
}// endregion

// Captures the full generic type through an anonymous TypeToken subclass.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
