/*
 * Wraps a scroll-to action whose target, location and animated flag may each be a literal or an
 * expression. _evaluate returns a copy where every expression field is replaced by a value from
 * the Evaluator, and the receiver itself is left untouched. The public properties are delegated to
 * the wrapped fields through asEvaluatedNonNullable.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

public data class ExpressibleActionScrollTo(
  internal val _target: Expressible<Action.ScrollTo.Target>,
  internal val _location: Expressible<Action.ScrollTo.Location>,
  internal val _animated: Expressible<Boolean>,
) : Action.ScrollTo() {

    override val target: Action.ScrollTo.Target by _target.asEvaluatedNonNullable()

    override val location: Action.ScrollTo.Location by _location.asEvaluatedNonNullable()

    override val animated: Boolean by _animated.asEvaluatedNonNullable()

    /**
     * The parameters are listed in a different order from the primary constructor, and named
     * arguments keep each value bound to its own field.
     */
    constructor(
        animated: Boolean,
        location: Action.ScrollTo.Location,
        target: Action.ScrollTo.Target,
    ) : this(
        _animated = Expressible.Value(animated),
        _location = Expressible.Value(location),
        _target = Expressible.Value(target),
    )

    internal fun _evaluate(evaluator: Evaluator): Action.ScrollTo = copy(
        _target = when (val _target = _target) {
            // A literal target may itself hold expressions, so it is evaluated as well.
            is Expressible.Value -> Expressible.Value(_target.value._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(_target.expression, TypeToken.get(Action.ScrollTo.Target::class.java).type)
            )
        },
        _location = when (val _location = this._location) {
            is Expressible.Value -> _location
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(_location.expression, typeTokenOf<Action.ScrollTo.Location>())
            )
        },
        _animated = when (val _animated = this._animated) {
            is Expressible.Value -> _animated
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_animated.expression, typeTokenOf<Boolean>()))
        },
    )
}

// Captures the reified type argument as a Gson type.
private inline fun <reified T : Any> typeTokenOf(): Type = object : TypeToken<T>() {}.type
