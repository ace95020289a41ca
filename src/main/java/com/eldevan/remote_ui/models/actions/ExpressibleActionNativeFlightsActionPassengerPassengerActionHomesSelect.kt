/*
 * Models the homes-select passenger action, whose list of deferred actions, optional date and
 * optional person string may each be a literal or an expression. The overriding properties resolve
 * these lazily through evaluation delegates, while _evaluate builds a copy in which every field is
 * a Value. Literals pass through as they are, so deferred actions inside a literal list are not
 * evaluated here.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type
import org.joda.time.LocalDate

data class ExpressibleActionNativeFlightsActionPassengerPassengerActionHomesSelect internal constructor(
    internal val _action: Expressible<List<Deferred<Action>>>,
    internal val _dateForAge: Expressible<LocalDate?>?,
    internal val _selectedPerson: Expressible<String?>?
) : Action.Native.FlightsAction.Passenger.PassengerAction.HomesSelect() {
    override val action: List<Deferred<Action>> by asEvaluatedNonNullable(_action)

    override val dateForAge: LocalDate? by asEvaluatedNullable(_dateForAge)

    override val selectedPerson: String? by asEvaluatedNullable(_selectedPerson)

    constructor(action: List<Deferred<Action>>, dateForAge: LocalDate?, selectedPerson: String?) : this(
        _action = Expressible.Value(action),
        _dateForAge = Expressible.Value(dateForAge),
        _selectedPerson = Expressible.Value(selectedPerson)
    )

    /**
     * Expression fields are resolved against full generic Types: the list's Type is built as
     * List<Deferred<Action>> with getParameterized, and the date and person Types come from
     * typeTokenOf.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Passenger.PassengerAction.HomesSelect =
        ExpressibleActionNativeFlightsActionPassengerPassengerActionHomesSelect(
            _action = when (val expressible = _action) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type))
            },
            _dateForAge = when (val dateForAge = _dateForAge) {
                is Expressible.Value -> dateForAge
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(dateForAge.expression, typeTokenOf<LocalDate>()))
                // An absent date becomes an explicit Value(null), so the copy never holds a null
                // wrapper.
                null -> Expressible.Value(null)
            },
            _selectedPerson = when (val selectedPerson = _selectedPerson) {
                is Expressible.Value -> selectedPerson
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(selectedPerson.expression, typeTokenOf<String>()))
                // An absent selected person gets the same normalisation.
                null -> Expressible.Value(null)
            }
        )
}

/**
 * The anonymous TypeToken subclass keeps T's type argument, which a plain class literal would
 * lose.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
