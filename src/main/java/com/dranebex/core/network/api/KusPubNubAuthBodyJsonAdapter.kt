/*
 * Converts KusPubNubAuthBody to and from a JSON object with two boolean keys. While reading, it
 * tracks which keys appeared in a bit mask. When both keys are present it calls the plain
 * constructor. When either is missing it reflectively calls the constructor that takes the mask,
 * so the missing properties take their Kotlin defaults. That reflective constructor is looked up
 * once and cached; writing emits both keys for every non-null value.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class KusPubNubAuthBodyJsonAdapter(moshi: Moshi) : JsonAdapter<KusPubNubAuthBody>() {

    /**
     * The order here fixes the selectName indices: 0 is authOrgKeysets and 1 is authVerified, so
     * reordering these names must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "authOrgKeysets",
        "authVerified",
    )

    /**
     * One boolean adapter is shared by both properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "authOrgKeysets",
    )

    /**
     * Volatile so a constructor cached by one thread is visible to others; if two threads race,
     * both just repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KusPubNubAuthBody>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("KusPubNubAuthBody").append(')')
    }

    override fun fromJson(reader: JsonReader): KusPubNubAuthBody {
        // These false values are only placeholders: when a key is absent, its mask bit stays set
        // and the defaults constructor replaces the value.
        var authOrgKeysets: Boolean? = false
        var authVerified: Boolean? = false
        // All bits start set; reading authOrgKeysets clears bit 0 and reading authVerified clears
        // bit 1.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here instead of falling back to the default; a
                    // repeated key simply overwrites the earlier value.
                    authOrgKeysets = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "authOrgKeysets",
                        "authOrgKeysets",
                        reader,
                    )
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    authVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "authVerified",
                        "authVerified",
                        reader,
                    )
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were read; with only
        // authVerified present, the mask is 0xfffffffd and the else branch defaults
        // authOrgKeysets.
        return if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            KusPubNubAuthBody(
                authOrgKeysets = authOrgKeysets as Boolean,
                authVerified = authVerified as Boolean
            )
        } else {
            val localConstructor: Constructor<KusPubNubAuthBody> = this.constructorRef ?:
                KusPubNubAuthBody::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter.
            localConstructor.newInstance(
                authOrgKeysets,
                authVerified,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusPubNubAuthBody?) {
        // Null values must be handled by wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authOrgKeysets")
        booleanAdapter.toJson(writer, value_.authOrgKeysets)
        writer.name("authVerified")
        booleanAdapter.toJson(writer, value_.authVerified)
        writer.endObject()
    }
}
