/*
 * Describes a carousel component whose content, width, paging and spacing can each be a literal
 * value or an expression. The public properties are delegated to the wrapped values, while the
 * convenience constructor wraps plain arguments as literals. _evaluate produces a new carousel
 * holding only literal values. It also evaluates nested child containers and the width object
 * recursively, so one call resolves the whole subtree below this carousel.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleComponentCarousel(
    internal val _content: Expressible<List<ComponentContainer>>,
    internal val _width: Expressible<Component.Carousel.Length>,
    internal val _paging: Expressible<Boolean>,
    internal val _spacing: Expressible<Int?>?,
) : Component.Carousel() {
    /**
     * The parameters come in a different order from the primary constructor (width last), so they
     * are passed by position to match it; a null spacing becomes a Value holding null rather than
     * a null field.
     */
    constructor(
        content: List<ComponentContainer>,
        paging: Boolean,
        spacing: Int?,
        width: Component.Carousel.Length,
    ) : this(
        Expressible.Value(content),
        Expressible.Value(width),
        Expressible.Value(paging),
        Expressible.Value(spacing),
    )

    override val content: List<ComponentContainer> by _content.asEvaluatedNonNullable()
    override val paging: Boolean by _paging.asEvaluatedNonNullable()
    /**
     * Spacing is the only field whose wrapper may itself be null, so it uses the nullable
     * delegate.
     */
    override val spacing: Int? by _spacing.asEvaluatedNullable()
    override val width: Component.Carousel.Length by _width.asEvaluatedNonNullable()

    /**
     * Unlike the flat fields, literal content and width are still walked. Each child is cast to
     * ExpressibleComponentContainer and the width to ExpressibleComponentCarouselLength, so any
     * other implementation in those positions makes the cast throw ClassCastException. Content
     * expressions are evaluated as List<ComponentContainer> through a parameterized Gson type.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Carousel {
        return ExpressibleComponentCarousel(
            _content = when (val expressible = _content) {
                is Expressible.Value -> Expressible.Value(
                    expressible.value.map { (it as ExpressibleComponentContainer)._evaluate(evaluator) },
                )

                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expressible.expression,
                        TypeToken.getParameterized(List::class.java, ComponentContainer::class.java).type,
                    ),
                )
            },
            _width = when (val expressible = _width) {
                is Expressible.Value -> Expressible.Value(
                    (expressible.value as ExpressibleComponentCarouselLength)._evaluate(
                        evaluator,
                    ),
                )
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expressible.expression,
                        TypeToken.get(Component.Carousel.Length::class.java).type,
                    ),
                )
            },
            _paging = when (val expressible = _paging) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expressible.expression,
                        typeTokenOf<Boolean>(),
                    ),
                )
            },
            _spacing = when (val expressible = _spacing) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expressible.expression,
                        typeTokenOf<Int>(),
                    ),
                )
                // A missing spacing wrapper becomes Value(null), so every evaluated carousel
                // carries a non-null _spacing whose value is null.
                null -> Expressible.Value(null)
            },
        )
    }
}

// Captures the reified type argument as a Gson type.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
