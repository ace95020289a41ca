/*
 * Wraps a HomesGuestAction whose single action field is either a literal GuestAction or an
 * expression, and can turn it into a fully evaluated copy. The action property reads the field
 * through asEvaluatedNonNullable. _evaluate resolves an expression with the Evaluator. For a
 * literal, it passes the GuestAction to the extension _evaluate, so nested expressions are
 * resolved too.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesGuestAction.GuestAction
import java.lang.reflect.Type

data class ExpressibleActionNativeFlightsActionHomesGuestAction internal constructor(

    internal val _action: Expressible<GuestAction>

) : Action.Native.FlightsAction.HomesGuestAction() {

    /**
     * Public constructor that wraps a ready GuestAction as Expressible.Value, so there is no
     * top-level expression left to resolve.
     */
    constructor(
        action: GuestAction
    ) : this(
        _action = Expressible.Value(action)
    )

    override val action: GuestAction by asEvaluatedNonNullable(_action)

    /**
     * Builds and returns a new instance and leaves the receiver unchanged.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.HomesGuestAction {
        return ExpressibleActionNativeFlightsActionHomesGuestAction(
            _action = when (val _action = _action) {
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _action.expression,
                        typeTokenOf<GuestAction>()
                    )
                )
                is Expressible.Value -> {
                    // A literal is still evaluated because its own fields, such as those of
                    // HomesSelect, may hold expressions. The result is wrapped again as a Value.
                    Expressible.Value(
                        value = _action.value._evaluate(evaluator)
                    )
                }
            }
        )
    }
}

/**
 * Gets the full reflected Type of T, generic arguments included, from an anonymous TypeToken
 * subclass. This lets the evaluator target types such as List<Deferred<Action>>.
 */
private inline fun <reified T> typeTokenOf(): Type {
    return object : TypeToken<T>() {}.type
}
