/*
 * Holds a HomesSelect guest action whose four fields (action list, guestsInfo, maxGuests, maxPets)
 * may each be a literal or an expression. _evaluate resolves each expression into an
 * Expressible.Value through the Evaluator, keeps literals as they are, and returns a new instance
 * built from the results. Unlike the parent wrapper, literal values are not evaluated further, so
 * Deferred entries in the action list stay untouched. guestsInfo has two levels of absence: the
 * wrapper itself may be null, or it may wrap a null value.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesGuestAction.GuestAction
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesGuestAction.GuestAction.GuestInfo
import java.lang.reflect.Type

data class ExpressibleActionNativeFlightsActionHomesGuestActionGuestActionHomesSelect internal constructor(

    internal val _action: Expressible<List<Deferred<Action>>>,

    internal val _guestsInfo: Expressible<GuestInfo?>?,

    internal val _maxGuests: Expressible<Int>,

    internal val _maxPets: Expressible<Int>

) : GuestAction.HomesSelect() {

    /**
     * Convenience constructor that stores every argument as a Value. A null guestsInfo becomes
     * Value(null), not a null wrapper.
     */
    constructor(
        action: List<Deferred<Action>>,
        guestsInfo: GuestInfo?,
        maxGuests: Int,
        maxPets: Int
    ) : this(
        _action = Expressible.Value(action),
        _guestsInfo = Expressible.Value(guestsInfo),
        _maxGuests = Expressible.Value(maxGuests),
        _maxPets = Expressible.Value(maxPets)
    )

    override val action: List<Deferred<Action>> by asEvaluatedNonNullable(_action)

    /**
     * Uses the nullable delegate because both the wrapper and the value it holds may be null.
     */
    override val guestsInfo: GuestInfo? by asEvaluatedNullable(this._guestsInfo)

    override val maxGuests: Int by asEvaluatedNonNullable(_maxGuests)

    override val maxPets: Int by asEvaluatedNonNullable(_maxPets)

    /**
     * Fields are resolved in declaration order, one evaluator call per expression field, so there
     * are at most four calls.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect {
        val _action: Expressible<List<Deferred<Action>>> = when (val _action = _action) {
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    _action.expression,
                    typeTokenOf<List<Deferred<Action>>>()
                )
            )
            is Expressible.Value -> _action
        }
        val _guestsInfo: Expressible<GuestInfo?>? = when (val _guestsInfo = _guestsInfo) {
            // A missing guestsInfo becomes Value(null), so the evaluated copy never carries a null
            // wrapper, while guestsInfo still reads as null.
            null -> Expressible.Value(null)
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    _guestsInfo.expression,
                    typeTokenOf<GuestInfo?>()
                )
            )
            is Expressible.Value -> _guestsInfo
        }
        // maxGuests and maxPets both use the Int token. For example, an expression yielding 4
        // becomes Value(4).
        val _maxGuests: Expressible<Int> = when (val _maxGuests = _maxGuests) {
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    _maxGuests.expression,
                    typeTokenOf<Int>()
                ))

            is Expressible.Value -> _maxGuests
        }
        val _maxPets: Expressible<Int> = when (val _maxPets = _maxPets) {
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    _maxPets.expression,
                    typeTokenOf<Int>()
                )
            )
            is Expressible.Value -> _maxPets
        }
        // Every field of the result is a Value, so calling _evaluate on it again yields an equal
        // copy without any evaluator calls.
        return ExpressibleActionNativeFlightsActionHomesGuestActionGuestActionHomesSelect(
            _action = _action,
            _guestsInfo = _guestsInfo,
            _maxGuests = _maxGuests,
            _maxPets = _maxPets
        )
    }
}

private inline fun <reified T> typeTokenOf(): Type {
    return object : TypeToken<T>() {}.type
}
