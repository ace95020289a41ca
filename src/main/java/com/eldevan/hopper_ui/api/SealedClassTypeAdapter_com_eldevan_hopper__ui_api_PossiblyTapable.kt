/*
 * Uses the same tag scheme for the generic PossiblyTapable, with two differences. A types map from
 * type-variable names to concrete Types rebuilds the full generic type of each subclass before
 * Gson reads or writes it. Unrecognised input is kept rather than rejected: a read with an unknown
 * tag returns an Unknown wrapping the parsed tree. Writing that Unknown emits the stored tree as
 * it is, with no tag added, so such input survives a read-write round trip.
 */
package com.eldevan.hopper_ui.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * Type adapter for com.eldevan.hopper_ui.api.PossiblyTapable
 */
public class SealedClassTypeAdapter_com_eldevan_hopper__ui_api_PossiblyTapable<C : ContentModelData.Component, A : Action>(
  private val gson: Gson,
  private val types: Map<String, Type>
) : TypeAdapter<PossiblyTapable<C, A>>() {
  public override fun read(jsonReader: JsonReader): PossiblyTapable<C, A>? {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull()
      return null
    }

    val jsonElement = JsonParser.parseReader(jsonReader)
    val eventName = innerClassTagFromJson(typeTag, jsonElement)

    namesToObjects[eventName]?.let {
      return it as PossiblyTapable<C, A>
    }
    // The subclass's type parameters are looked up by name in types, in declaration order. For
    // parameters named C and A mapped to X and Y, the result is the subclass parameterized as <X,
    // Y>. mapNotNull drops names with no entry, so types needs an entry for each parameter.
    namesToClasses[eventName]?.let { eventClass ->
      val eventParameterizedType = TypeToken.getParameterized(eventClass.java, *
          eventClass.java.typeParameters.mapNotNull { types[it.name] }.toTypedArray()).type
      gson.fromJson<PossiblyTapable<C, A>?>(jsonElement,
          eventParameterizedType)?.let { return it }
    }
    // This is the fallback for a tag found in neither map or for a null decode: the raw tree is
    // wrapped instead of throwing.
    return PossiblyTapable.Unknown(jsonElement)
  }

  @Suppress("DEPRECATION")
  public override fun write(jsonWriter: JsonWriter, event: PossiblyTapable<C, A>?) {
    if (event == null) {
      jsonWriter.nullValue()
      return
    }

    val jsonElement = when (val it: PossiblyTapable<C, A> = event) {
      is PossiblyTapable.Tapable -> {
        val eventParameterizedType = TypeToken.getParameterized(PossiblyTapable.Tapable::class.java,
            *
            PossiblyTapable.Tapable::class.java.typeParameters.mapNotNull {
          types[it.name]
        }.toTypedArray()).type
        gson.toJsonTree(it, eventParameterizedType).asJsonObject.apply {
          // For a Tapable value the tree gains "PossiblyTapable": "Tapable" before it is written
          // through the JsonElement adapter.
          addProperty(typeTag, classesToNames[PossiblyTapable.Tapable::class])
        }
      }

      is PossiblyTapable.Untapable -> {
        val eventParameterizedType = TypeToken.getParameterized(PossiblyTapable.Untapable::class.java,
            *
            PossiblyTapable.Untapable::class.java.typeParameters.mapNotNull {
          types[it.name]
        }.toTypedArray()).type
        gson.toJsonTree(it, eventParameterizedType).asJsonObject.apply {
          addProperty(typeTag, classesToNames[PossiblyTapable.Untapable::class])
        }
      }

      is PossiblyTapable.Unknown<C, A> -> it.value
    }
    gson.getAdapter(JsonElement::class.java).write(jsonWriter, jsonElement)
  }

  public companion object {
    private const val typeTag: String = "PossiblyTapable"

    private val namesToObjects = mapOf<String, PossiblyTapable<*, *>>(
      
    )

    /**
     * Maps each tag name to the subclass that read decodes it as; classesToNames holds the reverse
     * pairs used by write.
     */
    private val namesToClasses =
        mapOf<String, KClass<out PossiblyTapable<*, *>>>("Tapable" to
        PossiblyTapable.Tapable::class,
        "Untapable" to
        PossiblyTapable.Untapable::class,
    )

    private val classesToNames = mapOf<KClass<out PossiblyTapable<*, *>>,
        String>(PossiblyTapable.Tapable::class to "Tapable",
        PossiblyTapable.Untapable::class to "Untapable",
    )
  }
}
