/*
 * Follows the button content's pattern for a layout. The layout property is read through a
 * delegate over _layout. _evaluate returns a new instance in which an expression is resolved
 * through the Evaluator using the full Component.Layout type, or a literal layout is evaluated
 * recursively.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleScreenNavigationContentLayoutContent constructor(
    internal val _layout: Expressible<Component.Layout>,
) : Screen.Navigation.Content.LayoutContent() {
    private val layoutDelegate = _layout.asEvaluatedNonNullable()
    constructor(
        layout: Component.Layout,
    ) : this(
        _layout = Expressible.Value(layout),
    )
    override val layout: Component.Layout
        get() = layoutDelegate.value

    internal fun _evaluate(evaluator: Evaluator): Screen.Navigation.Content.LayoutContent {
        val _layout: Expressible<Component.Layout> = when(val expressible = _layout) {
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(expression = expressible.expression, type = typeTokenOf<Component.Layout>())
            )
            is Expressible.Value<Component.Layout> -> {
                    // Requires the literal to be an ExpressibleComponentLayout; any other
                    // Component.Layout implementation makes the cast throw ClassCastException.
                    val value = (expressible.value as ExpressibleComponentLayout)._evaluate(evaluator)
                    Expressible.Value(value)
            }
        }
        // A fresh instance is returned, so this one keeps its unevaluated _layout.
        return ExpressibleScreenNavigationContentLayoutContent(_layout)
    }
}

// Captures the full generic type of T for evaluation.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
