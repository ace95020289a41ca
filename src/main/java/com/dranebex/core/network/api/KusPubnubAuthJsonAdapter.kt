/*
 * Reads and writes KusPubnubAuth JSON by delegating ttl to a Double adapter, sharedKeyset to a
 * KusKeysetToken adapter and orgKeysets to a list adapter. Unlike an adapter that relies on
 * defaults, it requires all three keys. Each value starts as null, an explicit JSON null fails as
 * soon as it is read, and an absent key fails when the result is built. Unknown keys are skipped.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class KusPubnubAuthJsonAdapter(moshi: Moshi) : JsonAdapter<KusPubnubAuth>() {
    /**
     * The position in this list gives the selectName index handled by the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ttl",
        "sharedKeyset",
        "orgKeysets"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "ttl"
    )

    private val kusKeysetTokenAdapter: JsonAdapter<KusKeysetToken> = moshi.adapter(
        KusKeysetToken::class.java,
        emptySet(),
        "sharedKeyset"
    )

    /**
     * Built from a parameterized List<KusKeysetToken> type, so Moshi's list adapter decodes each
     * element with the KusKeysetToken adapter.
     */
    private val listOfKusKeysetTokenAdapter: JsonAdapter<List<KusKeysetToken>> = moshi.adapter(Types.newParameterizedType(
        List::class.java,
        KusKeysetToken::class.java
    ),
        emptySet(),
        "orgKeysets"
    )

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("KusPubnubAuth").append(')')
    }

    override fun fromJson(reader: JsonReader): KusPubnubAuth {
        // Null means the key has not been seen yet, which the checks after endObject rely on.
        var ttl: Double? = null
        var sharedKeyset: KusKeysetToken? = null
        var orgKeysets: List<KusKeysetToken>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws unexpectedNull at once; if a key repeats, the later value
                // overwrites the earlier one.
                0 ->
                    ttl = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ttl",
                        "ttl",
                        reader
                    )
                1 ->
                    sharedKeyset = kusKeysetTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sharedKeyset",
                        "sharedKeyset",
                        reader
                    )
                2 ->
                    orgKeysets = listOfKusKeysetTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orgKeysets",
                        "orgKeysets",
                        reader
                    )
            }
        }
        reader.endObject()
        // The missing-key checks run only after the whole object is read; for example,
        // {"ttl":30,"sharedKeyset":{...}} ends with orgKeysets still null and throws
        // missingProperty for orgKeysets.
        return KusPubnubAuth(
            ttl = ttl ?: throw Util.missingProperty(
                "ttl",
                "ttl",
                reader
            ),
            sharedKeyset = sharedKeyset ?: throw Util.missingProperty(
                "sharedKeyset",
                "sharedKeyset",
                reader
            ),
            orgKeysets = orgKeysets ?: throw Util.missingProperty(
                "orgKeysets",
                "orgKeysets",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: KusPubnubAuth?
    ) {
        // Null values need the adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ttl")
        // All three keys are always written, in the same order as the options list.
        doubleAdapter.toJson(writer, value_.ttl)

        writer.name("sharedKeyset")
        kusKeysetTokenAdapter.toJson(writer, value_.sharedKeyset)

        writer.name("orgKeysets")
        listOfKusKeysetTokenAdapter.toJson(writer, value_.orgKeysets)
        writer.endObject()
    }
}
