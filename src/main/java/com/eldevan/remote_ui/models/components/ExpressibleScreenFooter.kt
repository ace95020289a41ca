/*
 * Turns a screen footer whose content and style may each be a literal value or an unevaluated
 * expression into one where both are literal values. _evaluate resolves expressions through the
 * given Evaluator and walks literal content containers recursively, returning a new footer and
 * leaving this one unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleScreenFooter(
    internal val _content: Expressible<List<ComponentContainer>>,
    internal val _style: Expressible<Screen.Footer.Style>
) : Screen.Footer() {
    constructor(content: List<ComponentContainer>, style: Screen.Footer.Style)
            : this(Expressible.Value(content), Expressible.Value(style))

    override val content: List<ComponentContainer> by asEvaluatedNonNullable(_content)
    override val style: Screen.Footer.Style by asEvaluatedNonNullable(_style)

    internal fun _evaluate(evaluator: Evaluator): Screen.Footer {
        val evaluatedContent: Expressible<List<ComponentContainer>> = when (_content) {
            is Expressible.Value -> Expressible.Value(
                _content.value.map { container ->
                    val expressibleContainer = container as ExpressibleComponentContainer
                    expressibleContainer._evaluate(evaluator)
                }
            )
            is Expressible.Expression -> {
                // Builds the generic List<ComponentContainer> type so the evaluator knows the
                // element type; containers it returns are not passed through _evaluate again.
                val type = TypeToken.getParameterized(List::class.java, ComponentContainer::class.java).type
                Expressible.Value(evaluator.evaluate(_content.expression, type))
            }
        }
        val evaluatedStyle: Expressible<Screen.Footer.Style> = when (_style) {
            is Expressible.Value -> _style
            is Expressible.Expression ->
                Expressible.Value(evaluator.evaluate(_style.expression, typeTokenOf<Screen.Footer.Style>()))
        }
        return ExpressibleScreenFooter(evaluatedContent, evaluatedStyle)
    }
}

/**
 * The anonymous TypeToken subclass keeps the reified type argument, including generics, available
 * at runtime.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
