/*
 * Holds a remote image's url, width and height, each either a literal or an expression, exposed
 * through evaluated properties. _evaluate resolves the three fields in turn (url, then width, then
 * height) and builds a new instance in which each is a literal, so later reads need no evaluator.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleImageSourceRemoteRemoteImage(
    internal val _url: Expressible<String>,
    internal val _width: Expressible<Int>,
    internal val _height: Expressible<Int>
) : Image.Source.Remote.RemoteImage() {

    override val url by _url.asEvaluatedNonNullable()
    override val width by _width.asEvaluatedNonNullable()
    override val height by _height.asEvaluatedNonNullable()

    /**
     * Positional order is height, url, width, but the primary order is url, width, height. For
     * example, (100, "u", 50) gives height 100 and width 50, so named arguments help avoid
     * swapping the two.
     */
    constructor(height: Int, url: String, width: Int) : this(Expressible.Value(url), Expressible.Value(width), Expressible.Value(height))

    internal fun _evaluate(evaluator: Evaluator): Image.Source.Remote.RemoteImage {
        val evaluatedUrl = when (val name = _url) {
            is Expressible.Value -> name
            is Expressible.Expression -> {
                val evaluatedExpression = evaluator.evaluate(name.expression, typeTokenOf<String>())
                Expressible.Value(evaluatedExpression)
            }
        }
        // Width and height use an Int type token. Literals are kept as they are, and each
        // evaluated expression is wrapped as a new literal.
        val evaluatedWidth = when (val width = _width) {
            is Expressible.Value -> width
            is Expressible.Expression -> {
                val evaluatedExpression = evaluator.evaluate(width.expression, typeTokenOf<Int>())
                Expressible.Value(evaluatedExpression)
            }
        }
        val evaluatedHeight = when (val height = _height) {
            is Expressible.Value -> height
            is Expressible.Expression -> {
                val evaluatedExpression = evaluator.evaluate(height.expression, typeTokenOf<Int>())
                Expressible.Value(evaluatedExpression)
            }
        }
        // The arguments follow the primary constructor's order: url, width, height.
        return ExpressibleImageSourceRemoteRemoteImage(evaluatedUrl, evaluatedWidth, evaluatedHeight)
    }

}

// Captures the reified generic type for Gson.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
