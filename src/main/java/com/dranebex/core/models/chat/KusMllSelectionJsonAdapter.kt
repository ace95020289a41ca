/*
 * Converts KusMllSelection to and from a JSON object with two string keys. Each key may be absent
 * but must not be null. fromJson tracks the keys it read in a bit mask and falls back to the
 * cached synthetic defaults constructor when one is missing, so that constructor supplies the
 * empty-string default.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusMllSelectionJsonAdapter(moshi: Moshi) : JsonAdapter<KusMllSelection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fullPath",
      "displayName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullPath")

  @Volatile
  private var constructorRef: Constructor<KusMllSelection>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("KusMllSelection").append(')') }

  override fun fromJson(reader: JsonReader): KusMllSelection {
    var fullPath: String? = null
    var displayName: String? = null
    // Bit 0 stays set until fullPath is read, and bit 1 stays set until displayName is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fullPath = stringAdapter.fromJson(reader)
          // A JSON null is rejected even though the key itself is optional.
          if (fullPath == null) {
            throw Util.unexpectedNull("fullPath", "fullPath", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          displayName = stringAdapter.fromJson(reader)
          if (displayName == null) {
            throw Util.unexpectedNull("displayName", "displayName", reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The casts below hold because both bits are cleared only after both strings have been checked
    // as non-null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return KusMllSelection(
          fullPath = fullPath as String,
          displayName = displayName as String
      )
    }
    else {
      // Reflectively invoke the synthetic defaults constructor, then pass the `DEFAULT_CONSTRUCTOR_MARKER` for
      // the actual synthetic parameter.
      val localConstructor: Constructor<KusMllSelection> = this.constructorRef ?:
          KusMllSelection::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // For example, {"fullPath":"a/b"} leaves mask 0xfffffffe. Here null is passed for
      // displayName, and the set bit 1 makes the constructor use "" instead.
      return localConstructor.newInstance(
          fullPath,
          displayName,
          mask0,
          null)
    }
  }

  /**
   * Both strings are always written, because neither can be null.
   */
  override fun toJson(writer: JsonWriter, `value`: KusMllSelection?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fullPath")
    stringAdapter.toJson(writer, `value`.fullPath)
    writer.name("displayName")
    stringAdapter.toJson(writer, `value`.displayName)
    writer.endObject()
  }
}
