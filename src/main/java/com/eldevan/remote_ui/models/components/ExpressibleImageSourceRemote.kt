/*
 * Wraps a remote image source whose image may be a literal or an expression. _evaluate resolves it
 * in two levels: a literal image is handed to its own _evaluate, so its nested url, width and
 * height resolve too.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleImageSourceRemote(
    internal val _image: Expressible<Image.Source.Remote.RemoteImage>
) : Image.Source.Remote() {

    override val image by _image.asEvaluatedNonNullable()

    constructor(image: Image.Source.Remote.RemoteImage) : this(Expressible.Value(image))

    internal fun _evaluate(evaluator: Evaluator): Image.Source.Remote {
        // A literal here must be an ExpressibleImageSourceRemoteRemoteImage, or the cast throws
        // ClassCastException. Its fields are evaluated, not just this wrapper.
        val evaluatedUrl = when (val name = _image) {
            is Expressible.Value -> Expressible.Value((name.value as ExpressibleImageSourceRemoteRemoteImage)._evaluate(evaluator))
            is Expressible.Expression -> {
                // An expression is evaluated straight to a RemoteImage using its class token. The
                // result is wrapped as a literal without a further _evaluate on its fields.
                val evaluatedExpression =
                    evaluator.evaluate(name.expression, TypeToken.get(Image.Source.Remote.RemoteImage::class.java).type)
                Expressible.Value<Image.Source.Remote.RemoteImage>(evaluatedExpression)
            }
        }
        return ExpressibleImageSourceRemote(evaluatedUrl)
    }

}

// Captures the reified generic type for Gson.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
