/*
 * Converts Action.Native.FlightsAction values to and from JSON for Gson, using a string tag stored
 * under the property "FlightsAction" to tell which of the 25 subtypes a JSON object holds. read
 * parses the input into a tree and gets the tag from it through innerClassTagFromJson. It looks
 * the tag up first among four singleton objects and then among 21 classes, and it builds a class
 * match through the injected Gson. write serializes the value with the adapter for its concrete
 * subtype and then adds the tag taken from classesToNames. The three companion maps are read-only
 * and are used by both directions, so a value survives a write followed by a read only while each
 * subtype has the same name in classesToNames and in one of the two lookup maps.
 */
package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.models.actions.Action
import kotlin.reflect.KClass

/**
 * The Gson instance is kept for the whole life of the adapter and does all the per-subtype work:
 * building values in read, building JSON trees in write, and fetching the JsonElement adapter that
 * emits the final tree.
 */
class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction(
  private val gson: Gson
): TypeAdapter<Action.Native.FlightsAction>() {
  /**
   * Returns null only for a JSON null; every other input either resolves to a subtype or ends in a
   * JsonParseException. Example: {"FlightsAction":"toast", ...} misses namesToObjects, hits
   * Toast::class in namesToClasses, and is built by gson.fromJson.
   */
  override fun read(reader: JsonReader): Action.Native.FlightsAction? {
    // A literal null is consumed here so that the reader moves past it, and no tag lookup is
    // attempted on it.
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    }
    // The whole value is read into a tree first, because the tag must be known before the target
    // class can be chosen. The same tree, tag included, is then handed to gson.fromJson below.
    val jsonElement = JsonParser.parseReader(reader)

    // The property name passed is the constant "FlightsAction", the same one that write adds. The
    // returned value is used as-is as the key into both lookup maps.
    val typeTagValue = innerClassTagFromJson(Companion.typeTag, jsonElement)
    val objectByNameMatch = Companion.namesToObjects[typeTagValue]      // Try finding a registered object with the type tag value
    // A match here returns the registered shared instance, so for these four tags nothing in the
    // JSON besides the tag is used.
    if (objectByNameMatch != null) {
      return objectByNameMatch
    }

    // Until here, no object found. Try finding a registered class with the type tag value
    val classByNameMatch = Companion.namesToClasses[typeTagValue]
    // This step is reached only when the tag names none of the four objects. The 21 class keys and
    // the 4 object keys are disjoint, so the order of the two lookups does not change which
    // subtype a tag resolves to.
    if (classByNameMatch != null) {
      // Passing the concrete subclass makes Gson use the adapter for that subclass, so its own
      // fields are filled from the tree.
      val match: Action.Native.FlightsAction? = gson.fromJson(jsonElement, classByNameMatch.java)
      // A null result from Gson falls through to the exception rather than being returned, so a
      // non-null tag never yields a null value.
      if (match != null) {
        return match
      }
    }

    // Throw an error if nothing is found
    throw JsonParseException("No matching class was found for: $typeTagValue in FlightsAction")
  }

  /**
   * Writes a JSON null for a null value. Otherwise it builds a JSON object holding the subtype's
   * fields plus the tag, and then streams that object to the writer.
   */
  override fun write(writer: JsonWriter, value: Action.Native.FlightsAction?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    // The when is an expression with no else branch, so Kotlin requires it to cover every subtype.
    // A new subtype therefore needs its own branch here as well as entries in classesToNames and
    // in one of the two lookup maps.
    val jsonObject = when (value) {
      is Action.Native.FlightsAction.Authentication -> {
        // asJsonObject requires the subtype's serialized form to be a JSON object, since a tag can
        // only be added as a property of one. addProperty stores the tag under "FlightsAction",
        // replacing any property of that name the subtype produced itself.
        gson.toJsonTree(value, Action.Native.FlightsAction.Authentication::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.Authentication::class])
        }
      }
      is Action.Native.FlightsAction.Funnel -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.Funnel::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.Funnel::class])
        }
      }
      is Action.Native.FlightsAction.Ground -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.Ground::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.Ground::class])
        }
      }
      is Action.Native.FlightsAction.HomesDatesAction -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.HomesDatesAction::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.HomesDatesAction::class])
        }
      }
      is Action.Native.FlightsAction.HomesGuestAction -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.HomesGuestAction::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.HomesGuestAction::class])
        }
      }
      is Action.Native.FlightsAction.InstagramStory -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.InstagramStory::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.InstagramStory::class])
        }
      }
      is Action.Native.FlightsAction.JsonViewer -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.JsonViewer::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.JsonViewer::class])
        }
      }
      is Action.Native.FlightsAction.Dranebex -> {
        // Example: a Dranebex value is written as its own fields plus "FlightsAction":"dranebex",
        // and read maps "dranebex" back to Dranebex::class.
        gson.toJsonTree(value, Action.Native.FlightsAction.Dranebex::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.Dranebex::class])
        }
      }
      is Action.Native.FlightsAction.Lodging -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.Lodging::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.Lodging::class])
        }
      }
      is Action.Native.FlightsAction.Passenger -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.Passenger::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.Passenger::class])
        }
      }
      is Action.Native.FlightsAction.Payment -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.Payment::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.Payment::class])
        }
      }
      is Action.Native.FlightsAction.Permission -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.Permission::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.Permission::class])
        }
      }
      is Action.Native.FlightsAction.PlayIntegrity -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.PlayIntegrity::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.PlayIntegrity::class])
        }
      }
      is Action.Native.FlightsAction.PublishState -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.PublishState::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.PublishState::class])
        }
      }
      is Action.Native.FlightsAction.PublishValue -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.PublishValue::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.PublishValue::class])
        }
      }
      is Action.Native.FlightsAction.PriceDropExplainer -> {
        // PriceDropExplainer is also in namesToObjects, so reading this JSON back returns the
        // registered object and ignores any other properties written here.
        gson.toJsonTree(value, Action.Native.FlightsAction.PriceDropExplainer::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.PriceDropExplainer::class])
        }
      }
      is Action.Native.FlightsAction.PurchaseComplete -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.PurchaseComplete::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.PurchaseComplete::class])
        }
      }
      is Action.Native.FlightsAction.ReadFromClipboard -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.ReadFromClipboard::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.ReadFromClipboard::class])
        }
      }
      is Action.Native.FlightsAction.Recaptcha -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.Recaptcha::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.Recaptcha::class])
        }
      }
      is Action.Native.FlightsAction.ReloadTabBar -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.ReloadTabBar::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.ReloadTabBar::class])
        }
      }
      is Action.Native.FlightsAction.Screenshot -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.Screenshot::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.Screenshot::class])
        }
      }
      is Action.Native.FlightsAction.Share -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.Share::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.Share::class])
        }
      }
      is Action.Native.FlightsAction.Subscription -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.Subscription::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.Subscription::class])
        }
      }
      is Action.Native.FlightsAction.SyncContacts -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.SyncContacts::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.SyncContacts::class])
        }
      }
      is Action.Native.FlightsAction.Toast -> {
        gson.toJsonTree(value, Action.Native.FlightsAction.Toast::class.java).asJsonObject.apply {
          addProperty(Companion.typeTag, Companion.classesToNames[Action.Native.FlightsAction.Toast::class])
        }
      }
    }
    // The finished tree is emitted through Gson's JsonElement adapter, so the writer receives
    // exactly the object built above, tag included.
    gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
  }

  /**
   * The maps are built once per class, are never modified, and are shared by every instance of
   * this adapter.
   */
  companion object {
    /**
     * This is the JSON property name that carries the subtype name, not a subtype name itself. It
     * must be the same in read and write, which both take it from here.
     */
    private const val typeTag = "FlightsAction"

    /**
     * The values here are the object subtypes, PriceDropExplainer, PublishState, PurchaseComplete
     * and ReloadTabBar, and read returns them directly without any deserialization.
     */
    private val namesToObjects = mapOf<String, Action.Native.FlightsAction>(
      "priceDropExplainer" to Action.Native.FlightsAction.PriceDropExplainer,
      "publishState" to Action.Native.FlightsAction.PublishState,
      "purchaseComplete" to Action.Native.FlightsAction.PurchaseComplete,
      "reloadTabBar" to Action.Native.FlightsAction.ReloadTabBar,
    )

    /**
     * The values here are the subtype classes that read has to build from JSON. A key here may
     * differ from the class name, for example "homesDatesSelector" maps to HomesDatesAction, so
     * the wire name comes only from these maps and classesToNames.
     */
    private val namesToClasses = mapOf<String, KClass<out Action.Native.FlightsAction>>(
      "authentication" to Action.Native.FlightsAction.Authentication::class,
      "funnel" to Action.Native.FlightsAction.Funnel::class,
      "ground" to Action.Native.FlightsAction.Ground::class,
      "homesDatesSelector" to Action.Native.FlightsAction.HomesDatesAction::class,
      "homesGuestSelector" to Action.Native.FlightsAction.HomesGuestAction::class,
      "instagramStory" to Action.Native.FlightsAction.InstagramStory::class,
      "jsonViewer" to Action.Native.FlightsAction.JsonViewer::class,
      "dranebex" to Action.Native.FlightsAction.Dranebex::class,
      "lodging" to Action.Native.FlightsAction.Lodging::class,
      "passenger" to Action.Native.FlightsAction.Passenger::class,
      "payment" to Action.Native.FlightsAction.Payment::class,
      "permission" to Action.Native.FlightsAction.Permission::class,
      "playIntegrity" to Action.Native.FlightsAction.PlayIntegrity::class,
      "publishValue" to Action.Native.FlightsAction.PublishValue::class,
      "readFromClipboard" to Action.Native.FlightsAction.ReadFromClipboard::class,
      "recaptcha" to Action.Native.FlightsAction.Recaptcha::class,
      "screenshot" to Action.Native.FlightsAction.Screenshot::class,
      "share" to Action.Native.FlightsAction.Share::class,
      "subscription" to Action.Native.FlightsAction.Subscription::class,
      "syncContacts" to Action.Native.FlightsAction.SyncContacts::class,
      "toast" to Action.Native.FlightsAction.Toast::class,
    )

    /**
     * This is the inverse of namesToObjects and namesToClasses combined: 4 + 21 = 25 entries. Each
     * name here must match the key used for that subtype in those maps.
     */
    private val classesToNames = mapOf<KClass<out Action.Native.FlightsAction>, String>(
      Action.Native.FlightsAction.Authentication::class to "authentication",
      Action.Native.FlightsAction.Funnel::class to "funnel",
      Action.Native.FlightsAction.Ground::class to "ground",
      Action.Native.FlightsAction.HomesDatesAction::class to "homesDatesSelector",
      Action.Native.FlightsAction.HomesGuestAction::class to "homesGuestSelector",
      Action.Native.FlightsAction.InstagramStory::class to "instagramStory",
      Action.Native.FlightsAction.JsonViewer::class to "jsonViewer",
      Action.Native.FlightsAction.Dranebex::class to "dranebex",
      Action.Native.FlightsAction.Lodging::class to "lodging",
      Action.Native.FlightsAction.Passenger::class to "passenger",
      Action.Native.FlightsAction.Payment::class to "payment",
      Action.Native.FlightsAction.Permission::class to "permission",
      Action.Native.FlightsAction.PlayIntegrity::class to "playIntegrity",
      Action.Native.FlightsAction.PriceDropExplainer::class to "priceDropExplainer",
      Action.Native.FlightsAction.PublishState::class to "publishState",
      Action.Native.FlightsAction.PublishValue::class to "publishValue",
      Action.Native.FlightsAction.PurchaseComplete::class to "purchaseComplete",
      Action.Native.FlightsAction.ReadFromClipboard::class to "readFromClipboard",
      Action.Native.FlightsAction.Recaptcha::class to "recaptcha",
      Action.Native.FlightsAction.ReloadTabBar::class to "reloadTabBar",
      Action.Native.FlightsAction.Screenshot::class to "screenshot",
      Action.Native.FlightsAction.Share::class to "share",
      Action.Native.FlightsAction.Subscription::class to "subscription",
      Action.Native.FlightsAction.SyncContacts::class to "syncContacts",
      Action.Native.FlightsAction.Toast::class to "toast",
    )
  }
}
