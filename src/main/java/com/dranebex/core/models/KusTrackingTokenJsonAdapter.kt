/*
 * Converts KusTrackingToken to and from JSON objects with Moshi. fromJson reads each known key
 * into a local and clears that key's bit in a mask. It then builds the token with the primary
 * constructor if every defaulted property was read. Otherwise it uses a cached reflective
 * constructor that takes the mask. toJson writes all nine properties in a fixed order, and the
 * field adapters come once from the supplied Moshi instance.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class KusTrackingTokenJsonAdapter(moshi: Moshi) : JsonAdapter<KusTrackingToken>() {
    /**
     * The key order fixes the indices that selectName returns, so each when branch in fromJson
     * must match its name's position here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "rawJson", "customerId", "trackingId", "token", "verified", "isSharedPref",
            "email", "externalId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "rawJson")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "token")

    /**
     * This adapter uses the primitive boolean type, so fromJson rejects a JSON null for verified
     * or isSharedPref instead of applying the default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "verified")

    /**
     * Caches the defaults constructor after its first lookup; two threads racing on the first
     * lookup only repeat it.
     */
    @Volatile
    private var constructorRef: Constructor<KusTrackingToken>? = null

    /**
     * The capacity 38 is the exact text length: 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("KusTrackingToken").append(')')
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun fromJson(reader: JsonReader): KusTrackingToken {
        var id: String? = null
        var rawJson: Any? = null
        var customerId: String? = null
        var trackingId: String? = null
        var token: String? = null
        var verified: Boolean? = false
        var isSharedPref: Boolean? = false
        var email: String? = null
        var externalId: String? = null

        // All bits start set, meaning every defaulted property is missing; the branches clear 1
        // for id, 2 rawJson, 4 customerId, 8 trackingId, 0x20 verified, 0x40 isSharedPref, 0x80
        // email and 0x100 externalId.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    rawJson = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    customerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    trackingId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    token = stringAdapter.fromJson(reader)
                    // A JSON null token fails here, while a missing token key fails later when the
                    // object is built.
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                5 -> {
                    verified = booleanAdapter.fromJson(reader)
                    if (verified == null) {
                        throw Util.unexpectedNull("verified", "verified", reader)
                    }
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    isSharedPref = booleanAdapter.fromJson(reader)
                    if (isSharedPref == null) throw Util.unexpectedNull("isSharedPref", "isSharedPref",
                            reader)
                    mask0 = mask0 and (0x40.inv())
                }
                7 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80.inv())
                }
                8 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100.inv())
                }
                -1 -> {
                    // For an unknown key selectName returns -1, and the key and its value are
                    // dropped, so extra fields are not errors.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every defaulted property was present in the JSON
        if (mask0 == 0xfffffe10.toInt()) {
            // 0xfffffe10 is -1 with the eight defaulted bits cleared; only 0x10, the bit token
            // would use, stays set. For example, JSON with all nine keys reaches this path.
            return KusTrackingToken(
                id = id,
                rawJson = rawJson,
                customerId = customerId,
                trackingId = trackingId,
                token = token ?: throw Util.missingProperty("token", "token", reader),
                verified = verified!!,
                isSharedPref = isSharedPref!!,
                email = email,
                externalId = externalId
            )
        } else {
            // The defaults constructor applies a property's declared default wherever its mask bit
            // is set. For example, JSON with only token leaves mask0 at -1, so all eight other
            // properties get their defaults.
            val localConstructor = this.constructorRef ?: KusTrackingToken::class.java.getDeclaredConstructor(
                    String::class.java,
                    Any::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).let dbg@ {
                constructorRef = it
                return@dbg it
            }
            // The trailing null fills the marker parameter, and a missing token throws before the
            // call.
            return localConstructor.newInstance(
                    id,
                    rawJson,
                    customerId,
                    trackingId,
                    token ?: throw Util.missingProperty("token", "token", reader),
                    verified,
                    isSharedPref,
                    email,
                    externalId,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value is rejected instead of written as JSON null; a nullSafe wrapper covers that
     * case.
     */
    override fun toJson(writer: JsonWriter, value_: KusTrackingToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys go out in options order, and null properties are still handed to the writer.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("rawJson")
        nullableAnyAdapter.toJson(writer, value_.rawJson)
        writer.name("customerId")
        nullableStringAdapter.toJson(writer, value_.customerId)
        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value_.trackingId)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("verified")
        booleanAdapter.toJson(writer, value_.verified)
        writer.name("isSharedPref")
        booleanAdapter.toJson(writer, value_.isSharedPref)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value_.externalId)
        writer.endObject()
    }
}
