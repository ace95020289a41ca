/*
 * Holds a remote image's url, width and height, each a plain value or an expression, and exposes
 * them as ordinary properties. _evaluate resolves every expression through an Evaluator and
 * returns a new instance that holds only plain values.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleSharedSourceRemoteRemoteImage(
    internal val _url: Expressible<String>,
    internal val _width: Expressible<Int>,
    internal val _height: Expressible<Int>
) : Shared.Source.Remote.RemoteImage() {

    override val url: String by _url.asEvaluatedNonNullable()

    override val width: Int by _width.asEvaluatedNonNullable()

    override val height: Int by _height.asEvaluatedNonNullable()

    /**
     * Builds the image from plain values. The parameters run height, url, width, unlike the
     * primary constructor, so positional callers must use this order.
     */
    constructor(_height: Int, _url: String, _width: Int) : this(
        Expressible.Value(_url),
        Expressible.Value(_width),
        Expressible.Value(_height)
    )

    /**
     * Copies this image, keeping each Expressible.Value as is and replacing each
     * Expressible.Expression with the Evaluator's result. For example, a width expression that
     * evaluates to 120 becomes Expressible.Value(120). This instance is not changed.
     */
    internal fun _evaluate(evaluator: Evaluator): Shared.Source.Remote.RemoteImage {
        return ExpressibleSharedSourceRemoteRemoteImage(
            _url = when (val url = this._url) {
                is Expressible.Value -> url
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(url.expression, typeTokenOf<String>()))
            },
            _width = when (val width = this._width) {
                is Expressible.Value -> width
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(width.expression, typeTokenOf<Int>()))
            },
            _height = when (val height = this._height) {
                is Expressible.Value -> height
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(height.expression, typeTokenOf<Int>()))
            }
        )
    }

}

// Gson type token for the reified type, used to evaluate expressions to the right type
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
