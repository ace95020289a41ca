/*
 * Converts Retrofit request bodies to UTF-8 JSON and unwraps response bodies from an AppResponse
 * envelope. For each call, the factory looks up a Gson adapter for the declared type and hands it
 * to one of the two nested converters. Requests are written into an okio Buffer and sent as
 * application/json. Responses are read strictly as AppResponse. An Error envelope is thrown as its
 * exception. An Ok envelope passes its updates to the shared TaggedSavedItems, and its inner
 * response tree is then converted with the declared type's adapter.
 */
package com.eldevan.mountainview.api

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.eldevan.mountainview.models.v2.AppResponse
import com.eldevan.mountainview.utils.TaggedSavedItems
import com.eldevan.mountainview.utils.UnionType
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.IOException
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.nio.charset.Charset

/**
 * A [Retrofit] [Converter.Factory] which uses Gson for JSON.
 *
 *
 * Because Gson is so flexible in the types it supports, this converter assumes that it can handle
 * all types. If you are mixing JSON serialization with something else (such as protocol buffers),
 * you must [add this converter][create] last to allow the other
 * converters a chance to see their types.
 */
class EnvelopeGsonConverterFactory private constructor(
    private val gson: Gson,
    private val taggedSavedItems: TaggedSavedItems,
) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // The adapter for the declared parameter type is used unless the value given at convert
        // time is a UnionType.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonRequestBodyConverter(gson, adapter)
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>,
                                       retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // This adapter is for the payload type, not the envelope; the envelope is always read as
        // AppResponse inside the converter.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonResponseBodyConverter(gson, adapter, taggedSavedItems)
    }

    companion object {
        /**
         * Create an instance using `gson` for conversion. Encoding to JSON and
         * decoding from JSON (when no charset is specified by a header) will use UTF-8.
         */
        fun create(gson: Gson, taggedSavedItems: TaggedSavedItems): EnvelopeGsonConverterFactory {
            return EnvelopeGsonConverterFactory(gson, taggedSavedItems)
        }
    }

    internal class GsonRequestBodyConverter<T>(
        private val gson: Gson,
        private val adapter: TypeAdapter<T>,
    ) : Converter<T, RequestBody> {

        override fun convert(value: T): RequestBody {
            val buffer = Buffer()
            val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
            gson.newJsonWriter(writer).use {
                // A UnionType value is written with the adapter for its unionTypeClass, so the
                // concrete variant is serialized rather than only what the declared type's adapter
                // knows.
                if (value is UnionType) {
                    gson.getAdapter(value.unionTypeClass).write(it, value)
                } else {
                    adapter.write(it, value)
                }
            }
            // Closing the JsonWriter at the end of use closes the OutputStreamWriter and flushes
            // its buffered characters into the buffer, so the bytes are read only after that.
            return buffer.readByteString().toRequestBody(MEDIA_TYPE)
        }

        companion object {
            private const val UTF_8String = "UTF-8"
            /**
             * The charset in this media type matches the UTF_8 charset the writer encodes with.
             */
            val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
            val UTF_8: Charset = Charset.forName(UTF_8String)
        }
    }

    internal class GsonResponseBodyConverter<T>(
        private val gson: Gson,
        private val adapter: TypeAdapter<T>,
        private val taggedSavedItems: TaggedSavedItems,
    ) : Converter<ResponseBody, T> {

        @Throws(IOException::class)
        override fun convert(value: ResponseBody): T? {
            // use closes the response body on every exit, including a thrown Error envelope and
            // parse failures.
            value.use {
                val appResponseAdapter: TypeAdapter<AppResponse> = gson.getAdapter(AppResponse::class.java)
                val jsonReader = JsonReader(value.charStream())
                jsonReader.isLenient = false  // Validate the JSON.
                val appResponse =
                    try {
                        appResponseAdapter.read(jsonReader)
                    } catch (e: IOException) {
                        throw GsonResponseBodyConverterException(e)
                    }
                // Content after the envelope must not be accepted; only a reader that has reached
                // the end of the document passes this check.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw GsonResponseBodyConverterException(JsonIOException("JSON document was not fully consumed."))
                }

                when (appResponse) {
                    is AppResponse.Error -> throw appResponse.error.toException()
                    is AppResponse.Ok -> {
                        // Saved-item updates are applied before the payload is converted, so they
                        // are recorded even if fromJsonTree then fails.
                        taggedSavedItems.provideFromState(appResponse.updates)
                        // The payload is already a parsed tree inside the envelope, so it is
                        // converted from that tree rather than re-read from the stream.
                        return adapter.fromJsonTree(appResponse.response)
                    }
                }
            }
        }

        /**
         * Carries the read failure as its cause.
         */
        class GsonResponseBodyConverterException(e: Exception) : Exception(e)
    }
}
