/*
 * Holds a slider's settings, each as either a literal or an expression, and exposes them through
 * the asEvaluatedNonNullable and asEvaluatedNullable delegates. _evaluate works through every
 * field in turn. Literals are kept, expressions go through the Evaluator with a Gson type for the
 * expected result, and an absent optional field becomes a null literal. The result is a new
 * instance built only from Expressible.Value fields.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

/**
 * The underscored fields keep the raw form; for tintColor, discrete and contentId, a null field
 * means no value was given at all.
 */
data class ExpressibleComponentLayoutContentSlider(
    internal val _selection: Expressible<Shared.SliderSelection>,
    internal val _min: Expressible<Double>,
    internal val _max: Expressible<Double>,
    internal val _tintColor: Expressible<String?>?,
    internal val _discrete: Expressible<Boolean?>?,
    internal val _contentId: Expressible<String?>?,
) : Component.Layout.Content.Slider() {

    override val selection: Shared.SliderSelection by asEvaluatedNonNullable(_selection)
    override val min: Double by asEvaluatedNonNullable(_min)
    override val max: Double by asEvaluatedNonNullable(_max)
    override val tintColor: String? by asEvaluatedNullable(_tintColor)
    override val discrete: Boolean? by asEvaluatedNullable(_discrete)
    override val contentId: String? by asEvaluatedNullable(_contentId)

    /**
     * Wraps ready values in Expressible.Value, so an instance built this way holds no expressions.
     * The parameter order differs from the primary constructor, so the named arguments do the
     * mapping.
     */
    constructor(
        contentId: String?,
        discrete: Boolean?,
        max: Double,
        min: Double,
        selection: Shared.SliderSelection,
        tintColor: String?,
    ) : this(
        _selection = Expressible.Value(selection),
        _min = Expressible.Value(min),
        _max = Expressible.Value(max),
        _tintColor = Expressible.Value(tintColor),
        _discrete = Expressible.Value(discrete),
        _contentId = Expressible.Value(contentId),
    )

    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.Slider {
        // Unlike the other fields, a literal selection is not kept as it is: it is passed through
        // its own _evaluate, so anything it holds is resolved too.
        val selection: Shared.SliderSelection = when (_selection) {
            is Expressible.Value -> _selection.value._evaluate(evaluator)
            // Here we know the type of the result so we are passing the `SliderSelection::class.java`
            is Expressible.Expression -> evaluator.evaluate(_selection.expression, Shared.SliderSelection::class.java)
        }
        val selectionValue = Expressible.Value(selection)

        // A literal Double is reused unchanged. An expression is evaluated against the Double type
        // and then wrapped as a literal.
        val minValue: Expressible<Double> = when (_min) {
            is Expressible.Value -> _min
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_min.expression, typeTokenOf<Double>()))
        }

        val maxValue: Expressible<Double> = when (_max) {
            is Expressible.Value -> _max
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_max.expression, typeTokenOf<Double>()))
        }

        // The expression is evaluated against the non-null String type but stored in a nullable
        // slot. A missing field becomes Value(null), so the copy never holds a null Expressible.
        val tintColorValue: Expressible<String?> = when (_tintColor) {
            is Expressible.Value -> _tintColor
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_tintColor.expression, typeTokenOf<String>()))
            // Note: Null should be a valid value for this property
            null -> Expressible.Value(null)
        }

        val discreteValue: Expressible<Boolean?> = when (_discrete) {
            is Expressible.Value -> _discrete
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_discrete.expression, typeTokenOf<Boolean>()))
            // Note: Null should be a valid value for this property
            null -> Expressible.Value(null)
        }

        val contentIdValue: Expressible<String?> = when (_contentId) {
            is Expressible.Value -> _contentId
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_contentId.expression, typeTokenOf<String>()))
            // Note: Null should be a valid value for this property
            null -> Expressible.Value(null)
        }

        // Every field of the copy is an Expressible.Value. Calling _evaluate on it again reuses
        // the literals as they are, except selection, which is evaluated again through its own
        // _evaluate.
        return ExpressibleComponentLayoutContentSlider(
            _selection = selectionValue,
            _min = minValue,
            _max = maxValue,
            _tintColor = tintColorValue,
            _discrete = discreteValue,
            _contentId = contentIdValue,
        )
    }
}

/**
 * Return the type of [T].
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
