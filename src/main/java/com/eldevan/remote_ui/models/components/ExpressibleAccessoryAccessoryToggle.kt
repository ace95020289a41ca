/*
 * Represents a toggle accessory whose selected flag, style and action list can each be a literal
 * Value or an Expression. The overridden properties read through the underscored Expressible
 * fields. _evaluate builds a copy in which each Expression is replaced by a Value computed by the
 * Evaluator, while existing Values pass through unchanged. The action list's target type is built
 * with TypeToken.getParameterized, because it needs nested generic arguments.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

internal data class ExpressibleAccessoryAccessoryToggle(
    internal val _selected: Expressible<Boolean>,
    internal val _style: Expressible<Shared.Toggle.Style>,
    internal val _action: Expressible<List<@JvmSuppressWildcards Deferred<Action>>>
): Accessory.AccessoryToggle() {
    override val selected by _selected.asEvaluatedNonNullable()
    override val style by _style.asEvaluatedNonNullable()
    override val action by _action.asEvaluatedNonNullable()

    /**
     * Wraps the plain arguments in Expressible.Value. Its parameter order differs from the primary
     * constructor's, so the delegation uses named arguments to keep each value on the right field.
     */
    constructor(
        action: List<Deferred<Action>>,
        selected: Boolean,
        style: Shared.Toggle.Style,
    ): this(
        _selected = Expressible.Value(selected),
        _style = Expressible.Value(style),
        _action = Expressible.Value(action),
    )

    // Resolves every expression-backed field into a plain value.
    internal fun _evaluate(evaluator: Evaluator): Accessory.AccessoryToggle =
        ExpressibleAccessoryAccessoryToggle(
            _selected = when (_selected) {
                is Expressible.Value -> _selected
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_selected.expression, typeTokenOf<Boolean>()))
            },
            _style = when (_style) {
                is Expressible.Value -> _style
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_style.expression, typeTokenOf<Shared.Toggle.Style>()))
            },
            _action = when (_action) {
                is Expressible.Value -> _action
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _action.expression,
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
 * Subclassing TypeToken anonymously keeps T's generic arguments in the resulting Type, and the
 * helper is private to this file.
 */
private inline fun <reified T: Any> typeTokenOf(): Type = object : TypeToken<T>() {}.type
