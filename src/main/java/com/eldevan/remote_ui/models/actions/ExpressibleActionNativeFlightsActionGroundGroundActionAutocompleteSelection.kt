/*
 * Holds an autocomplete selection action: a list of deferred actions to run on selection plus
 * optional pickup and drop-off query strings, each a literal or an expression. Plain values go in
 * through the secondary constructor, and the overridden properties read through evaluating
 * delegates. _evaluate resolves only expression fields and reuses literal ones unchanged.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable

internal data class ExpressibleActionNativeFlightsActionGroundGroundActionAutocompleteSelection(
    internal val _selectAction: Expressible<List<Deferred<Action>>>,
    internal val _initialPickupQuery: Expressible<String?>?,
    internal val _initialDropOffQuery: Expressible<String?>?,
) : Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection() {

    /**
     * The parameters come in a different order from the primary constructor, but named arguments
     * bind each one to its matching field.
     */
    constructor(
        initialDropOffQuery: String?,
        initialPickupQuery: String?,
        selectAction: List<Deferred<Action>>,
    ) : this(
        _selectAction = Expressible.Value(selectAction),
        _initialPickupQuery = Expressible.Value(initialPickupQuery),
        _initialDropOffQuery = Expressible.Value(initialDropOffQuery),
    )

    override val selectAction by asEvaluatedNonNullable(_selectAction)

    override val initialPickupQuery by asEvaluatedNullable(_initialPickupQuery)

    override val initialDropOffQuery by asEvaluatedNullable(_initialDropOffQuery)

    /**
     * A literal action list is reused as it is, so the Deferred actions inside it are not
     * evaluated at this point.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection =
        ExpressibleActionNativeFlightsActionGroundGroundActionAutocompleteSelection(
            _selectAction = when (val exp = _selectAction) {
                is Expressible.Value -> exp
                is Expressible.Expression -> run {
                    // getParameterized builds the full List<Deferred<Action>> type at runtime,
                    // which a class literal alone would lose.
                    val type = TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                    Expressible.Value(evaluator.evaluate(exp.expression, type))
                }
            },
            _initialPickupQuery = when (val exp = _initialPickupQuery) {
                is Expressible.Value -> exp
                is Expressible.Expression -> run {
                    // The anonymous TypeToken subclass keeps the nullable String type for the
                    // evaluator.
                    val type = object : TypeToken<String?>() {}.type
                    Expressible.Value(evaluator.evaluate(exp.expression, type))
                }
                // A missing pickup query becomes a literal null, so the delegate on the result
                // reads null.
                null -> Expressible.Value(null)
            },
            _initialDropOffQuery = when (val exp = _initialDropOffQuery) {
                is Expressible.Value -> exp
                is Expressible.Expression -> run {
                    val type = object : TypeToken<String?>() {}.type
                    Expressible.Value(evaluator.evaluate(exp.expression, type))
                }
                // The drop-off query is handled the same way as the pickup query.
                null -> Expressible.Value(null)
            },
        )
}
