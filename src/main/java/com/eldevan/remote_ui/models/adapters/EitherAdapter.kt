/*
 * Maps a JSON value to an Either by trying the left type and then the right type, and writes
 * whichever side is present using its own type token. The tokens fix the runtime types Gson binds
 * to, because the generic parameters are erased.
 */
package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.eldevan.Either

internal class EitherAdapter<Left,Right : Any>(
    private val gson: Gson,
    private val leftTypeToken: TypeToken<Left>,
    private val rightTypeToken: TypeToken<Right>
): TypeAdapter<Either<Left,Right>>() {

    override fun write(out: JsonWriter, value: Either<Left, Right>?) {

        // The when is exhaustive over null, Left and Right; each side is written with its own
        // type, so no wrapper appears in the JSON.
        when(value){
            null -> out.nullValue()
            is Either.Left ->  gson.toJson(value.left, leftTypeToken.type, out)
            is Either.Right -> gson.toJson(value.right, rightTypeToken.type, out)
        }
    }

    override fun read(`in`: JsonReader): Either<Left, Right>? {

        return when (val jsonElement = JsonParser.parseReader(`in`)) {
            is JsonNull -> null
            else -> {
                // Try the left type first and fall back to the right type if it fails
                try {
                    // Gson may bind an object to a class whose fields do not match and still
                    // succeed, so the left type wins whenever its binding does not throw.
                    val left: Left = gson.fromJson(jsonElement, leftTypeToken.type)
                    Either.Left(left)
                } catch (e : Exception){
                    // Any exception from the left attempt is discarded; a failure here propagates
                    // to the caller.
                    val right: Right = gson.fromJson(jsonElement, rightTypeToken.type)
                    Either.Right(right)
                }
            }
        }

    }
}
