/*
 * Resolves a horizontal-stack layout content whose content list, vertical alignment and spacing
 * may each be a literal or an expression. _evaluate sends each Expression to the Evaluator with
 * its target type and recurses into literal child layouts. It returns a new instance that holds
 * only Value wrappers, while the overridden properties read through delegates built from the same
 * wrappers.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleComponentLayoutContentHStack(
    internal val _content: Expressible<List<Component.Layout>>,
    internal val _verticalAlignment: Expressible<VerticalAlignment?>?,
    internal val _spacing: Expressible<Int?>?
) : Component.Layout.Content.HStack() {

    /**
     * Takes spacing before alignment, unlike the primary constructor, and wraps each argument in
     * Expressible.Value, so a null spacing or alignment becomes Value(null) rather than a null
     * field.
     */
    constructor(content: List<Component.Layout>, spacing: Int?, alignment: VerticalAlignment?) :
        this(Expressible.Value(content), Expressible.Value(alignment), Expressible.Value(spacing))

    override val content: List<Component.Layout> by _content.asEvaluatedNonNullable()
    override val spacing: Int? by _spacing.asEvaluatedNullable()
    override val verticalAlignment: VerticalAlignment? by _verticalAlignment.asEvaluatedNullable()


    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.HStack {
        // A literal list is rebuilt with each child evaluated in turn, so every element must be an
        // ExpressibleComponentLayout or the cast throws ClassCastException. A list produced by an
        // expression is read from the evaluator as List<Component.Layout>, and its elements are
        // not evaluated any further.
        val evaluated = _content.let {
            when (it) {
                is Expressible.Value -> Expressible.Value(
                    it.value.map { layout -> (layout as ExpressibleComponentLayout)._evaluate(evaluator) }
                )
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        it.expression,
                        TypeToken.getParameterized(List::class.java, Component.Layout::class.java).type
                    )
                )
            }
        }
        // A literal alignment is kept unchanged and a null field becomes Value(null), the same as
        // spacing below, so the result never carries an Expression for either field.
        val evaluatedAlignment: Expressible<VerticalAlignment?> = _verticalAlignment?.let {
            when (it) {
                is Expressible.Value -> it
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        it.expression,
                        typeTokenOf<VerticalAlignment>()
                    )
                )
            }
        } ?: Expressible.Value(null)

        val evaluatedSpacing: Expressible<Int?> = _spacing?.let {
            when (it) {
                is Expressible.Value -> it
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        it.expression,
                        typeTokenOf<Int>()
                    )
                )
            }
        } ?: Expressible.Value(null)

        // The arguments follow the primary constructor order: content, alignment, spacing.
        return ExpressibleComponentLayoutContentHStack(evaluated, evaluatedAlignment, evaluatedSpacing)
    }

}

// Resolves the full generic type of T through an anonymous TypeToken subclass.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
