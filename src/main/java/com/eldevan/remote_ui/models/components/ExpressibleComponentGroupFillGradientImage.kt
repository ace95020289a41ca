/*
 * Holds a gradient-image fill whose position, image, image color and end color may each be a
 * literal or an expression, and exposes them through the GradientImage properties. Each property
 * getter returns the value of a Lazy built from its Expressible field when the object is
 * constructed. _evaluate resolves all four fields with an Evaluator, evaluating a literal image in
 * turn, and returns a new instance where every field is an Expressible.Value. Data class equality
 * and copy work on these Expressible fields.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

// region Expressible
data class ExpressibleComponentGroupFillGradientImage internal constructor(
    internal val _position: Expressible<Component.Group.ImagePosition>,
    internal val _image: Expressible<Image>,
    internal val _imageColor: Expressible<String>,
    internal val _endColor: Expressible<String>
): Component.Group.Fill.GradientImage() {
    /**
     * Wraps each literal in Expressible.Value; the parameter order differs from the primary
     * constructor, so positional callers must follow endColor, image, imageColor, position.
     */
    constructor(
                endColor: String,
                image: Image,
                imageColor: String,
                position: Component.Group.ImagePosition,
        ) : this(
        _position = Expressible.Value(position),
        _image = Expressible.Value(image),
        _imageColor = Expressible.Value(imageColor),
        _endColor = Expressible.Value(endColor),
    )
    
            
    /**
     * Built during construction, after the primary constructor has set the fields, so _position is
     * already available here.
     */
    private val positionLazy: Lazy<Component.Group.ImagePosition> = asEvaluatedNonNullable(_position)
    override val position: Component.Group.ImagePosition
        get() = positionLazy.value
            
    
            
    private val imageLazy: Lazy<Image> = asEvaluatedNonNullable(_image)
    override val image: Image
        get() = imageLazy.value
            
    
            
    private val imageColorLazy: Lazy<String> = asEvaluatedNonNullable(_imageColor)
    override val imageColor: String
        get() = imageColorLazy.value
            
    
            
    private val endColorLazy: Lazy<String> = asEvaluatedNonNullable(_endColor)
    override val endColor: String
        get() = endColorLazy.value
            
    

    internal fun _evaluate(evaluator: Evaluator): Component.Group.Fill.GradientImage {
        // A literal passes through unchanged; an expression is evaluated with a Gson Type captured
        // from the reified ImagePosition.
        val position = when (val expressible = _position) {
            is Expressible.Value -> expressible
            is Expressible.Expression ->
                Expressible.Value(
                    evaluator.evaluate<Component.Group.ImagePosition>(
                        expressible.expression,
                        typeTokenOf<Component.Group.ImagePosition>()
                    )
                )
        }
                    
        // A literal image is cast to ExpressibleImage and evaluated in turn, so any other Image
        // implementation here throws ClassCastException; an expression is decoded with the plain
        // Image class type, since Image takes no type arguments.
        val image = when (val expressible = _image) {
            is Expressible.Value -> Expressible.Value((expressible.value as ExpressibleImage)
                ._evaluate(evaluator))
            is Expressible.Expression ->
                Expressible.Value(
                    evaluator.evaluate<Image>(
                        expressible.expression,
                        TypeToken.get(Image::class.java).type
                    )
                )
        }
                    
        val imageColor = when (val expressible = _imageColor) {
            is Expressible.Value -> expressible
            is Expressible.Expression ->
                Expressible.Value(
                    evaluator.evaluate<String>(
                        expressible.expression,
                        typeTokenOf<String>()
                    )
                )
        }
                    
        val endColor = when (val expressible = _endColor) {
            is Expressible.Value -> expressible
            is Expressible.Expression ->
                Expressible.Value(
                    evaluator.evaluate<String>(
                        expressible.expression,
                        typeTokenOf<String>()
                    )
                )
        }
                    
        // The result is a fresh instance; the receiver is left unchanged.
        return ExpressibleComponentGroupFillGradientImage(
            _position = position,
                    
            _image = image,
                    
            _imageColor = imageColor,
                    
            _endColor = endColor,
                    
        )
    }
}
// endregion

private inline fun <reified T> typeTokenOf(): java.lang.reflect.Type = object : com.google.gson.reflect.TypeToken<T>() {}.type
