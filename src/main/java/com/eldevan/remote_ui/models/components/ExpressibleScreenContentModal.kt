/*
 * Holds a modal screen's content, background color, content id and tracking properties as
 * Expressible wrappers, each either a literal or an expression. The public constructor wraps plain
 * values as literals. `_evaluate` builds a copy in which every field is a literal: each expression
 * is resolved by the evaluator against the field's own generic type, and a null wrapper becomes a
 * literal null. The overriding properties are delegated to these wrappers, so they read from
 * whatever state the copy holds.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleScreenContentModal(
    internal val _content: Expressible<List<ComponentContainer>>,
    internal val _backgroundColor: Expressible<String?>?,
    internal val _contentId: Expressible<String?>?,
    internal val _trackingProperties: Expressible<ImmutableJsonObject?>?
) :
    Screen.Content.Modal() {

    override val content: List<ComponentContainer> by _content.asEvaluatedNonNullable()

    override val backgroundColor: String? by _backgroundColor.asEvaluatedNullable()

    override val contentId: String? by _contentId.asEvaluatedNullable()

    override val trackingProperties: ImmutableJsonObject? by _trackingProperties.asEvaluatedNullable()

    /**
     * The parameters are in a different order from the primary constructor, so named arguments
     * send each value to its own field as a literal.
     */
    constructor(
        backgroundColor: String?,
        content: List<ComponentContainer>,
        contentId: String?,
        trackingProperties: ImmutableJsonObject?
    ) : this(
        _content = Expressible.Value(content),
        _backgroundColor = Expressible.Value(backgroundColor),
        _contentId = Expressible.Value(contentId),
        _trackingProperties = Expressible.Value(trackingProperties)
    )

    /**
     * Literal content is rebuilt, not kept: each container is cast to
     * ExpressibleComponentContainer and evaluated, so expressions nested inside containers are
     * resolved too. A container of any other type throws ClassCastException. A list that comes
     * from an expression is evaluated with the parameterized List<ComponentContainer> type and is
     * not walked any further.
     */
    internal fun _evaluate(
        evaluator: Evaluator
    ): Screen.Content.Modal = copy(
        _content = when (val expressible = _content) {
            is Expressible.Value -> Expressible.Value(
                expressible.value.map { (it as ExpressibleComponentContainer)._evaluate(evaluator) }
            )
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expressible.expression,
                    TypeToken.getParameterized(List::class.java, ComponentContainer::class.java).type
                )
            )
        },
        _backgroundColor = when (val expressible = _backgroundColor) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expressible.expression,
                    typeTokenOf<String>()
                )
            )

            // A missing background color becomes a literal null, so the copy holds no null
            // wrappers.
            null -> Expressible.Value(null)
        },
        _contentId = when (val expressible = _contentId) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expressible.expression,
                    typeTokenOf<String>()
                )
            )

            // A missing content id is turned into a literal null in the same way.
            null -> Expressible.Value(null)
        },
        _trackingProperties = when (val expressible = _trackingProperties) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expressible.expression,
                    typeTokenOf<ImmutableJsonObject>()
                )
            )

            // Tracking properties without a value also end as a literal null, which the nullable
            // delegate can read.
            null -> Expressible.Value(null)
        },
    )
}

// Resolves the full generic type of T for Gson.
private inline fun <reified T> typeTokenOf(): Type =
    object : TypeToken<T>() {}.type
