/*
 * Wraps navigation button content whose button may be a literal or an expression. The button
 * getter reads through a delegate built from _button. _evaluate produces a new instance: an
 * expression is replaced by its value from the Evaluator, typed with the full Button type, and a
 * literal button is evaluated recursively.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleScreenNavigationContentButtonContent constructor(
    internal val _button: Expressible<Component.Primary.Button>,
) : Screen.Navigation.Content.ButtonContent() {
    /**
     * Built once at construction from _button; the button getter reads from it instead of a stored
     * field.
     */
    private val buttonDelegate = _button.asEvaluatedNonNullable()
    constructor(
        button: Component.Primary.Button,
    ) : this(
        _button = Expressible.Value(button),
    )
    override val button: Component.Primary.Button
        get() = buttonDelegate.value

    internal fun _evaluate(evaluator: Evaluator): Screen.Navigation.Content.ButtonContent {
        val _button: Expressible<Component.Primary.Button> = when(val expressible = _button) {
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(expression = expressible.expression, type = typeTokenOf<Component.Primary.Button>())
            )
            is Expressible.Value<Component.Primary.Button> -> {
                    // Assumes the literal is an ExpressibleComponentPrimaryButton; any other
                    // Button implementation makes this cast throw ClassCastException.
                    val value = (expressible.value as ExpressibleComponentPrimaryButton)._evaluate(evaluator)
                    Expressible.Value(value)
            }
        }
        return ExpressibleScreenNavigationContentButtonContent(_button)
    }
}

// Captures the full generic type of T for evaluation.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
