/*
 * Models a condensed search date selection action whose pick-up and drop-off dates can each be a
 * literal or an expression. Callers read the dates through the overridden properties, which
 * delegate to the backing Expressible fields. _evaluate builds a new copy in which each expression
 * is resolved by an Evaluator into a literal value, and it leaves the original instance unchanged.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type
import org.joda.time.LocalDate

internal data class ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearchDateSelection(
    internal val _pickUpDate: Expressible<LocalDate>,
    internal val _dropOffDate: Expressible<LocalDate>
) : Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection() {

    override val pickUpDate: LocalDate by _pickUpDate.asEvaluatedNonNullable()
    override val dropOffDate: LocalDate by _dropOffDate.asEvaluatedNonNullable()

    /**
     * This constructor takes plain dates and lists dropOffDate first. The named arguments still
     * put each date in its own field, so positional callers must pass the drop-off date before the
     * pick-up date.
     */
    constructor(
            dropOffDate: LocalDate,
            pickUpDate: LocalDate
    ) : this(
            _pickUpDate = Expressible.Value(pickUpDate),
            _dropOffDate = Expressible.Value(dropOffDate)
    )

    // Replaces every expression-backed field with its evaluated value.
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection =
        ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearchDateSelection(
            _pickUpDate = when (_pickUpDate) {
                is Expressible.Value -> _pickUpDate
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_pickUpDate.expression, typeTokenOf<LocalDate>()))
            },
            _dropOffDate = when (_dropOffDate) {
                is Expressible.Value -> _dropOffDate
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_dropOffDate.expression, typeTokenOf<LocalDate>()))
            }
        )
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
