/*
 * Converts creator records with Moshi, reading type and data as nullable strings through one
 * shared string adapter. fromJson tracks in a bit mask whether type appeared. If it did, the
 * constructor is called directly. Otherwise the synthetic defaults constructor is looked up once,
 * cached in a volatile field and invoked reflectively, so the class's own default for type
 * applies.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusCreatedByJsonAdapter(moshi: Moshi) : JsonAdapter<KusCreatedBy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<KusCreatedBy>? = null

  override fun toString(): String = "GeneratedJsonAdapter(KusCreatedBy)"

  override fun fromJson(reader: JsonReader): KusCreatedBy {
    var type: String? = null
    var data: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          // Cleared even when the value is JSON null, so {"type":null} keeps type null instead of
          // falling back to the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> data = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"data":"a"} leaves mask0 at -1, so the reflective branch runs and type gets its
    // default; {"type":"bot","data":"a"} gives 0xfffffffe and takes the direct call.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      KusCreatedBy(
          type = type,
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<KusCreatedBy> = this.constructorRef ?:
          KusCreatedBy::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          type,
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: KusCreatedBy?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("data")
    nullableStringAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
