/*
 * Moshi adapter that converts KusCustomerDescribeAttributes to and from a JSON object with seven
 * keys. fromJson walks the object's names and decodes each known one with an adapter for its
 * element type. It clears that property's bit in a mask and skips unknown names. When every key
 * was seen, it calls the primary constructor. Otherwise it invokes the synthetic defaults
 * constructor, looked up once and cached, and passes the mask so unseen properties take their
 * declared defaults. toJson writes all seven names in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class KusCustomerDescribeAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusCustomerDescribeAttributes>() {

    /**
     * Name order here fixes the indexes selectName returns: 0 is emails through 6 is custom,
     * matching the when branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("emails", "sharedEmails", "phones", "sharedPhones", "socials", "sharedSocials", "custom")

    /**
     * Serves both emails and sharedEmails; the phone and social adapters below are likewise each
     * shared by a deprecated and a shared property.
     */
    private val nullableListOfKusEmailAdapter: JsonAdapter<List<KusEmail>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, KusEmail::class.java), emptySet(), "emails")

    private val nullableListOfKusPhoneAdapter: JsonAdapter<List<KusPhone>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, KusPhone::class.java), emptySet(), "phones")

    private val nullableListOfKusSocialAdapter: JsonAdapter<List<KusSocial>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, KusSocial::class.java), emptySet(), "socials")

    /**
     * Values in custom are decoded by the adapter Moshi resolves for Any, so nested JSON objects
     * and arrays arrive as generic maps and lists.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "custom"
        )

    @Volatile
    private var constructorRef: Constructor<KusCustomerDescribeAttributes>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("KusCustomerDescribeAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): KusCustomerDescribeAttributes {
        var emails: List<KusEmail>? = null
        var sharedEmails: List<KusEmail>? = null
        var phones: List<KusPhone>? = null
        var sharedPhones: List<KusPhone>? = null
        var socials: List<KusSocial>? = null
        var sharedSocials: List<KusSocial>? = null
        var custom: Map<String, Any>? = null
        // Each cleared bit marks a property read from JSON; set bits fall back to defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    emails = nullableListOfKusEmailAdapter.fromJson(reader)
                    // Clears bit 0; each later branch clears the next bit, up to bit 6 for custom.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    sharedEmails = nullableListOfKusEmailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    phones = nullableListOfKusPhoneAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    sharedPhones = nullableListOfKusPhoneAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    socials = nullableListOfKusSocialAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    sharedSocials = nullableListOfKusSocialAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    custom = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing all seven low bits leaves 0xFFFFFF80, so every key was present. If custom is
        // absent, bit 6 stays set, the mask is 0xFFFFFFC0, and the else branch applies its
        // default. A key given as JSON null still counts as present.
        return if (mask0 == 0xFFFFFF80.toInt()) {
            KusCustomerDescribeAttributes(
                emails = emails,
                sharedEmails = sharedEmails,
                phones = phones,
                sharedPhones = sharedPhones,
                socials = socials,
                sharedSocials = sharedSocials,
                custom = custom,
            )
        } else {
            // Reflective lookup of the Kotlin defaults constructor: the seven properties, then an
            // int whose set bits select defaults, then a trailing marker parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?: KusCustomerDescribeAttributes::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The marker argument is passed as null; values for properties whose bit is still set
            // are replaced by their defaults.
            localConstructor.newInstance(
                emails,
                sharedEmails,
                phones,
                sharedPhones,
                socials,
                sharedSocials,
                custom,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: KusCustomerDescribeAttributes?) {
        if (value == null) {
            // Null input is rejected rather than written; callers that need nullable output wrap
            // the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emails")
        nullableListOfKusEmailAdapter.toJson(writer, value.emails)
        writer.name("sharedEmails")
        nullableListOfKusEmailAdapter.toJson(writer, value.sharedEmails)
        writer.name("phones")
        nullableListOfKusPhoneAdapter.toJson(writer, value.phones)
        writer.name("sharedPhones")
        nullableListOfKusPhoneAdapter.toJson(writer, value.sharedPhones)
        writer.name("socials")
        nullableListOfKusSocialAdapter.toJson(writer, value.socials)
        writer.name("sharedSocials")
        nullableListOfKusSocialAdapter.toJson(writer, value.sharedSocials)
        writer.name("custom")
        nullableMapOfStringAnyAdapter.toJson(writer, value.custom)
        writer.endObject()
    }
}
