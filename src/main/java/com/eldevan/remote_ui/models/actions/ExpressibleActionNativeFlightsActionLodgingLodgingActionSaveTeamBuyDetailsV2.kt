/*
 * Holds the three string properties of a save-team-buy-details action, each either a literal value
 * or an expression. The overridden properties read through delegates built from the wrapped
 * fields. _evaluate resolves every expression with the given evaluator and returns a new instance
 * that holds only literal values, leaving the receiver unchanged.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

/** Data Container for a Dynamic Action's properties. */
data class ExpressibleActionNativeFlightsActionLodgingLodgingActionSaveTeamBuyDetailsV2 internal constructor (

  internal val _teamId: Expressible<String>,
  internal val _starterGivenName: Expressible<String>,
  internal val _expirationTime: Expressible<String>

) : Action.Native.FlightsAction.Lodging.LodgingAction.SaveTeamBuyDetailsV2() {

  /**
   * The arguments come in a different order from the primary constructor's, but each one is
   * wrapped as a literal and goes to its matching field, so no evaluation is needed.
   */
  constructor(expirationTime: String, starterGivenName: String, teamId: String) : this(
    Expressible.Value(teamId),
    Expressible.Value(starterGivenName),
    Expressible.Value(expirationTime)
  )

  override val teamId: String by _teamId.asEvaluatedNonNullable()

  override val starterGivenName: String by _starterGivenName.asEvaluatedNonNullable()

  override val expirationTime: String by _expirationTime.asEvaluatedNonNullable()

  /**
   * A field that already holds a value is reused as it is, and an expression is evaluated as a
   * String and wrapped as a value, so evaluating the result again changes nothing.
   */
  internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Lodging.LodgingAction.SaveTeamBuyDetailsV2 =
    ExpressibleActionNativeFlightsActionLodgingLodgingActionSaveTeamBuyDetailsV2(
      _teamId = when (val expressible = _teamId) {
        is Expressible.Value -> expressible
        is Expressible.Expression -> Expressible.Value(
          evaluator.evaluate(
            expression = expressible.expression,
            type = typeTokenOf<String>()
          )
        )
      },
      _starterGivenName = when (val expressible = _starterGivenName) {
        is Expressible.Value -> expressible
        is Expressible.Expression -> Expressible.Value(
          evaluator.evaluate(
            expression = expressible.expression,
            type = typeTokenOf<String>()
          )
        )
      },
      _expirationTime = when (val expressible = _expirationTime) {
        is Expressible.Value -> expressible
        is Expressible.Expression -> Expressible.Value(
          evaluator.evaluate(
            expression = expressible.expression,
            type = typeTokenOf<String>()
          )
        )
      }
    )
}

/**
 * The anonymous TypeToken subclass keeps the reified type, so the evaluator gets a full reflection
 * Type such as String.
 */
private inline fun <reified T : Any> typeTokenOf(): java.lang.reflect.Type =
  object : com.google.gson.reflect.TypeToken<T>() {}.type
