/*
 * Models a toggle component whose selected flag, style and action list may each be a literal or an
 * unevaluated expression. The overridden properties delegate to the wrapped fields, while
 * _evaluate takes an Evaluator and returns a fresh instance in which every expression has become a
 * plain value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

/**
 * Each field holds either an Expressible.Value or an Expressible.Expression.
 */
internal data class ExpressibleComponentLayoutContentToggle(
    internal val _selected: Expressible<Boolean>,
    internal val _style: Expressible<Shared.Toggle.Style>,
    internal val _action: Expressible<List<Deferred<Action>>>
) : Component.Layout.Content.Toggle() {

    /**
     * Takes the literal values in the order action, selected, style and wraps each as
     * Expressible.Value.
     */
    constructor(
        action: List<Deferred<Action>>,
        selected: Boolean,
        style: Shared.Toggle.Style
    ) : this(
        _selected = Expressible.Value(selected),
        _style = Expressible.Value(style),
        _action = Expressible.Value(action)
    )

    /**
     * These three properties read through asEvaluatedNonNullable on the matching wrapper and store
     * no copies of their own.
     */
    override val action by _action.asEvaluatedNonNullable()

    override val selected by _selected.asEvaluatedNonNullable()

    override val style by _style.asEvaluatedNonNullable()

    /**
     * A Value field is passed through untouched. An Expression is evaluated at its own Type:
     * Boolean for selected, Shared.Toggle.Style for style, and List<Deferred<Action>> for action,
     * built with TypeToken.getParameterized so that both type arguments survive.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.Toggle =
        ExpressibleComponentLayoutContentToggle(
            _selected = when (val expressible = _selected) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<Boolean>()))
            },
            _style = when (val expressible = _style) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<Shared.Toggle.Style>()))
            },
            _action = when (val expressible = _action) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expressible.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                        ).type
                    )
                )
            },
        )
}

/**
 * This is a file-private copy of the helper; the TypeToken subclass keeps reified T's full generic
 * Type.
 */
private inline fun <reified T: Any> typeTokenOf(): Type =
    object : TypeToken<T>() {}.type
