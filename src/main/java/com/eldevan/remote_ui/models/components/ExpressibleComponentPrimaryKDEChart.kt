/*
 * Holds a KDE chart component whose fields may each be a literal value or an unevaluated
 * expression, and resolves them into literals. Each field is stored as an Expressible wrapper and
 * exposed through a delegated override of the base chart property. _evaluate builds a new instance
 * in which every field has become an Expressible.Value, asking the Evaluator to compute each
 * expression and passing a reflected target type so the result can be decoded.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken

/**
 * The primary constructor takes the raw wrappers; tintColor and contentId may be null as wrappers,
 * not only as values, and _evaluate turns a null wrapper into Value(null).
 */
data class ExpressibleComponentPrimaryKDEChart (
    internal val _selection: com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection>,
    internal val _values: com.eldevan.remote_ui.expressions.Expressible<kotlin.collections.List<kotlin.Double>>,
    internal val _bandwidthScalingCoefficient: com.eldevan.remote_ui.expressions.Expressible<kotlin.Double>,
    internal val _tintColor: com.eldevan.remote_ui.expressions.Expressible<kotlin.String?>?,
    internal val _contentId: com.eldevan.remote_ui.expressions.Expressible<kotlin.String?>?
): com.eldevan.remote_ui.models.components.Component.Primary.KDEChart() {
    /**
     * Reads of the overridden chart properties go through these delegates over the matching
     * underscore field; the three non-nullable fields use asEvaluatedNonNullable.
     */
    override val selection by com.eldevan.remote_ui.expressions.asEvaluatedNonNullable(_selection)
    override val values by com.eldevan.remote_ui.expressions.asEvaluatedNonNullable(_values)
    override val bandwidthScalingCoefficient by com.eldevan.remote_ui.expressions.asEvaluatedNonNullable(_bandwidthScalingCoefficient)
    /**
     * tintColor and contentId wrap nullable Strings and may be null wrappers, so they use the
     * nullable delegate.
     */
    override val tintColor by com.eldevan.remote_ui.expressions.asEvaluatedNullable(_tintColor)
    override val contentId by com.eldevan.remote_ui.expressions.asEvaluatedNullable(_contentId)

    /**
     * Convenience constructor for literal data that wraps each argument in Expressible.Value. Its
     * parameters are in alphabetical order, unlike the primary constructor, so use named arguments
     * to avoid swapping contentId and tintColor, which are both String?.
     */
    constructor(
        bandwidthScalingCoefficient: kotlin.Double,
        contentId: kotlin.String?,
        selection: com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection,
        tintColor: kotlin.String?,
        values: kotlin.collections.List<kotlin.Double>
    ): this(
        com.eldevan.remote_ui.expressions.Expressible.Value(selection),
        com.eldevan.remote_ui.expressions.Expressible.Value(values),
        com.eldevan.remote_ui.expressions.Expressible.Value(bandwidthScalingCoefficient),
        com.eldevan.remote_ui.expressions.Expressible.Value(tintColor),
        com.eldevan.remote_ui.expressions.Expressible.Value(contentId)
    )

    /**
     * Returns a fresh instance and leaves this one unchanged; for example, a
     * bandwidthScalingCoefficient given as an Expression comes back as a Value holding the Double
     * the evaluator decoded, while a literal Value is reused as is.
     */
    internal fun _evaluate(evaluator: com.eldevan.remote_ui.expressions.Evaluator): com.eldevan.remote_ui.models.components.Component.Primary.KDEChart {
        // Selection is the only field whose literal Value is also descended into, through the
        // Selection extension _evaluate, so nested range or single selections are resolved too.
        // The List type token uses javaObjectType so its element type is the boxed Double that a
        // generic List holds.
        return ExpressibleComponentPrimaryKDEChart(
            _selection = when (val expressibleSelection = _selection) {
                is com.eldevan.remote_ui.expressions.Expressible.Value -> expressibleSelection.copy(
                    value = expressibleSelection.value!!._evaluate(evaluator)
                )
                is com.eldevan.remote_ui.expressions.Expressible.Expression -> com.eldevan.remote_ui.expressions.Expressible.Value(
                    evaluator.evaluate(
                        expression = expressibleSelection.expression,
                        type = TypeToken.get(com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection::class.java).type
                    )
                )
            },
            _values = when (val expressibleValues = _values) {
                is com.eldevan.remote_ui.expressions.Expressible.Value -> expressibleValues
                is com.eldevan.remote_ui.expressions.Expressible.Expression -> com.eldevan.remote_ui.expressions.Expressible.Value(
                    evaluator.evaluate(
                        expression = expressibleValues.expression,
                        type = TypeToken.getParameterized(kotlin.collections.List::class.java, kotlin.Double::class.javaObjectType).type
                    )
                )
            },
            _bandwidthScalingCoefficient = when (val expressibleBandwidthScalingCoefficient = _bandwidthScalingCoefficient) {
                is com.eldevan.remote_ui.expressions.Expressible.Value -> expressibleBandwidthScalingCoefficient
                is com.eldevan.remote_ui.expressions.Expressible.Expression -> com.eldevan.remote_ui.expressions.Expressible.Value(
                    evaluator.evaluate(
                        expression = expressibleBandwidthScalingCoefficient.expression,
                        type = typeTokenOf<kotlin.Double>()
                    )
                )
            },
            _tintColor = when (val expressibleTintColor = _tintColor) {
                is com.eldevan.remote_ui.expressions.Expressible.Value -> expressibleTintColor
                is com.eldevan.remote_ui.expressions.Expressible.Expression -> com.eldevan.remote_ui.expressions.Expressible.Value(
                    evaluator.evaluate(
                        expression = expressibleTintColor.expression,
                        type = typeTokenOf<kotlin.String>()
                    )
                )
                // A null tint color wrapper becomes Value(null), so every field of the returned
                // instance is an Expressible.Value.
                null -> com.eldevan.remote_ui.expressions.Expressible.Value(null)
            },
            _contentId = when (val expressibleContentId = _contentId) {
                is com.eldevan.remote_ui.expressions.Expressible.Value -> expressibleContentId
                is com.eldevan.remote_ui.expressions.Expressible.Expression -> com.eldevan.remote_ui.expressions.Expressible.Value(
                    evaluator.evaluate(
                        expression = expressibleContentId.expression,
                        type = typeTokenOf<kotlin.String>()
                    )
                )
                // Same as tint color: a null content id wrapper becomes a Value holding null.
                null -> com.eldevan.remote_ui.expressions.Expressible.Value(null)
            }
        )
    }
}

// Captures the full generic type of T through a Gson type token.
private inline fun <reified T> typeTokenOf(): java.lang.reflect.Type = object : TypeToken<T>() {}.type
