package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionTearDown
import com.eldevan.remote_ui.models.actions.ExpressibleActionTrackUsage
import com.eldevan.remote_ui.models.actions.ExpressibleActionTrackingPing
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdate
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdateAppPreferences
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdateFromUI
import com.eldevan.remote_ui.models.components.Accessory
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryBadge
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryButton
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Shared
import java.util.Currency

// Nested type adapters that read and write expressible remote UI action and
// component models as JSON.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

  /**
   * Reads and writes Accessory.AccessoryButton as a JSON object with the keys title, image, style,
   * margin and action. Only title is required.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryButton_TypeAdapter(private val gson:Gson) : TypeAdapter<Accessory.AccessoryButton> (){
    /**
     * All field adapters are looked up once, when this adapter is built, and are reused for every
     * read and write.
     */
    private val titleAdapter : TypeAdapter<Expressible<String>> = gson.getAdapter(object : TypeToken<Expressible<String>>() {} as TypeToken<Expressible<String>>) as TypeAdapter<Expressible<String>>
    /**
     * Nullability is not part of the Java type, so this token resolves the same adapter as
     * Expressible<Image>. The cast only lets the field be declared as Expressible<Image?>.
     */
    private val imageAdapter : TypeAdapter<Expressible<Image?>> = gson.getAdapter(object : TypeToken<Expressible<Image>>() {} as TypeToken<Expressible<Image?>>) as TypeAdapter<Expressible<Image?>>
    private val styleAdapter : TypeAdapter<Expressible<Shared.Button.Style>> = gson.getAdapter(object : TypeToken<Expressible<Shared.Button.Style>>() {} as TypeToken<Expressible<Shared.Button.Style>>) as TypeAdapter<Expressible<Shared.Button.Style>>
    private val marginAdapter : TypeAdapter<Expressible<Margin>> = gson.getAdapter(object : TypeToken<Expressible<Margin>>() {} as TypeToken<Expressible<Margin>>) as TypeAdapter<Expressible<Margin>>
    private val actionAdapter : TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(object : TypeToken<Expressible<List<Deferred<Action>>>>() {} as TypeToken<Expressible<List<Deferred<Action>>>>) as TypeAdapter<Expressible<List<Deferred<Action>>>>

    override fun read(reader: JsonReader): Accessory.AccessoryButton? {
      // A JSON null is consumed here, not just peeked, so the reader is left past it for the
      // caller.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var title: Expressible<String>? = null
      var image: Expressible<Image?>? = null
      var style: Expressible<Shared.Button.Style>? = null
      var margin: Expressible<Margin>? = null
      var action: Expressible<List<Deferred<Action>>>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // Keys may come in any order. If a key repeats, the last value wins. Unknown keys are
        // skipped, so extra fields in the payload do not fail the read.
        when (reader.nextName()) {
          "title" -> title = titleAdapter.read(reader)
          "image" -> image = imageAdapter.read(reader)
          "style" -> style = styleAdapter.read(reader)
          "margin" -> margin = marginAdapter.read(reader)
          "action" -> action = actionAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // This check runs after endObject, so the whole object has been consumed before a missing
      // title throws. A title key whose value reads back as null fails the same way.
      if (title == null) throw IllegalArgumentException("Null or missing title for com.eldevan.remote_ui.models.components.Accessory.AccessoryButton")
      return ExpressibleAccessoryAccessoryButton(title, image, style, margin, action)
    }

    override fun write(writer: JsonWriter, value: Accessory.AccessoryButton?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      // write only accepts the Expressible implementation. Any other Accessory.AccessoryButton
      // fails this cast with ClassCastException.
      value as ExpressibleAccessoryAccessoryButton
      writer.beginObject()
      // Every field is written, null or not, in a fixed order that may differ from the order it
      // was read in.
      writer.name("title")
      titleAdapter.write(writer, value._title)
      writer.name("image")
      imageAdapter.write(writer, value._image)
      writer.name("style")
      styleAdapter.write(writer, value._style)
      writer.name("margin")
      marginAdapter.write(writer, value._margin)
      writer.name("action")
      actionAdapter.write(writer, value._action)
      writer.endObject()
    }
  }

  /**
   * Reads and writes Accessory.AccessoryBadge. style and color are required; text and image may be
   * absent.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryBadge_TypeAdapter(private val gson:Gson) : TypeAdapter<Accessory.AccessoryBadge> (){
    /**
     * TypeToken.getParameterized builds the same parameterized type as the anonymous TypeToken
     * subclasses in the button adapter.
     */
    private val styleAdapter : TypeAdapter<Expressible<Shared.Badge.Style>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Badge.Style::class.java) as TypeToken<Expressible<Shared.Badge.Style>>)
    /**
     * text and color resolve to the same Java type, Expressible<String>. The nullable and non-null
     * forms differ only in the Kotlin declarations.
     */
    private val textAdapter : TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
    private val imageAdapter : TypeAdapter<Expressible<Image?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image?>>)
    private val colorAdapter : TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

    override fun read(reader: JsonReader): Accessory.AccessoryBadge? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var style: Expressible<Shared.Badge.Style>? = null
      var text: Expressible<String?>? = null
      var image: Expressible<Image?>? = null
      var color: Expressible<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "style" -> style = styleAdapter.read(reader)
          "text" -> text = textAdapter.read(reader)
          "image" -> image = imageAdapter.read(reader)
          "color" -> color = colorAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // style is checked before color. When both are missing, the error names style.
      if (style == null) throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Accessory.AccessoryBadge")
      if (color == null) throw IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.Accessory.AccessoryBadge")
      return ExpressibleAccessoryAccessoryBadge(style, text, image, color)
    }

    override fun write(writer: JsonWriter, value: Accessory.AccessoryBadge?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      value as ExpressibleAccessoryAccessoryBadge
      writer.beginObject()
      writer.name("style")
      styleAdapter.write(writer, value._style)
      writer.name("text")
      textAdapter.write(writer, value._text)
      writer.name("image")
      imageAdapter.write(writer, value._image)
      writer.name("color")
      colorAdapter.write(writer, value._color)
      writer.endObject()
    }
  }

  /**
   * Reads and writes Action.TearDown with a single optional url.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionTearDown_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.TearDown> (){
    private val urlAdapter : TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

    override fun read(reader: JsonReader): Action.TearDown? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var url: Expressible<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "url" -> url = urlAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // Unlike TrackingPing, a missing url is accepted here and passed on as null.
      return ExpressibleActionTearDown(url)
    }

    override fun write(writer: JsonWriter, value: Action.TearDown?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      value as ExpressibleActionTearDown
      writer.beginObject()
      writer.name("url")
      urlAdapter.write(writer, value._url)
      writer.endObject()
    }
  }

  /**
   * Reads and writes Action.TrackingPing. url is required.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionTrackingPing_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.TrackingPing> (){
    private val urlAdapter : TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

    override fun read(reader: JsonReader): Action.TrackingPing? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var url: Expressible<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "url" -> url = urlAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // An empty object, {}, reaches this line with url still null and throws.
      if (url == null) throw IllegalArgumentException("Null or missing url for com.eldevan.remote_ui.models.actions.Action.TrackingPing")
      return ExpressibleActionTrackingPing(url)
    }

    override fun write(writer: JsonWriter, value: Action.TrackingPing?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      value as ExpressibleActionTrackingPing
      writer.beginObject()
      writer.name("url")
      urlAdapter.write(writer, value._url)
      writer.endObject()
    }
  }

  /**
   * Reads and writes Action.TrackUsage. key is required.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionTrackUsage_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.TrackUsage> (){
    private val keyAdapter : TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

    override fun read(reader: JsonReader): Action.TrackUsage? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var key: Expressible<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "key" -> key = keyAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      if (key == null) throw IllegalArgumentException("Null or missing key for com.eldevan.remote_ui.models.actions.Action.TrackUsage")
      return ExpressibleActionTrackUsage(key)
    }

    override fun write(writer: JsonWriter, value: Action.TrackUsage?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      value as ExpressibleActionTrackUsage
      writer.beginObject()
      writer.name("key")
      keyAdapter.write(writer, value._key)
      writer.endObject()
    }
  }

  /**
   * Reads and writes Action.UpdateAppPreferences. language and currency are both required.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionUpdateAppPreferences_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.UpdateAppPreferences> (){
    private val languageAdapter : TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
    /**
     * Currency values are read through the adapter that Gson resolves for Expressible<Currency>.
     */
    private val currencyAdapter : TypeAdapter<Expressible<Currency>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Currency::class.java) as TypeToken<Expressible<Currency>>)

    override fun read(reader: JsonReader): Action.UpdateAppPreferences? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var language: Expressible<String>? = null
      var currency: Expressible<Currency>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "language" -> language = languageAdapter.read(reader)
          "currency" -> currency = currencyAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // language is checked first. When both fields are missing, the error names language.
      if (language == null) throw IllegalArgumentException("Null or missing language for com.eldevan.remote_ui.models.actions.Action.UpdateAppPreferences")
      if (currency == null) throw IllegalArgumentException("Null or missing currency for com.eldevan.remote_ui.models.actions.Action.UpdateAppPreferences")
      return ExpressibleActionUpdateAppPreferences(language, currency)
    }

    override fun write(writer: JsonWriter, value: Action.UpdateAppPreferences?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      value as ExpressibleActionUpdateAppPreferences
      writer.beginObject()
      writer.name("language")
      languageAdapter.write(writer, value._language)
      writer.name("currency")
      currencyAdapter.write(writer, value._currency)
      writer.endObject()
    }
  }

  /**
   * Reads and writes Action.UpdateFromUI. variable is required.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionUpdateFromUI_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.UpdateFromUI> (){
    private val variableAdapter : TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

    override fun read(reader: JsonReader): Action.UpdateFromUI? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var variable: Expressible<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "variable" -> variable = variableAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      if (variable == null) throw IllegalArgumentException("Null or missing variable for com.eldevan.remote_ui.models.actions.Action.UpdateFromUI")
      return ExpressibleActionUpdateFromUI(variable)
    }

    override fun write(writer: JsonWriter, value: Action.UpdateFromUI?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      value as ExpressibleActionUpdateFromUI
      writer.beginObject()
      writer.name("variable")
      variableAdapter.write(writer, value._variable)
      writer.endObject()
    }
  }

  /**
   * Reads and writes Action.Update. variable is required, and value may be absent.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionUpdate_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.Update> (){
    private val variableAdapter : TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
    /**
     * value holds arbitrary JSON as a JsonElement, so any JSON shape is accepted for it.
     */
    private val valueAdapter : TypeAdapter<Expressible<JsonElement?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonElement::class.java) as TypeToken<Expressible<JsonElement?>>)

    override fun read(reader: JsonReader): Action.Update? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var variable: Expressible<String>? = null
      var value: Expressible<JsonElement?>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "variable" -> variable = variableAdapter.read(reader)
          "value" -> value = valueAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      if (variable == null) throw IllegalArgumentException("Null or missing variable for com.eldevan.remote_ui.models.actions.Action.Update")
      // value stays null when the key is absent. Only variable is enforced.
      return ExpressibleActionUpdate(variable, value)
    }

    /**
     * The parameter named value here shadows nothing in read, but inside this method value._value
     * is the update's payload field, not the parameter itself.
     */
    override fun write(writer: JsonWriter, value: Action.Update?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      value as ExpressibleActionUpdate
      writer.beginObject()
      writer.name("variable")
      variableAdapter.write(writer, value._variable)
      writer.name("value")
      valueAdapter.write(writer, value._value)
      writer.endObject()
    }
  }
}
