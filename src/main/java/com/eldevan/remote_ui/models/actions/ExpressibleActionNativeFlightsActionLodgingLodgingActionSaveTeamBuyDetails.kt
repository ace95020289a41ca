/*
 * A SaveTeamBuyDetails action whose team id may be a literal or an unevaluated expression.
 * _evaluate resolves any expression through an Evaluator and returns a copy that holds only a
 * literal value.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleActionNativeFlightsActionLodgingLodgingActionSaveTeamBuyDetails(
    internal val _teamId: Expressible<String>
) : Action.Native.FlightsAction.Lodging.LodgingAction.SaveTeamBuyDetails() {

    /**
     * Wraps a plain string so callers that need no expression can build the action directly.
     */
    constructor(
        teamId: String
    ) : this(
        _teamId = Expressible.Value(teamId)
    )

    override val teamId: String by asEvaluatedNonNullable(_teamId)

    /**
     * A value already in literal form is reused, so evaluating twice does no extra work.
     */
    internal fun _evaluate(
        evaluator: Evaluator
    ): Action.Native.FlightsAction.Lodging.LodgingAction.SaveTeamBuyDetails = ExpressibleActionNativeFlightsActionLodgingLodgingActionSaveTeamBuyDetails(
        _teamId = when(val expr = _teamId) {
            is Expressible.Value -> expr
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expr.expression, typeTokenOf<String>()))
        }
    )
}

/**
 * The anonymous TypeToken subclass keeps the reified generic type, here String, that the evaluator
 * receives.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
