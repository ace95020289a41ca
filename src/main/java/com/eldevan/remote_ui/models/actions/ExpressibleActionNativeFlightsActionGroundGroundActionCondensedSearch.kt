/*
 * Holds the settings of a condensed ground search action as Expressible wrappers, each either a
 * literal Value or an unresolved Expression. The public overriding properties read those wrappers
 * through the asEvaluatedNonNullable and asEvaluatedNullable delegates. _evaluate turns an
 * instance into a new one in which every Expression has been run through the given Evaluator and
 * replaced by a Value, while existing Values are reused as is and absent nullable fields become
 * Value(null). equals and hashCode work on the wrapped fields rather than on the delegated
 * properties. The secondary constructor lets callers build an already evaluated instance from
 * plain values.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.components.PresentationStyle
import org.joda.time.LocalDateTime

/**
 * The primary constructor is internal, so only this module can pass raw Expressibles; the four
 * date, query and age fields and the driver age may themselves be null, while the other six must
 * always be present.
 */
data class ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearch internal constructor(
    internal val _presentStyle: Expressible<PresentationStyle>,
    internal val _tapCalendarFieldAction: Expressible<List<Deferred<Action>>>,
    internal val _navigationTitle: Expressible<String>,
    internal val _initialPickupQuery: Expressible<String?>?,
    internal val _initialDropOffQuery: Expressible<String?>?,
    internal val _initialPickUpDateTime: Expressible<LocalDateTime?>?,
    internal val _initialDropOffDateTime: Expressible<LocalDateTime?>?,
    internal val _initialDriverAge: Expressible<Int?>?,
    internal val _hideAgeSelector: Expressible<Boolean>,
    internal val _onPerformSearch: Expressible<List<Deferred<Action>>>,
) : Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch() {

    /**
     * Each property hands its matching backing Expressible to a delegate helper; the non-nullable
     * helper is used for required fields and the nullable helper for fields whose Expressible may
     * be absent.
     */
    override val presentStyle: PresentationStyle by asEvaluatedNonNullable(_presentStyle)
    override val tapCalendarFieldAction: List<Deferred<Action>> by asEvaluatedNonNullable(_tapCalendarFieldAction)
    override val navigationTitle: String by asEvaluatedNonNullable(_navigationTitle)
    override val initialPickupQuery: String? by asEvaluatedNullable(_initialPickupQuery)
    override val initialDropOffQuery: String? by asEvaluatedNullable(_initialDropOffQuery)
    override val initialPickUpDateTime: LocalDateTime? by asEvaluatedNullable(_initialPickUpDateTime)
    override val initialDropOffDateTime: LocalDateTime? by asEvaluatedNullable(_initialDropOffDateTime)
    override val initialDriverAge: Int? by asEvaluatedNullable(_initialDriverAge)
    override val hideAgeSelector: Boolean by asEvaluatedNonNullable(_hideAgeSelector)
    override val onPerformSearch: List<Deferred<Action>> by asEvaluatedNonNullable(_onPerformSearch)

    /**
     * Returns a new instance and leaves this one untouched, since every backing field is a val;
     * each field is resolved on its own, so evaluation order follows the argument order below,
     * from _presentStyle to _onPerformSearch. For example, if _navigationTitle is an Expression
     * and the Evaluator yields "Search", the copy holds Value("Search"), while a _hideAgeSelector
     * that is already Value(true) is passed through unchanged.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch {
        return ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearch(
            _presentStyle = when (val expressible = _presentStyle) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> {
                    // The anonymous TypeToken subclass keeps the full generic type at runtime,
                    // which the Evaluator receives as the java.lang.reflect.Type to produce.
                    Expressible.Value<PresentationStyle>(evaluator.evaluate(
                        expression = expressible.expression,
                        type = object : TypeToken<PresentationStyle>() {}.type
                    ))
                }
            },
            
            _tapCalendarFieldAction = when (val expressible = _tapCalendarFieldAction) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> {
                    // The nested getParameterized calls build the type List<Deferred<Action>>
                    // explicitly, first Deferred<Action> and then a List of it, rather than
                    // capturing it through an anonymous subclass.
                    Expressible.Value<List<Deferred<Action>>>(evaluator.evaluate(
                        expression = expressible.expression,
                        type = TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                        ).type
                    ))
                }
            },
            
            _navigationTitle = when (val expressible = _navigationTitle) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> {
                    // A String target type is requested here; the result is wrapped straight into
                    // a Value with no further checking.
                    Expressible.Value<String>(evaluator.evaluate(
                        expression = expressible.expression,
                        type = object : TypeToken<String>() {}.type
                    ))
                }
            },
            
            _initialPickupQuery = when (val expressible = _initialPickupQuery) {
                // A missing Expressible becomes Value(null) rather than staying null, so the
                // evaluated copy holds a Value in every field; as a result it does not compare
                // equal to a source whose field was null.
                null -> Expressible.Value(null)
                is Expressible.Value -> expressible
                is Expressible.Expression -> {
                    // The type token names plain String even though the field is String?, because
                    // the token only describes the target class and carries no nullability.
                    Expressible.Value<String?>(evaluator.evaluate(
                        expression = expressible.expression,
                        type = object : TypeToken<String>() {}.type
                    ))
                }
            },
            
            _initialDropOffQuery = when (val expressible = _initialDropOffQuery) {
                null -> Expressible.Value(null)
                is Expressible.Value -> expressible
                is Expressible.Expression -> {
                    Expressible.Value<String?>(evaluator.evaluate(
                        expression = expressible.expression,
                        type = object : TypeToken<String>() {}.type
                    ))
                }
            },
            
            _initialPickUpDateTime = when (val expressible = _initialPickUpDateTime) {
                null -> Expressible.Value(null)
                is Expressible.Value -> expressible
                is Expressible.Expression -> {
                    // LocalDateTime here is the Joda-Time class imported above, so the Evaluator
                    // must be able to produce that type rather than a java.time value.
                    Expressible.Value<LocalDateTime?>(evaluator.evaluate(
                        expression = expressible.expression,
                        type = object : TypeToken<LocalDateTime>() {}.type
                    ))
                }
            },
            
            _initialDropOffDateTime = when (val expressible = _initialDropOffDateTime) {
                null -> Expressible.Value(null)
                is Expressible.Value -> expressible
                is Expressible.Expression -> {
                    Expressible.Value<LocalDateTime?>(evaluator.evaluate(
                        expression = expressible.expression,
                        type = object : TypeToken<LocalDateTime>() {}.type
                    ))
                }
            },
            
            _initialDriverAge = when (val expressible = _initialDriverAge) {
                // Same null-to-Value(null) rule as the other optional fields, so an absent driver
                // age ends up as an explicit null value after evaluation.
                null -> Expressible.Value(null)
                is Expressible.Value -> expressible
                is Expressible.Expression -> {
                    // Because a generic type argument is always boxed, TypeToken<Int> resolves to
                    // java.lang.Integer, not the primitive int.
                    Expressible.Value<Int?>(evaluator.evaluate(
                        expression = expressible.expression,
                        type = object : TypeToken<Int>() {}.type
                    ))
                }
            },
            
            _hideAgeSelector = when (val expressible = _hideAgeSelector) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> {
                    // As with Int, TypeToken<Boolean> resolves to the boxed java.lang.Boolean
                    // type.
                    Expressible.Value<Boolean>(evaluator.evaluate(
                        expression = expressible.expression,
                        type = object : TypeToken<Boolean>() {}.type
                    ))
                }
            },
            
            _onPerformSearch = when (val expressible = _onPerformSearch) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> {
                    Expressible.Value<List<Deferred<Action>>>(evaluator.evaluate(
                        expression = expressible.expression,
                        type = TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                        ).type
                    ))
                }
            }
        )
    }

    /**
     * Compares the backing Expressibles, not the evaluated properties, so an unevaluated instance
     * and its evaluated copy differ whenever any field was an Expression or a null that became
     * Value(null).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearch) return false
        
        if (_presentStyle != other._presentStyle) return false
        if (_tapCalendarFieldAction != other._tapCalendarFieldAction) return false
        if (_navigationTitle != other._navigationTitle) return false
        if (_initialPickupQuery != other._initialPickupQuery) return false
        if (_initialDropOffQuery != other._initialDropOffQuery) return false
        if (_initialPickUpDateTime != other._initialPickUpDateTime) return false
        if (_initialDropOffDateTime != other._initialDropOffDateTime) return false
        if (_initialDriverAge != other._initialDriverAge) return false
        if (_hideAgeSelector != other._hideAgeSelector) return false
        if (_onPerformSearch != other._onPerformSearch) return false
        return true
    }

    /**
     * Folds the same ten fields that equals checks, in the same order, so instances that are equal
     * always hash equally. Starting from 0, the first step gives h1, the hash of _presentStyle,
     * and the second gives 31*h1 + h2; each later step multiplies by 31 again, and Int arithmetic
     * wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + _presentStyle.hashCode()
        result = result * 31 + _tapCalendarFieldAction.hashCode()
        result = result * 31 + _navigationTitle.hashCode()
        // An absent optional Expressible adds 0, which matches equals treating two nulls as equal.
        result = result * 31 + (_initialPickupQuery?.hashCode() ?: 0)
        result = result * 31 + (_initialDropOffQuery?.hashCode() ?: 0)
        result = result * 31 + (_initialPickUpDateTime?.hashCode() ?: 0)
        result = result * 31 + (_initialDropOffDateTime?.hashCode() ?: 0)
        result = result * 31 + (_initialDriverAge?.hashCode() ?: 0)
        result = result * 31 + _hideAgeSelector.hashCode()
        result = result * 31 + _onPerformSearch.hashCode()
        return result
    }

    // Builds the action from already evaluated values.
    constructor(
        hideAgeSelector: Boolean,
        initialDriverAge: Int?,
        initialDropOffDateTime: LocalDateTime?,
        initialDropOffQuery: String?,
        initialPickUpDateTime: LocalDateTime?,
        initialPickupQuery: String?,
        navigationTitle: String,
        onPerformSearch: List<Deferred<Action>>,
        presentStyle: PresentationStyle,
        tapCalendarFieldAction: List<Deferred<Action>>
    ) : this(
        _presentStyle = Expressible.Value(presentStyle),
        _tapCalendarFieldAction = Expressible.Value(tapCalendarFieldAction),
        _navigationTitle = Expressible.Value(navigationTitle),
        _initialPickupQuery = Expressible.Value(initialPickupQuery),
        _initialDropOffQuery = Expressible.Value(initialDropOffQuery),
        _initialPickUpDateTime = Expressible.Value(initialPickUpDateTime),
        _initialDropOffDateTime = Expressible.Value(initialDropOffDateTime),
        _initialDriverAge = Expressible.Value(initialDriverAge),
        _hideAgeSelector = Expressible.Value(hideAgeSelector),
        _onPerformSearch = Expressible.Value(onPerformSearch)
    )
}
