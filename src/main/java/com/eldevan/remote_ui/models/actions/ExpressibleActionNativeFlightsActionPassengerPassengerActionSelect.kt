/*
 * Holds a passenger Select action whose fields are each either a resolved Value or an Expression
 * still to be evaluated. The overriding properties read through asEvaluated delegates on the
 * wrapped fields. _evaluate builds a new instance in which each Expression has gone through the
 * Evaluator once and every field is a Value. _dateForAge and _selectedPerson may be null wrappers,
 * which become Value(null), while _action and _requireDriverInfo must be present.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.joda.time.LocalDate

data class ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect(
    internal val _action: Expressible<List<Deferred<Action>>>,
    internal val _dateForAge: Expressible<LocalDate?>?,
    internal val _selectedPerson: Expressible<String?>?,
    internal val _requireDriverInfo: Expressible<Boolean>
) : Action.Native.FlightsAction.Passenger.PassengerAction.Select() {

    /**
     * Plain values are wrapped as already-resolved Values.
     */
    constructor(action: List<Deferred<Action>>, dateForAge: LocalDate?, selectedPerson: String?, requireDriverInfo: Boolean) : this(
        Expressible.Value(action),
        Expressible.Value(dateForAge),
        Expressible.Value(selectedPerson),
        Expressible.Value(requireDriverInfo)
    )

    /**
     * The non-nullable delegate serves the two fields declared without a trailing ?, and the
     * nullable one serves the two that may be absent.
     */
    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()
    override val dateForAge: LocalDate? by _dateForAge.asEvaluatedNullable()
    override val selectedPerson: String? by _selectedPerson.asEvaluatedNullable()
    override val requireDriverInfo: Boolean by _requireDriverInfo.asEvaluatedNonNullable()

    /**
     * Returns a copy in which each Expression field is replaced by a Value holding the
     * evaluator's result. Value fields are kept as they are; a missing optional field
     * becomes Value(null).
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Passenger.PassengerAction.Select {
        // Nested getParameterized calls build the full List<Deferred<Action>> type, so the
        // evaluator receives the element type and not just List.
        val _action: Expressible<List<Deferred<Action>>> = when (val exp = this._action) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                )
            )
        }
        // typeTokenOf<LocalDate> yields a plain LocalDate Type, since java.lang.reflect.Type
        // carries no Kotlin nullability. The result is still stored as Expressible<LocalDate?>.
        val _dateForAge: Expressible<LocalDate?> = when (val exp = this._dateForAge) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<LocalDate>()
                )
            )
            // An absent field becomes an explicit Value(null), so the copy never holds a null
            // wrapper here.
            null -> Expressible.Value(null)
        }
        val _selectedPerson: Expressible<String?> = when (val exp = this._selectedPerson) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<String>()
                )
            )
            null -> Expressible.Value(null)
        }
        val _requireDriverInfo: Expressible<Boolean> = when (val exp = this._requireDriverInfo) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<Boolean>()
                )
            )
        }
        // Every field of the copy is a Value, so running _evaluate on it again keeps the same
        // wrappers and never calls the evaluator.
        return ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect(_action, _dateForAge, _selectedPerson, _requireDriverInfo)
    }
}

/**
 * This helper is private to the file, so each file in the package can declare its own without a
 * clash. The anonymous TypeToken subclass captures T's full generic type, which reified inlining
 * keeps at the call site.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
