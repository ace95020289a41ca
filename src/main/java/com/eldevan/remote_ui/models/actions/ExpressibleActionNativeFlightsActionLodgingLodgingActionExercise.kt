/*
 * Holds the lodging exercise action, whose five fields may each be a literal or an unevaluated
 * expression. Two of the fields are required and three are optional. Public properties read each
 * field through a delegate, nullable or non-nullable to match the field. _evaluate resolves every
 * expression with the given Evaluator, passing the target type as a TypeToken. It returns a new
 * instance whose fields are all Expressible.Value.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleActionNativeFlightsActionLodgingLodgingActionExercise
    internal constructor(
        internal val _opaqueQuoteRequest: Expressible<String>,
        internal val _bookingEntryType: Expressible<String>,
        internal val _cancellationLink: Expressible<JsonObject>?,
        internal val _voucherId: Expressible<String>?,
        internal val _depositAmount: Expressible<String>?,
    ) : Action.Native.FlightsAction.Lodging.LodgingAction.Exercise() {

        // The two required fields use asEvaluatedNonNullable, while the three optional ones use
        // asEvaluatedNullable and expose nullable types.
        public override val opaqueQuoteRequest: String by _opaqueQuoteRequest.asEvaluatedNonNullable()

        public override val bookingEntryType: String by _bookingEntryType.asEvaluatedNonNullable()

        public override val cancellationLink: JsonObject? by _cancellationLink.asEvaluatedNullable()

        public override val voucherId: String? by _voucherId.asEvaluatedNullable()

        public override val depositAmount: String? by _depositAmount.asEvaluatedNullable()

        // The parameters are listed alphabetically but passed in the internal constructor's order,
        // so positional callers must follow this list. For example, the first argument here is
        // bookingEntryType, yet it becomes the second internal argument. Null optional arguments
        // are wrapped as Expressible.Value(null), so this path never stores a null Expressible.
        public constructor(
            bookingEntryType: String,
            cancellationLink: JsonObject?,
            depositAmount: String?,
            opaqueQuoteRequest: String,
            voucherId: String?,
        ) : this(
            Expressible.Value(opaqueQuoteRequest),
            Expressible.Value(bookingEntryType),
            Expressible.Value(cancellationLink),
            Expressible.Value(voucherId),
            Expressible.Value(depositAmount),
        )

        // Returns a copy whose expression-backed fields are replaced by their evaluated values;
        // absent optional fields become empty values
        internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Lodging.LodgingAction.Exercise =
            ExpressibleActionNativeFlightsActionLodgingLodgingActionExercise(
            when (_opaqueQuoteRequest) {
                is Expressible.Value -> _opaqueQuoteRequest
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate<String>(_opaqueQuoteRequest.expression, typeTokenOf<String>()))
            },
        when (_bookingEntryType) {
                is Expressible.Value -> _bookingEntryType
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate<String>(_bookingEntryType.expression, typeTokenOf<String>()))
            },
        when (_cancellationLink) {
                is Expressible.Value -> _cancellationLink
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate<JsonObject>(_cancellationLink.expression, typeTokenOf<JsonObject>()))
                // A null Expressible can only come from the internal constructor, and it is turned
                // into an explicit null literal here.
                null -> Expressible.Value(null)
            },
        when (_voucherId) {
                is Expressible.Value -> _voucherId
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate<String>(_voucherId.expression, typeTokenOf<String>()))
                // As with cancellationLink, the result never holds a null Expressible, so the
                // nullable delegate always receives a wrapper.
                null -> Expressible.Value(null)
            },
        when (_depositAmount) {
                is Expressible.Value -> _depositAmount
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate<String>(_depositAmount.expression, typeTokenOf<String>()))
                // Each when must be exhaustive because its result is an argument, so a new
                // Expressible kind would need a branch in all five.
                null -> Expressible.Value(null)
            }
        )

        internal fun _fillVariables(evaluator: Evaluator) {
        }
    }

/**
 * Being private and top-level, this helper is visible only in this file, so the copy in the
 * cancellation file does not clash with it.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
