/*
 * Models a ground "select time and age" action in which each field is either a fixed value or an
 * expression still to be resolved. The primary constructor keeps these raw Expressible fields. The
 * overriding properties read them through the asEvaluatedNonNullable and asEvaluatedNullable
 * delegates. The secondary constructor wraps plain values. _evaluate returns a copy in which every
 * expression has been resolved through an Evaluator into a fixed value.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.components.PresentationStyle
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Presentation style, both dates and selectAction are required Expressibles. The other five fields
 * may be null as a whole, and a null field is not the same as a Value holding null.
 */
data class ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAge(
    internal val _presentStyle: Expressible<PresentationStyle>,
    internal val _pickUpDate: Expressible<LocalDate>,
    internal val _dropOffDate: Expressible<LocalDate>,
    internal val _pickUpTime: Expressible<LocalTime?>?,
    internal val _dropOffTime: Expressible<LocalTime?>?,
    internal val _driverAge: Expressible<Int?>?,
    internal val _overrideTitle: Expressible<String?>?,
    internal val _hideAgeSelector: Expressible<Boolean?>?,
    internal val _selectAction: Expressible<List<Deferred<Action>>>,
) : Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge() {
    /**
     * Required fields use the non-nullable delegate, whose property type matches the non-null
     * Expressible type parameter.
     */
    override val presentStyle: PresentationStyle by _presentStyle.asEvaluatedNonNullable()
    override val pickUpDate: LocalDate by _pickUpDate.asEvaluatedNonNullable()
    override val dropOffDate: LocalDate by _dropOffDate.asEvaluatedNonNullable()
    /**
     * Optional fields use the nullable delegate, which must accept a null receiver because the
     * backing field's type is Expressible<LocalTime?>?.
     */
    override val pickUpTime: LocalTime? by _pickUpTime.asEvaluatedNullable()
    override val dropOffTime: LocalTime? by _dropOffTime.asEvaluatedNullable()
    override val driverAge: Int? by _driverAge.asEvaluatedNullable()
    override val overrideTitle: String? by _overrideTitle.asEvaluatedNullable()
    override val hideAgeSelector: Boolean? by _hideAgeSelector.asEvaluatedNullable()
    override val selectAction: List<Deferred<Action>> by _selectAction.asEvaluatedNonNullable()

    /**
     * The parameters come in alphabetical order but are passed to the primary constructor in field
     * order, so callers must match them by name. Every argument, even null, is wrapped as
     * Expressible.Value, so no field built here is ever a null Expressible.
     */
    constructor(
        driverAge: Int?,
        dropOffDate: LocalDate, dropOffTime: LocalTime?, hideAgeSelector: Boolean?,
        overrideTitle: String?, pickUpDate: LocalDate, pickUpTime: LocalTime?,
        presentStyle: PresentationStyle, selectAction: List<Deferred<Action>>
    ): this(
        Expressible.Value(presentStyle),
        Expressible.Value(pickUpDate),
        Expressible.Value(dropOffDate),
        Expressible.Value(pickUpTime), Expressible.Value(dropOffTime),
        Expressible.Value(driverAge),
        Expressible.Value(overrideTitle),
        Expressible.Value(hideAgeSelector),
        Expressible.Value(selectAction)
    )

     /**
      * Each field is handled the same way. A Value is passed through as the same instance. An
      * Expression is resolved by evaluator.evaluate with the Gson type of its field, for example
      * Int? for driverAge, and the result is wrapped in Value. For selectAction the type
      * List<Deferred<Action>> is built with TypeToken.getParameterized. The receiver is not
      * changed, and the copy it returns holds no Expression and no null field.
      */
     internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge =
        ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAge(
            when (val e = _presentStyle) {
                is Expressible.Value -> e
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(e.expression, object: TypeToken<PresentationStyle>() {}.type))
            },
            when (val e = _pickUpDate) {
                is Expressible.Value -> e
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(e.expression, object: TypeToken<LocalDate>() {}.type))
            },
            when (val e = _dropOffDate) {
                is Expressible.Value -> e
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(e.expression, object: TypeToken<LocalDate>() {}.type))
            },
            when (val e = _pickUpTime) {
                is Expressible.Value -> e
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(e.expression, object: TypeToken<LocalTime?>() {}.type))
                // An absent optional field becomes Value(null), so after evaluation it can no
                // longer be told apart from an explicit null.
                null -> Expressible.Value(null)
            },
            when (val e = _dropOffTime) {
                is Expressible.Value -> e
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(e.expression, object: TypeToken<LocalTime?>() {}.type))
                // The same null-to-Value(null) rule applies to dropOffTime.
                null -> Expressible.Value(null)
            },
            when (val e = _driverAge) {
                is Expressible.Value -> e
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(e.expression, object: TypeToken<Int?>() {}.type))
                // A missing driverAge also ends up as Value(null) rather than a default age.
                null -> Expressible.Value(null)
            },
            when (val e = _overrideTitle) {
                is Expressible.Value -> e
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(e.expression, object: TypeToken<String?>() {}.type))
                // A missing overrideTitle is likewise stored as Value(null).
                null -> Expressible.Value(null)
            },
            when (val e = _hideAgeSelector) {
                is Expressible.Value -> e
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(e.expression, object: TypeToken<Boolean?>() {}.type))
                // hideAgeSelector follows the same rule, so a missing flag reads back as null, not
                // false.
                null -> Expressible.Value(null)
            },
            when (val e = _selectAction) {
                is Expressible.Value -> e
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        e.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                        ).type
                    )
                )
            },
        )
}
