package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Accessory
import com.eldevan.remote_ui.models.components.Animation
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryText
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryToggle
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryChevron
import com.eldevan.remote_ui.models.components.ExpressibleAnimationHighlight
import com.eldevan.remote_ui.models.components.ExpressibleAnimationPart
import com.eldevan.remote_ui.models.components.ExpressibleAnimationRangeFrameRange
import com.eldevan.remote_ui.models.components.ExpressibleAnimationRangeMarkerRange
import com.eldevan.remote_ui.models.components.Shared

// Gson type adapters for the expressible forms of the accessory and animation models.
@Suppress("RedundantVisibilityModifier", "UNUSED_VARIABLE")
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

  /**
   * Maps Accessory.AccessoryText to a JSON object with one required key, "value".
   */
  class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryText_TypeAdapter(private val gson: Gson) : TypeAdapter<Accessory.AccessoryText>() {
    public override
    fun write(out: JsonWriter, _obj: Accessory.AccessoryText?) {
      if (_obj == null) {
        out.nullValue()
        return
      }
      // This cast throws ClassCastException for any Accessory.AccessoryText that is not an
      // ExpressibleAccessoryAccessoryText, so only that implementation can be written.
      val _obj_cast = _obj as ExpressibleAccessoryAccessoryText
      out.beginObject()

      //value
      out.name("value")
      valueAdapter.write(out, _obj_cast._value)

      out.endObject()

    }

    public override
    fun read(`in`: JsonReader): Accessory.AccessoryText? {
      // A JSON null becomes a null model rather than an error. The null token is consumed so the
      // reader moves past it.
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()

      var value: Expressible<String>? = null

      // Keys may arrive in any order. Unknown keys are skipped instead of failing. If a key
      // repeats, the last value read wins.
      while (`in`.hasNext()) {
        val _temp_value_name = `in`.nextName()
        when (_temp_value_name) {

      		"value" -> value = valueAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      // The object is closed before the required-field check, so when the check throws, the reader
      // has already consumed this whole object.
      `in`.endObject()
      @Suppress("IF_NULL_SMARTCAST_IN_GENERATED_CODE_IS_ERROR")
      if (value == null ) {
        throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Accessory.AccessoryText")
      }
      @Suppress("UNCHECKED_CAST") //we use runtime check to ensure they are non-null
      return ExpressibleAccessoryAccessoryText(
          value as Expressible<String>
      )
    }

    /**
     * This runs during construction even though it is declared below the methods, so it is set
     * before read or write can be called. The lookup happens once per adapter instance.
     */
    private val valueAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
  }

  /**
   * Maps Accessory.AccessoryToggle to a JSON object with the required keys "selected", "style" and
   * "action".
   */
  class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryToggle_TypeAdapter(private val gson: Gson) : TypeAdapter<Accessory.AccessoryToggle>() {
    public override
    fun write(out: JsonWriter, _obj: Accessory.AccessoryToggle?) {
      if (_obj == null) {
        out.nullValue()
        return
      }
      val _obj_cast = _obj as ExpressibleAccessoryAccessoryToggle
      out.beginObject()

      //selected
      out.name("selected")
      selectedAdapter.write(out, _obj_cast._selected)

      //style
      out.name("style")
      styleAdapter.write(out, _obj_cast._style)

      //action
      out.name("action")
      actionAdapter.write(out, _obj_cast._action)

      // Fields are always written in this fixed order, while read accepts them in any order.
      out.endObject()

    }

    public override
    fun read(`in`: JsonReader): Accessory.AccessoryToggle? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()

      var selected: Expressible<Boolean>? = null
      var style: Expressible<Shared.Toggle.Style>? = null
      var action: Expressible<List<Deferred<Action>>>? = null

      while (`in`.hasNext()) {
        val _temp_value_name = `in`.nextName()
        when (_temp_value_name) {

      		"selected" -> selected = selectedAdapter.read(`in`)
      		"style" -> style = styleAdapter.read(`in`)
      		"action" -> action = actionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      // The required fields are checked in this order, so only the first missing one is reported.
      // If only "style" is present, the message names selected.
      `in`.endObject()
      @Suppress("IF_NULL_SMARTCAST_IN_GENERATED_CODE_IS_ERROR")
      if (selected == null ) {
        throw IllegalArgumentException("Null or missing selected for com.eldevan.remote_ui.models.components.Accessory.AccessoryToggle")
      }
      @Suppress("IF_NULL_SMARTCAST_IN_GENERATED_CODE_IS_ERROR")
      if (style == null ) {
        throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Accessory.AccessoryToggle")
      }
      @Suppress("IF_NULL_SMARTCAST_IN_GENERATED_CODE_IS_ERROR")
      if (action == null ) {
        throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Accessory.AccessoryToggle")
      }
      @Suppress("UNCHECKED_CAST") //we use runtime check to ensure they are non-null
      return ExpressibleAccessoryAccessoryToggle(
          selected as Expressible<Boolean>,style as Expressible<Shared.Toggle.Style>,action as Expressible<List<Deferred<Action>>>
      )
    }

    /**
     * Boolean::class.javaObjectType is java.lang.Boolean. A primitive boolean class cannot be used
     * as a type argument of Expressible.
     */
    private val selectedAdapter: TypeAdapter<Expressible<Boolean>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>)
    private val styleAdapter: TypeAdapter<Expressible<Shared.Toggle.Style>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Toggle.Style::class.java) as TypeToken<Expressible<Shared.Toggle.Style>>)
    /**
     * The nested type is built from the inside out: Deferred<Action>, then List of that, then
     * Expressible of the list.
     */
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).getType()).getType()) as TypeToken<Expressible<List<Deferred<Action>>>>)
  }

  /**
   * Maps Accessory.Chevron to a JSON object with one optional key, "value".
   */
  class com_eldevan_remote_ui_models_components_ExpressibleAccessoryChevron_TypeAdapter(private val gson: Gson) : TypeAdapter<Accessory.Chevron>() {
    public override
    fun write(out: JsonWriter, _obj: Accessory.Chevron?) {
      if (_obj == null) {
        out.nullValue()
        return
      }
      // Throws ClassCastException for any Accessory.Chevron that is not an
      // ExpressibleAccessoryChevron.
      val _obj_cast = _obj as ExpressibleAccessoryChevron
      out.beginObject()

      //value
      out.name("value")
      valueAdapter.write(out, _obj_cast._value)

      out.endObject()

    }

    public override
    fun read(`in`: JsonReader): Accessory.Chevron? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()

      var value: Expressible<String?>? = null

      while (`in`.hasNext()) {
        val _temp_value_name = `in`.nextName()
        when (_temp_value_name) {

      		"value" -> value = valueAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // Value is optional here. An absent key passes null to the constructor instead of throwing.
      return ExpressibleAccessoryChevron(
          value as? Expressible<String?>
      )
    }

    /**
     * String::class.java carries no nullability, so this token is the same as Expressible<String>.
     * The nullable type argument exists only on the Kotlin side.
     */
    private val valueAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
  }

  /**
   * Maps Animation.Highlight to a JSON object whose three string keys are all required.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleAnimationHighlight_TypeAdapter(private val gson: Gson) : TypeAdapter<Animation.Highlight>() {
    public override
    fun write(out: JsonWriter, _obj: Animation.Highlight?) {
      if (_obj == null) {
        out.nullValue()
        return
      }
      val _obj_cast = _obj as ExpressibleAnimationHighlight
      out.beginObject()

      //colorKeyPath
      out.name("colorKeyPath")
      colorKeyPathAdapter.write(out, _obj_cast._colorKeyPath)

      //defaultColor
      out.name("defaultColor")
      defaultColorAdapter.write(out, _obj_cast._defaultColor)

      //highlightColor
      out.name("highlightColor")
      highlightColorAdapter.write(out, _obj_cast._highlightColor)

      out.endObject()

    }

    public override
    fun read(`in`: JsonReader): Animation.Highlight? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()

      var colorKeyPath: Expressible<String>? = null
      var defaultColor: Expressible<String>? = null
      var highlightColor: Expressible<String>? = null

      while (`in`.hasNext()) {
        val _temp_value_name = `in`.nextName()
        when (_temp_value_name) {

      		"colorKeyPath" -> colorKeyPath = colorKeyPathAdapter.read(`in`)
      		"defaultColor" -> defaultColor = defaultColorAdapter.read(`in`)
      		"highlightColor" -> highlightColor = highlightColorAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      @Suppress("IF_NULL_SMARTCAST_IN_GENERATED_CODE_IS_ERROR")
      if (colorKeyPath == null ) {
        throw IllegalArgumentException("Null or missing colorKeyPath for com.eldevan.remote_ui.models.components.Animation.Highlight")
      }
      @Suppress("IF_NULL_SMARTCAST_IN_GENERATED_CODE_IS_ERROR")
      if (defaultColor == null ) {
        throw IllegalArgumentException("Null or missing defaultColor for com.eldevan.remote_ui.models.components.Animation.Highlight")
      }
      @Suppress("IF_NULL_SMARTCAST_IN_GENERATED_CODE_IS_ERROR")
      if (highlightColor == null ) {
        throw IllegalArgumentException("Null or missing highlightColor for com.eldevan.remote_ui.models.components.Animation.Highlight")
      }
      @Suppress("UNCHECKED_CAST") //we use runtime check to ensure they are non-null
      return ExpressibleAnimationHighlight(
          colorKeyPath as Expressible<String>,defaultColor as Expressible<String>,highlightColor as Expressible<String>
      )
    }

    /**
     * All three fields share the same Expressible<String> type, but each keeps its own adapter
     * field.
     */
    private val colorKeyPathAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
    private val defaultColorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
    private val highlightColorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
  }

  /**
   * Maps Animation.Part to a JSON object with a required "mode" key and an optional "range" key.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleAnimationPart_TypeAdapter(private val gson: Gson) : TypeAdapter<Animation.Part>() {
    public override
    fun write(out: JsonWriter, _obj: Animation.Part?) {
      if (_obj == null) {
        out.nullValue()
        return
      }
      // Throws ClassCastException for any Animation.Part that is not an ExpressibleAnimationPart.
      val _obj_cast = _obj as ExpressibleAnimationPart
      out.beginObject()

      //mode
      out.name("mode")
      modeAdapter.write(out, _obj_cast._mode)

      //range
      out.name("range")
      rangeAdapter.write(out, _obj_cast._range)

      out.endObject()

    }

    public override
    fun read(`in`: JsonReader): Animation.Part? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()

      var mode: Expressible<Animation.Mode>? = null
      var range: Expressible<Animation.Range?>? = null

      while (`in`.hasNext()) {
        val _temp_value_name = `in`.nextName()
        when (_temp_value_name) {

      		"mode" -> mode = modeAdapter.read(`in`)
      		"range" -> range = rangeAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // Only mode is required. A missing "range" key yields null.
      @Suppress("IF_NULL_SMARTCAST_IN_GENERATED_CODE_IS_ERROR")
      if (mode == null ) {
        throw IllegalArgumentException("Null or missing mode for com.eldevan.remote_ui.models.components.Animation.Part")
      }
      // The cast on mode is safe because of the check above. Range uses as? because it may be
      // null.
      @Suppress("UNCHECKED_CAST") //we use runtime check to ensure they are non-null
      return ExpressibleAnimationPart(
          mode as Expressible<Animation.Mode>,range as? Expressible<Animation.Range?>
      )
    }

    private val modeAdapter: TypeAdapter<Expressible<Animation.Mode>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Animation.Mode::class.java) as TypeToken<Expressible<Animation.Mode>>)
    private val rangeAdapter: TypeAdapter<Expressible<Animation.Range?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Animation.Range::class.java) as TypeToken<Expressible<Animation.Range?>>)
  }

  /**
   * Maps Animation.Range.FrameRange to a JSON object with optional numeric "from" and "to" keys.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleAnimationRangeFrameRange_TypeAdapter(private val gson: Gson) : TypeAdapter<Animation.Range.FrameRange>() {
    public override
    fun write(out: JsonWriter, _obj: Animation.Range.FrameRange?) {
      if (_obj == null) {
        out.nullValue()
        return
      }
      val _obj_cast = _obj as ExpressibleAnimationRangeFrameRange
      out.beginObject()

      //from
      out.name("from")
      fromAdapter.write(out, _obj_cast._from)

      //to
      out.name("to")
      toAdapter.write(out, _obj_cast._to)

      out.endObject()

    }

    public override
    fun read(`in`: JsonReader): Animation.Range.FrameRange? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()

      var from: Expressible<Float?>? = null
      var to: Expressible<Float?>? = null

      while (`in`.hasNext()) {
        val _temp_value_name = `in`.nextName()
        when (_temp_value_name) {

      		"from" -> from = fromAdapter.read(`in`)
      		"to" -> to = toAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // Both bounds are optional. An empty object {} reads as a FrameRange whose from and to are
      // both null.
      return ExpressibleAnimationRangeFrameRange(
          from as? Expressible<Float?>,to as? Expressible<Float?>
      )
    }

    /**
     * Float::class.javaObjectType selects the boxed java.lang.Float, which can be used as a type
     * argument where the primitive float cannot.
     */
    private val fromAdapter: TypeAdapter<Expressible<Float?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Float::class.javaObjectType) as TypeToken<Expressible<Float?>>)
    private val toAdapter: TypeAdapter<Expressible<Float?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Float::class.javaObjectType) as TypeToken<Expressible<Float?>>)
  }

  /**
   * Maps Animation.Range.MarkerRange to a JSON object with optional string "from" and "to" keys.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleAnimationRangeMarkerRange_TypeAdapter(private val gson: Gson) : TypeAdapter<Animation.Range.MarkerRange>() {
    public override
    fun write(out: JsonWriter, _obj: Animation.Range.MarkerRange?) {
      if (_obj == null) {
        out.nullValue()
        return
      }
      val _obj_cast = _obj as ExpressibleAnimationRangeMarkerRange
      out.beginObject()

      //from
      out.name("from")
      fromAdapter.write(out, _obj_cast._from)

      //to
      out.name("to")
      toAdapter.write(out, _obj_cast._to)

      out.endObject()

    }

    public override
    fun read(`in`: JsonReader): Animation.Range.MarkerRange? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()

      var from: Expressible<String?>? = null
      var to: Expressible<String?>? = null

      while (`in`.hasNext()) {
        val _temp_value_name = `in`.nextName()
        when (_temp_value_name) {

      		"from" -> from = fromAdapter.read(`in`)
      		"to" -> to = toAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // Like the frame range, both marker bounds are optional and default to null when their keys
      // are absent.
      return ExpressibleAnimationRangeMarkerRange(
          from as? Expressible<String?>,to as? Expressible<String?>
      )
    }

    private val fromAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
    private val toAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
  }
}
