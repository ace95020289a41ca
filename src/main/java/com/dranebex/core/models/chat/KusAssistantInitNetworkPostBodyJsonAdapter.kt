/*
 * Converts KusAssistantInitNetworkPostBody to and from JSON. Reading walks the object, skips
 * unknown names, and records in a bit mask which defaulted properties were seen. When none are
 * missing it calls the primary constructor; otherwise it calls the Kotlin synthetic defaults
 * constructor, which is found by reflection once and cached. Writing always emits both names in a
 * fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusAssistantInitNetworkPostBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusAssistantInitNetworkPostBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("assistant", "dialog")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "assistant")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dialog")

    @Volatile
    private var constructorRef: Constructor<KusAssistantInitNetworkPostBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(KusAssistantInitNetworkPostBody)"

    override fun fromJson(reader: JsonReader): KusAssistantInitNetworkPostBody {
        var assistant: String? = null
        var dialog: String? = null
        // Every bit starts set, meaning use the default; bit 1 stands for dialog.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> assistant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assistant",
                    "assistant", reader)
                1 -> {
                    dialog = nullableStringAdapter.fromJson(reader)
                    // -0x3 clears bit 1, so -1 and -0x3 gives -0x3, marking dialog as given even
                    // when its JSON value is null.
                    mask0 = mask0 and -0x3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only dialog is defaulted, so -0x3 means every property came from the JSON.
        if (mask0 == -0x3) {
            assistant ?: throw Util.missingProperty("assistant", "assistant", reader)
            return KusAssistantInitNetworkPostBody(assistant, dialog)
        } else {
            // Racing threads may each fill the volatile cache, which only repeats the lookup.
            val localConstructor: Constructor<KusAssistantInitNetworkPostBody> =
                this.constructorRef ?: KusAssistantInitNetworkPostBody::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            assistant ?: throw Util.missingProperty("assistant", "assistant", reader)
            // The last null fills the marker parameter; with mask -1, dialog takes its default of
            // null.
            return localConstructor.newInstance(assistant, dialog, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: KusAssistantInitNetworkPostBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("assistant")
        stringAdapter.toJson(writer, value.assistant)

        writer.name("dialog")
        nullableStringAdapter.toJson(writer, value.dialog)
        writer.endObject()
    }
}
