/*
 * Converts KusChatMessageNetworkPostBody to and from a JSON object with Moshi, delegating each
 * property to a per-type adapter created once from the supplied Moshi. Reading matches names
 * against a fixed option list, collects values into locals and records in a bit mask which
 * defaultable properties appeared. If all three defaultable JSON properties appeared, it calls the
 * primary constructor directly; otherwise it reflects on the Kotlin default-argument constructor,
 * cached after first lookup, passing the mask so absent properties take their declared defaults.
 * Writing emits all seven names in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [KusChatMessageNetworkPostBody]; `isAiResponse` is never read or written.
 */
internal class KusChatMessageNetworkPostBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusChatMessageNetworkPostBody>() {
    /**
     * selectName returns indexes 0 to 6 in this order, so the when branches in fromJson depend on
     * it; any name outside the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "session",
        "body",
        "payload",
        "lastDeflection",
        "attachments",
        "initialMessages",
        "initialMessagesUserId",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "session",
    )

    /**
     * Shared by body, payload and initialMessagesUserId; unlike session, a JSON null read through
     * it is stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "body",
    )

    private val nullableKusKbLastDeflectionDataAdapter:
        JsonAdapter<KusKbLastDeflectionData?> = moshi.adapter(
        KusKbLastDeflectionData::class.java,
        emptySet(),
        "lastDeflection",
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "attachments",
        )

    private val nullableListOfKusInitialAgentMessageAdapter:
        JsonAdapter<List<KusInitialAgentMessage>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            KusInitialAgentMessage::class.java,
        ),
        emptySet(),
        "initialMessages",
    )

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("KusChatMessageNetworkPostBody")
        append(')')
    }

    /**
     * Looked up on the first read that needs defaults and reused afterwards; volatile so a stored
     * reference is seen by other threads, though two threads arriving together may each look it up
     * once.
     */
    @Volatile
    private var constructorRef: Constructor<KusChatMessageNetworkPostBody>? =
        null

    override fun fromJson(reader: JsonReader): KusChatMessageNetworkPostBody {
        var session: String? = null
        var body: String? = null
        var payload: String? = null
        var lastDeflection: KusKbLastDeflectionData? = null
        var attachments: List<String>? = null
        var initialMessages: List<KusInitialAgentMessage>? = null
        var initialMessagesUserId: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for session fails immediately here, while an absent session fails
                // only after the object ends, at construction. If a name repeats, the later value
                // overwrites the earlier one.
                0 -> session = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("session", "session", reader)
                1 -> body = nullableStringAdapter.fromJson(reader)
                2 -> payload = nullableStringAdapter.fromJson(reader)
                3 -> {
                    lastDeflection =
                        nullableKusKbLastDeflectionDataAdapter.fromJson(reader)
                    // Bit 3 matches the fourth constructor parameter; bits 4 and 6 below likewise
                    // match attachments and initialMessagesUserId by position.
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    attachments = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                // initialMessages has no default, so it has no mask bit and simply stays null when
                // absent, as do body and payload.
                5 -> initialMessages =
                    nullableListOfKusInitialAgentMessageAdapter.fromJson(reader)
                6 -> {
                    initialMessagesUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 (0xffffffff) and clearing 0x08, 0x10 and 0x40 gives 0xffffffa7, so this
        // branch runs only when lastDeflection, attachments and initialMessagesUserId were all
        // present; isAiResponse then gets its default false.
        if (mask0 == 0xffffffa7.toInt()) {
            return KusChatMessageNetworkPostBody(
                session = session ?: throw Util.missingProperty("session",
                    "session", reader),
                body = body,
                payload = payload,
                lastDeflection = lastDeflection,
                attachments = attachments,
                initialMessages = initialMessages,
                initialMessagesUserId = initialMessagesUserId,
            )
        } else {
            // Example: {"session":"s","attachments":[]} leaves mask0 at 0xffffffb7, so this path
            // runs and lastDeflection and initialMessagesUserId fall back to null. The signature
            // lists the seven declared types, the boxed Boolean, the int mask and the marker type.
            val localConstructor: Constructor<KusChatMessageNetworkPostBody> =
                this.constructorRef ?:
                    KusChatMessageNetworkPostBody::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java,
                        KusKbLastDeflectionData::class.java, List::class.java,
                        List::class.java, String::class.java, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
                    it }
            // The null for isAiResponse is ignored because its bit 7 is still set in mask0, so its
            // default false applies; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                session ?: throw Util.missingProperty("session", "session",
                    reader),
                body,
                payload,
                lastDeflection,
                attachments,
                initialMessages,
                initialMessagesUserId,
                null,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter,
        value: KusChatMessageNetworkPostBody?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Every name is written even when its value is null; Moshi's writer drops a null-valued
        // name unless serializeNulls is enabled, so such fields read back through the
        // default-constructor path.
        writer.beginObject()
        writer.name("session")
        stringAdapter.toJson(writer, value.session)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("payload")
        nullableStringAdapter.toJson(writer, value.payload)
        writer.name("lastDeflection")
        nullableKusKbLastDeflectionDataAdapter.toJson(writer, value.lastDeflection)
        writer.name("attachments")
        nullableListOfStringAdapter.toJson(writer, value.attachments)
        writer.name("initialMessages")
        nullableListOfKusInitialAgentMessageAdapter.toJson(writer,
            value.initialMessages)
        writer.name("initialMessagesUserId")
        nullableStringAdapter.toJson(writer, value.initialMessagesUserId)
        writer.endObject()
    }
}
