/*
 * Lets a sticky header's content and scrolling lists be either fixed lists or expressions. The
 * overridden properties read through delegates built from the Expressible wrappers. _evaluate
 * builds a copy whose lists are resolved, which Header._evaluate returns as the evaluated sticky
 * header.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

/**
 * A sticky header whose content and scrolling elements may be given as expressions.
 */
data class ExpressibleHeaderSticky(
    internal val _content: Expressible<List<ComponentContainer>>,
    internal val _scrolling: Expressible<List<ComponentContainer>>
) : Header.Sticky() {
    override val content by _content.asEvaluatedNonNullable()
    override val scrolling by _scrolling.asEvaluatedNonNullable()

    /**
     * Wraps already-built lists as Expressible.Value for callers that have no expressions.
     */
    constructor(
        content: List<ComponentContainer>,
        scrolling: List<ComponentContainer>
    ) : this(
        _content = Expressible.Value(content),
        _scrolling = Expressible.Value(scrolling)
    )

    /**
     * A Value list is evaluated element by element, so every element must be an
     * ExpressibleComponentContainer or the cast throws. An Expression is resolved straight to a
     * List<ComponentContainer> through a parameterized Gson Type, and its elements are not
     * evaluated further. Both branches yield Value wrappers.
     */
    internal fun _evaluate(evaluator: Evaluator): Sticky = ExpressibleHeaderSticky(
        _content = when (val expressible = _content) {
            is Expressible.Value -> Expressible.Value(expressible.value.map { (it as ExpressibleComponentContainer)._evaluate(evaluator) })
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expressible.expression,
                    TypeToken.getParameterized(
                        List::class.java,
                        ComponentContainer::class.java
                    ).type
                )
            )
        },
        _scrolling = when (val expressible = _scrolling) {
            is Expressible.Value -> Expressible.Value(expressible.value.map { (it as ExpressibleComponentContainer)._evaluate(evaluator) })
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expressible.expression,
                    TypeToken.getParameterized(
                        List::class.java,
                        ComponentContainer::class.java
                    ).type
                )
            )
        },
    )
}

/** Generic way to return the type of `T` as a Gson [Type]. */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
