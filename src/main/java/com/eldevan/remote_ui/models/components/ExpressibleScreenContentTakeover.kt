/*
 * Models takeover screen content in which each field is either a literal value or an unresolved
 * expression. The public properties read through delegates built from the matching underscore
 * fields. _evaluate resolves each expression against an Evaluator and returns a new instance in
 * which every field is an Expressible.Value. The secondary constructor builds an instance from
 * plain values in which every field is already a Value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

/**
 * Each underscore field holds an Expressible.Value or an Expressible.Expression. The nullable ones
 * may also be null, which marks the field as absent.
 */
data class ExpressibleScreenContentTakeover internal constructor(
    internal val _content: Expressible<List<ComponentContainer>>,
    internal val _backgroundColor: Expressible<String?>?,
    internal val _onExit: Expressible<List<Deferred<Action>>?>?,
    internal val _onEnter: Expressible<List<Deferred<Action>>?>?,
    internal val _contentId: Expressible<String?>?,
    internal val _trackingProperties: Expressible<ImmutableJsonObject?>?,
) : Screen.Content.Takeover() {

    /**
     * Each override reads through a delegate made from its underscore field. Content uses the
     * non-nullable variant because its field type carries no null.
     */
    override val content: List<ComponentContainer> by _content.asEvaluatedNonNullable()
    override val backgroundColor: String? by _backgroundColor.asEvaluatedNullable()
    override val onExit: List<Deferred<Action>>? by _onExit.asEvaluatedNullable()
    override val onEnter: List<Deferred<Action>>? by _onEnter.asEvaluatedNullable()
    override val contentId: String? by _contentId.asEvaluatedNullable()
    override val trackingProperties: ImmutableJsonObject? by _trackingProperties.asEvaluatedNullable()

    /**
     * Builds a new instance field by field and leaves this one unchanged. An Expression goes to
     * the evaluator together with its full generic Type, for example List of Deferred of Action
     * rather than a raw List, so the result has the right element types. A Value is kept as it is,
     * except for content, whose containers are evaluated recursively. A null field becomes
     * Value(null), so the result never holds a null field or an Expression.
     */
    @Suppress("DuplicatedCode")
    internal fun _evaluate(
        evaluator: Evaluator,
    ): Screen.Content.Takeover {
        // Each element of a literal content list must be an ExpressibleComponentContainer, or the
        // cast throws ClassCastException. Expressions nested inside each container are resolved by
        // that container's own _evaluate.
        return ExpressibleScreenContentTakeover(
            _content = when (val c = _content) {
                is Expressible.Value -> Expressible.Value(
                    c.value.map {
                        (it as ExpressibleComponentContainer)._evaluate(evaluator)
                    }
                )
                is Expressible.Expression -> Expressible.Value<List<ComponentContainer>>(
                    evaluator.evaluate(
                        expression = c.expression,
                        TypeToken.getParameterized(List::class.java, ComponentContainer::class.java).type
                    )
                )
            },
            _backgroundColor = when (val b = _backgroundColor) {
                is Expressible.Value -> b
                is Expressible.Expression -> Expressible.Value<String?>(
                    evaluator.evaluate(
                        expression = b.expression,
                        typeTokenOf<String>()
                    )
                )
                // An absent background colour becomes an explicit Value holding null. The new
                // instance therefore carries a Value even for a missing field.
                null -> Expressible.Value(null)
            },
            _onExit = when (val c = _onExit) {
                is Expressible.Value -> c
                is Expressible.Expression -> Expressible.Value<List<Deferred<Action>>?>(
                    evaluator.evaluate(
                        expression = c.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                        ).type
                    )
                )
                // A literal onExit list is kept with its Deferred wrappers as they are. Only an
                // expression that stands for the whole list is resolved here.
                null -> Expressible.Value(null)
            },
            _onEnter = when (val c = _onEnter) {
                is Expressible.Value -> c
                is Expressible.Expression -> Expressible.Value<List<Deferred<Action>>?>(
                    evaluator.evaluate(
                        expression = c.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                        ).type
                    )
                )
                // Handled the same way as onExit, with the same list-of-Deferred type passed to
                // the evaluator.
                null -> Expressible.Value(null)
            },
            _contentId = when (val id = _contentId) {
                is Expressible.Value -> id
                is Expressible.Expression -> Expressible.Value<String?>(
                    evaluator.evaluate(
                        expression = id.expression,
                        typeTokenOf<String>()
                    )
                )
                // An absent content id becomes Value(null), matching the other optional fields.
                null -> Expressible.Value(null)
            },
            _trackingProperties = when (val props = _trackingProperties) {
                is Expressible.Value -> props
                is Expressible.Expression -> Expressible.Value<ImmutableJsonObject?>(
                    evaluator.evaluate(
                        expression = props.expression,
                        typeTokenOf<ImmutableJsonObject>()
                    )
                )
                // Tracking properties follow the same rule: a literal is kept, an expression is
                // resolved as ImmutableJsonObject, and null becomes Value(null).
                null -> Expressible.Value(null)
            }
        )
    }

    /**
     * The parameter order differs from the primary constructor, so positional callers must follow
     * this order. Every argument is wrapped in a Value, so a null argument is stored as
     * Value(null) rather than as a null field.
     */
    constructor(
        backgroundColor: String?,
        content: List<ComponentContainer>,
        contentId: String?,
        onEnter: List<Deferred<Action>>?,
        onExit: List<Deferred<Action>>?,
        trackingProperties: ImmutableJsonObject?
    ) : this(
        _content = Expressible.Value(content),
        _backgroundColor = Expressible.Value(backgroundColor),
        _onExit = Expressible.Value(onExit),
        _onEnter = Expressible.Value(onEnter),
        _contentId = Expressible.Value(contentId),
        _trackingProperties = Expressible.Value(trackingProperties),
    )
}

// Captures the full generic type of T for the evaluator.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
