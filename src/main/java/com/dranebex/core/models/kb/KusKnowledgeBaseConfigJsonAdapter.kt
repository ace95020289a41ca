/*
 * Converts KusKnowledgeBaseConfig to and from JSON with Moshi. fromJson matches each key against a
 * fixed option table, hands each value to a delegate adapter and skips unknown keys. It builds the
 * object only after the whole JSON object is read, and fails if subdomain or baseUrl is null or
 * absent. toJson writes the three properties in a fixed order.
 */
package com.dranebex.core.models.kb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusKnowledgeBaseConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusKnowledgeBaseConfig>() {
    /**
     * Option indices 0, 1 and 2 select domain, subdomain and baseUrl in the when branches of
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("domain", "subdomain", "baseUrl")

    private val nullableKusExternalDomainAdapter: JsonAdapter<KusExternalDomain?> =
            moshi.adapter(KusExternalDomain::class.java, emptySet(), "domain")

    /**
     * One String adapter serves both subdomain and baseUrl, so fromJson checks for a null result
     * itself.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "subdomain")

    override fun toString(): String = "GeneratedJsonAdapter(KusKnowledgeBaseConfig)"

    override fun fromJson(reader: JsonReader): KusKnowledgeBaseConfig {
        var domain: KusExternalDomain? = null
        var subdomain: String? = null
        var baseUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> domain = nullableKusExternalDomainAdapter.fromJson(reader)
                // A JSON null fails at once: for example, {"subdomain": null} throws before
                // baseUrl is seen. A repeated key simply overwrites the earlier value.
                1 -> subdomain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subdomain", "subdomain", reader)
                2 -> baseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseUrl", "baseUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys may arrive in any order. A required key that never appeared leaves its local null
        // and throws missingProperty, while an absent domain simply stays null.
        return KusKnowledgeBaseConfig(
                domain = domain,
                subdomain = subdomain ?: throw Util.missingProperty("subdomain", "subdomain", reader),
                baseUrl = baseUrl ?: throw Util.missingProperty("baseUrl", "baseUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KusKnowledgeBaseConfig?) {
        // A null config is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("domain")
        nullableKusExternalDomainAdapter.toJson(writer, value.domain)
        writer.name("subdomain")
        stringAdapter.toJson(writer, value.subdomain)
        writer.name("baseUrl")
        stringAdapter.toJson(writer, value.baseUrl)
        writer.endObject()
    }
}
