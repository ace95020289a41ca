/*
 * Converts the Action hierarchy to and from JSON with Gson, tagging each object with a string so
 * the concrete subtype can be recovered. Writing serializes a value by its concrete class and adds
 * the tag from classesToNames under the property named by typeTag. Reading parses the value into a
 * tree, gets the tag through innerClassTagFromJson, and resolves it first against the singleton
 * instances in namesToObjects and then against namesToClasses. The three companion maps are the
 * only shared state and must stay consistent: every tag that write emits must be a key in one of
 * the two reading maps, or values written here cannot be read back. Null values pass through as
 * JSON null in both directions.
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
import java.io.IOException
import kotlin.reflect.KClass

/**
 * Holds only the Gson instance passed in. It is used to serialize and deserialize each concrete
 * subtype and to write the finished tree, while all name mapping lives in the companion object.
 */
class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action(
  private val gson: Gson
) : TypeAdapter<Action>() {
  
  /**
   * Reads one JSON value and returns the matching Action, or null for a JSON null. The value is
   * buffered into a tree because the tag must be known before the class is chosen, and the same
   * tree is then handed to Gson for the subtype's own fields. Throws JsonParseException when the
   * tag is in neither map.
   */
  @Throws(IOException::class)
  override fun read(reader: JsonReader): Action? {
    // A JSON null yields a null Action rather than an error.
    if (reader.peek() == JsonToken.NULL) {
        // The null token must be consumed so that the reader is positioned after this value for
        // whatever the caller reads next.
        reader.nextNull()
        return null
    }
    
    // Consumes the whole value from the reader, so this adapter reads exactly one value whether or
    // not it carries a tag.
    val jsonElement = JsonParser.parseReader(reader)
    // The result is used as an exact, case-sensitive map key. For example, a tag of "push" selects
    // Push, while "Push" matches neither map and ends in the exception below.
    val typeName = innerClassTagFromJson(typeTag, jsonElement)
    
    // Singleton subtypes are returned as is; the others are deserialized by their class.
    namesToObjects[typeName]?.let { return it }
    // Only reached when the tag is not a singleton name, since the singleton lookup returns first.
    // The whole element, tag property included, is given to Gson for the concrete class.
    namesToClasses[typeName]?.let {
            // If Gson returns null here, the inner let does not return, and control falls through
            // to the exception, so a known tag can still fail.
            gson.fromJson(jsonElement, it.java)?.let { action -> return action }
    }
    // Reached for any tag absent from both maps. "DelayedAction" is the one key that starts with a
    // capital letter, so a tag of "delayedAction" lands here.
    throw JsonParseException("No matching class was found for: $typeName in Action")
  }
  
  /**
   * Writes value as a JSON object holding its subtype's fields plus the tag property, or as JSON
   * null. For example, an Action.Push is serialized by Gson as Push and gains "Action": "push",
   * which read maps back to Push.
   */
  @Throws(IOException::class)
  override fun write(out: JsonWriter, value: Action?) {
    // Mirrors read: null is written as JSON null with no tag.
    if (value == null) {
      out.nullValue()
      return
    }
    
    // The when is used as a value and has no else branch, so it compiles only while it covers
    // every case of value's type. A new subtype needs a branch here, an entry in classesToNames,
    // and an entry in namesToClasses or namesToObjects. Each branch passes the concrete class to
    // toJsonTree and calls asJsonObject, which throws if that subtype serializes to anything other
    // than a JSON object. The singletons Dismiss, Noop and Pop are written like the rest, although
    // read ignores their other fields.
    val jsonObject = when(value) {
      is com.eldevan.remote_ui.models.actions.Action.Analytics -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.Analytics::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.Analytics::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.CopyToClipboard -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.CopyToClipboard::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.CopyToClipboard::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.DelayedAction -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.DelayedAction::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.DelayedAction::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.Dismiss -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.Dismiss::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.Dismiss::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.Native -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.Native::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.Native::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.Offline -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.Offline::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.Offline::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.Noop -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.Noop::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.Noop::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.OpenURL -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.OpenURL::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.OpenURL::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.OverlayAction -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.OverlayAction::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.OverlayAction::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.Perform -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.Perform::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.Perform::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.Pop -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.Pop::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.Pop::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.Present -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.Present::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.Present::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.PublishValue -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.PublishValue::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.PublishValue::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.Push -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.Push::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.Push::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.ResetUsage -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.ResetUsage::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.ResetUsage::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.ScrollTo -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.ScrollTo::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.ScrollTo::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.SetValues -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.SetValues::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.SetValues::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.Specialize -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.Specialize::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.Specialize::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.Submit -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.Submit::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.Submit::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.TearDown -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.TearDown::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.TearDown::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.TrackUsage -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.TrackUsage::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.TrackUsage::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.TrackingPing -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.TrackingPing::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.TrackingPing::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.Update -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.Update::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.Update::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.UpdateAppPreferences -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.UpdateAppPreferences::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.UpdateAppPreferences::class]
    ) 
  }
      is com.eldevan.remote_ui.models.actions.Action.UpdateFromUI -> gson.toJsonTree(value, com.eldevan.remote_ui.models.actions.Action.UpdateFromUI::class.java).asJsonObject.apply {    addProperty(
        typeTag,
        classesToNames[com.eldevan.remote_ui.models.actions.Action.UpdateFromUI::class]
    ) 
  }
    }
    // The tree is written through Gson's JsonElement adapter into the same writer, so out's own
    // formatting settings apply to the final output.
    gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
  }
  
  /**
   * The maps are built once and shared by every instance of the adapter.
   */
  companion object {
        
    /**
     * Used both as the property name that write adds and as the argument passed to
     * innerClassTagFromJson on read, so changing it changes the JSON shape in both directions at
     * once.
     */
    private val typeTag = "Action"
    
    /**
     * Dismiss, Noop and Pop are singletons, so reading returns these instances and ignores any other
     * fields. They are checked before namesToClasses. They are absent from namesToClasses, so only
     * this map resolves their names.
     */
    private val namesToObjects = mapOf<String, com.eldevan.remote_ui.models.actions.Action>(      "dismiss" to com.eldevan.remote_ui.models.actions.Action.Dismiss,      "noop" to com.eldevan.remote_ui.models.actions.Action.Noop,      "pop" to com.eldevan.remote_ui.models.actions.Action.Pop)    
    
    /**
     * Maps tags to the 22 subtypes that read builds through Gson. Tags are not derived from class
     * names; for example, "overlay" selects OverlayAction. If a tag appeared both here and in
     * namesToObjects, namesToObjects would win because it is checked first.
     */
    private val namesToClasses = mapOf<String, KClass<out Action>>(      "analytics" to com.eldevan.remote_ui.models.actions.Action.Analytics::class,
      "copyToClipboard" to com.eldevan.remote_ui.models.actions.Action.CopyToClipboard::class,
      "DelayedAction" to com.eldevan.remote_ui.models.actions.Action.DelayedAction::class,
      "native" to com.eldevan.remote_ui.models.actions.Action.Native::class,
      "offline" to com.eldevan.remote_ui.models.actions.Action.Offline::class,
      "openURL" to com.eldevan.remote_ui.models.actions.Action.OpenURL::class,
      "overlay" to com.eldevan.remote_ui.models.actions.Action.OverlayAction::class,
      "perform" to com.eldevan.remote_ui.models.actions.Action.Perform::class,
      "present" to com.eldevan.remote_ui.models.actions.Action.Present::class,
      "publishValue" to com.eldevan.remote_ui.models.actions.Action.PublishValue::class,
      "push" to com.eldevan.remote_ui.models.actions.Action.Push::class,
      "resetUsage" to com.eldevan.remote_ui.models.actions.Action.ResetUsage::class,
      "scrollTo" to com.eldevan.remote_ui.models.actions.Action.ScrollTo::class,
      "setValues" to com.eldevan.remote_ui.models.actions.Action.SetValues::class,
      "specialize" to com.eldevan.remote_ui.models.actions.Action.Specialize::class,
      "submit" to com.eldevan.remote_ui.models.actions.Action.Submit::class,
      "tearDown" to com.eldevan.remote_ui.models.actions.Action.TearDown::class,
      "trackUsage" to com.eldevan.remote_ui.models.actions.Action.TrackUsage::class,
      "trackingPing" to com.eldevan.remote_ui.models.actions.Action.TrackingPing::class,
      "update" to com.eldevan.remote_ui.models.actions.Action.Update::class,
      "updateAppPreferences" to com.eldevan.remote_ui.models.actions.Action.UpdateAppPreferences::class,
      "updateFromUI" to com.eldevan.remote_ui.models.actions.Action.UpdateFromUI::class)    
    
    /**
     * The inverse of the two reading maps combined, with 25 entries: one for each write branch,
     * singletons included. Each value must equal the key that read looks up for the same class, or
     * written JSON will not read back as the same subtype.
     */
    private val classesToNames =   mapOf(com.eldevan.remote_ui.models.actions.Action.Analytics::class to "analytics", com.eldevan.remote_ui.models.actions.Action.CopyToClipboard::class to "copyToClipboard", com.eldevan.remote_ui.models.actions.Action.DelayedAction::class to "DelayedAction", com.eldevan.remote_ui.models.actions.Action.Dismiss::class to "dismiss", com.eldevan.remote_ui.models.actions.Action.Native::class to "native", com.eldevan.remote_ui.models.actions.Action.Offline::class to "offline", com.eldevan.remote_ui.models.actions.Action.Noop::class to "noop", com.eldevan.remote_ui.models.actions.Action.OpenURL::class to "openURL", com.eldevan.remote_ui.models.actions.Action.OverlayAction::class to "overlay", com.eldevan.remote_ui.models.actions.Action.Perform::class to "perform", com.eldevan.remote_ui.models.actions.Action.Pop::class to "pop", com.eldevan.remote_ui.models.actions.Action.Present::class to "present", com.eldevan.remote_ui.models.actions.Action.PublishValue::class to "publishValue", com.eldevan.remote_ui.models.actions.Action.Push::class to "push", com.eldevan.remote_ui.models.actions.Action.ResetUsage::class to "resetUsage", com.eldevan.remote_ui.models.actions.Action.ScrollTo::class to "scrollTo", com.eldevan.remote_ui.models.actions.Action.SetValues::class to "setValues", com.eldevan.remote_ui.models.actions.Action.Specialize::class to "specialize", com.eldevan.remote_ui.models.actions.Action.Submit::class to "submit", com.eldevan.remote_ui.models.actions.Action.TearDown::class to "tearDown", com.eldevan.remote_ui.models.actions.Action.TrackUsage::class to "trackUsage", com.eldevan.remote_ui.models.actions.Action.TrackingPing::class to "trackingPing", com.eldevan.remote_ui.models.actions.Action.Update::class to "update", com.eldevan.remote_ui.models.actions.Action.UpdateAppPreferences::class to "updateAppPreferences", com.eldevan.remote_ui.models.actions.Action.UpdateFromUI::class to "updateFromUI")    
  }
}
