/*
 * Handles the Tapable branch of PossiblyTapable with the same mechanism as its parent adapter. It
 * looks up the tag under typeTag, rebuilds generic types from the types map, and has Gson decode
 * or encode against the concrete subclass. Unspecified and WithAction are the two tagged forms.
 * Anything else that is read becomes Tapable.Unknown holding the raw tree, and write sends that
 * tree back out unchanged.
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
 * Type adapter for com.eldevan.hopper_ui.api.PossiblyTapable.Tapable
 */
public class SealedClassTypeAdapter_com_eldevan_hopper__ui_api_PossiblyTapable_Tapable<C : ContentModelData.Component, A : Action>(
  private val gson: Gson,
  private val types: Map<String, Type>
) : TypeAdapter<PossiblyTapable.Tapable<C, A>>() {
  /**
   * A JSON null is consumed and returned as null, so the reader ends up positioned past it.
   */
  public override fun read(jsonReader: JsonReader): PossiblyTapable.Tapable<C, A>? {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull()
      return null
    }

    val jsonElement = JsonParser.parseReader(jsonReader)
    val eventName = innerClassTagFromJson(typeTag, jsonElement)

    namesToObjects[eventName]?.let {
      return it as PossiblyTapable.Tapable<C, A>
    }
    // Decoding uses the parameterized subclass type, so its generic fields are resolved against
    // the types given in types. Names missing from types are dropped by mapNotNull.
    namesToClasses[eventName]?.let { eventClass ->
      val eventParameterizedType = TypeToken.getParameterized(eventClass.java, *
          eventClass.java.typeParameters.mapNotNull { types[it.name] }.toTypedArray()).type
      gson.fromJson<PossiblyTapable.Tapable<C, A>?>(jsonElement,
          eventParameterizedType)?.let { return it }
    }
    // An unmatched tag or a null decode keeps the raw tree instead of failing the read.
    return PossiblyTapable.Tapable.Unknown(jsonElement)
  }

  @Suppress("DEPRECATION")
  public override fun write(jsonWriter: JsonWriter, event: PossiblyTapable.Tapable<C, A>?) {
    if (event == null) {
      jsonWriter.nullValue()
      return
    }

    // The when covers all three Tapable forms. A new subclass needs a branch here and entries in
    // both name maps, since read only recognises names listed in namesToClasses.
    val jsonElement = when (val it: PossiblyTapable.Tapable<C, A> = event) {
      is PossiblyTapable.Tapable.Unspecified -> {
        val eventParameterizedType = TypeToken.getParameterized(PossiblyTapable.Tapable.Unspecified::class.java,
            *
            PossiblyTapable.Tapable.Unspecified::class.java.typeParameters.mapNotNull {
          types[it.name]
        }.toTypedArray()).type
        gson.toJsonTree(it, eventParameterizedType).asJsonObject.apply {
          addProperty(typeTag, classesToNames[PossiblyTapable.Tapable.Unspecified::class])
        }
      }

      is PossiblyTapable.Tapable.WithAction<C, A> -> {
        val eventParameterizedType =
            TypeToken.getParameterized(PossiblyTapable.Tapable.WithAction::class.java, *
            PossiblyTapable.Tapable.WithAction::class.java.typeParameters.mapNotNull {
          types[it.name]
        }.toTypedArray()).type
        gson.toJsonTree(it, eventParameterizedType).asJsonObject.apply {
          // A WithAction value is written with "Tapable": "WithAction" added to its object.
          addProperty(typeTag, classesToNames[PossiblyTapable.Tapable.WithAction::class])
        }
      }

      is PossiblyTapable.Tapable.Unknown<C, A> -> it.value
    }
    // The finished tree, tag included, goes to the same JsonWriter through Gson's JsonElement
    // adapter.
    gson.getAdapter(JsonElement::class.java).write(jsonWriter, jsonElement)
  }

  public companion object {
    private const val typeTag: String = "Tapable"

    private val namesToObjects = mapOf<String, PossiblyTapable.Tapable<*, *>>(
      
    )

    private val namesToClasses =
        mapOf<String, KClass<out PossiblyTapable.Tapable<*, *>>>("Unspecified" to
        PossiblyTapable.Tapable.Unspecified::class,
        "WithAction" to
        PossiblyTapable.Tapable.WithAction::class,
    )

    /**
     * This map is the inverse of namesToClasses: the name written for a class must be the one that
     * read maps back to it.
     */
    private val classesToNames = mapOf<KClass<out PossiblyTapable.Tapable<*, *>>,
        String>(PossiblyTapable.Tapable.Unspecified::class to "Unspecified",
        PossiblyTapable.Tapable.WithAction::class to "WithAction",
    )
  }
}
