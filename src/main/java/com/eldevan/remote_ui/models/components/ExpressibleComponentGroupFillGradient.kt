/*
 * Holds a gradient fill whose top color, optional mid stops and bottom color may each be a literal
 * value or an expression, and exposes them through the Gradient properties. Each property reads a
 * Lazy built from its Expressible field when the object is constructed. _evaluate resolves every
 * expression against an Evaluator and returns a new instance whose fields are all
 * Expressible.Value, evaluating each mid stop in turn. Equality and copy of this data class
 * compare the Expressible fields, not the resolved values.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable

// region Expressible
data class ExpressibleComponentGroupFillGradient internal constructor(
    internal val _topColor: Expressible<String>,
    internal val _midStops: Expressible<List<Component.Group.Fill.Gradient.MidStop>?>?,
    internal val _bottomColor: Expressible<String>
): Component.Group.Fill.Gradient() {
    /**
     * Wraps each literal in Expressible.Value; positional callers must pass bottomColor first and
     * topColor last, which is the reverse of the primary constructor.
     */
    constructor(
                bottomColor: String,
                midStops: List<MidStop>?,
                topColor: String,
        ) : this(
        _topColor = Expressible.Value(topColor),
        _midStops = Expressible.Value(midStops),
        _bottomColor = Expressible.Value(bottomColor),
    )
    
            
    private val topColorLazy: Lazy<String> = asEvaluatedNonNullable(_topColor)
    override val topColor: String
        get() = topColorLazy.value
            
    
            
    private val midStopsLazy: Lazy<List<MidStop>?> = asEvaluatedNullable(_midStops)
    override val midStops: List<MidStop>?
        get() = midStopsLazy.value
            
    
            
    private val bottomColorLazy: Lazy<String> = asEvaluatedNonNullable(_bottomColor)
    override val bottomColor: String
        get() = bottomColorLazy.value
            
    

    internal fun _evaluate(evaluator: Evaluator): Component.Group.Fill.Gradient {
        // A literal is reused as is; only an expression is sent to the evaluator.
        val topColor = when (val expressible = _topColor) {
            is Expressible.Value -> expressible
            is Expressible.Expression ->
                Expressible.Value(
                    evaluator.evaluate<String>(
                        expressible.expression,
                        typeTokenOf<String>()
                    )
                )
        }
                    
        // A literal list is rebuilt by evaluating each stop, so every element must be an
        // ExpressibleComponentGroupFillGradientMidStop or the cast throws; an expression is
        // decoded as List<MidStop> through a type built at runtime with that element type.
        val midStops: Expressible<List<MidStop>?>? = when (val expressible = _midStops) {
            is Expressible.Value -> Expressible.Value(expressible.value
                ?.map { (it as ExpressibleComponentGroupFillGradientMidStop)._evaluate(evaluator) })
            is Expressible.Expression ->
                Expressible.Value(
                    evaluator.evaluate<List<MidStop>?>(
                        expressible.expression,
                        TypeToken.getParameterized(List::class.java, MidStop::class.java).type
                    )
                )
            // A missing field becomes Value(null), so the result never carries a null _midStops.
            null -> Expressible.Value(null)
        }
                    
        val bottomColor = when (val expressible = _bottomColor) {
            is Expressible.Value -> expressible
            is Expressible.Expression ->
                Expressible.Value(
                    evaluator.evaluate<String>(
                        expressible.expression,
                        typeTokenOf<String>()
                    )
                )
        }
                    
        return ExpressibleComponentGroupFillGradient(
            _topColor = topColor,
                    
            _midStops = midStops,
                    
            _bottomColor = bottomColor,
                    
        )
    }
}
// endregion

private inline fun <reified T> typeTokenOf(): java.lang.reflect.Type = object : com.google.gson.reflect.TypeToken<T>() {}.type
