package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Accessory
import com.eldevan.remote_ui.models.components.Alignment
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.ExpressibleComponentRow
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStylePlain
import com.eldevan.remote_ui.models.components.ExpressibleComponentScrollSplit
import com.eldevan.remote_ui.models.components.ExpressibleComponentSpecialize
import com.eldevan.remote_ui.models.components.ExpressibleComponentSplitDivider
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.SizedImage
import com.eldevan.remote_ui.models.components.VerticalAlignment

/**
 * Gson type adapters that read and write the expressible remote UI component models.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

  /**
   * Reads and writes Component.Row.Style.Plain as a JSON object with one field, backgroundColor.
   * Unlike the other adapters here, read checks no required field.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentRowStylePlain_TypeAdapter(gson: Gson) : TypeAdapter<Component.Row.Style.Plain>() {
    private val backgroundColorAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
    override fun read(`in`: JsonReader): Component.Row.Style.Plain? {
      // A JSON null is consumed and read as a null style, so the reader stays in step with the
      // surrounding document.
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var backgroundColor: Expressible<String>? = null
      `in`.beginObject()
      // Unknown names are skipped, so extra fields never fail the read. If a name repeats, the
      // last value wins.
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
            "backgroundColor" -> backgroundColor = backgroundColorAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()

      // backgroundColor is passed on as read. If the field is absent, this gets null.
      return ExpressibleComponentRowStylePlain(backgroundColor)
    }

    override fun write(out: JsonWriter, value: Component.Row.Style.Plain?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Only ExpressibleComponentRowStylePlain can be written. Any other Component.Row.Style.Plain
      // implementation throws ClassCastException here.
      val expressible = value as ExpressibleComponentRowStylePlain;
      out.beginObject()
      out.name("backgroundColor")
      backgroundColorAdapter.write(out, expressible._backgroundColor)
      out.endObject()
    }
  }

  /**
   * Each field adapter is resolved once, when this adapter is built, and reused for every read and
   * write.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentRow_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Row>() {
    private val illustrationAdapter: TypeAdapter<Expressible<Either<Legacy.RowIllustration, SizedImage>?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Either::class.java, Legacy.RowIllustration::class.java, SizedImage::class.java).type) as TypeToken<Expressible<Either<Legacy.RowIllustration, SizedImage>?>>)
    private val leadingAccessoryAdapter: TypeAdapter<Expressible<Accessory?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Accessory::class.java) as TypeToken<Expressible<Accessory?>>)
    private val contentAdapter: TypeAdapter<Expressible<List<Content>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Content::class.java).type) as TypeToken<Expressible<List<Content>>>)
    private val accessoryAdapter: TypeAdapter<Expressible<Accessory?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Accessory::class.java) as TypeToken<Expressible<Accessory?>>)
    private val alignmentAdapter: TypeAdapter<Expressible<Alignment>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Alignment::class.java) as TypeToken<Expressible<Alignment>>)
    private val styleAdapter: TypeAdapter<Expressible<Component.Row.Style>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Row.Style::class.java) as TypeToken<Expressible<Component.Row.Style>>)
    /**
     * javaObjectType gives java.lang.Integer rather than primitive int, so the token matches the
     * nullable Int? value.
     */
    private val spacingAdapter: TypeAdapter<Expressible<Int?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
    /**
     * The types are built from the inside out: Deferred<Action>, then List of that, then
     * Expressible of the list.
     */
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    private val contentIdAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

    /**
     * Nine fields are read. content, alignment, style and action are required, and the rest may be
     * absent and stay null.
     */
    override fun read(`in`: JsonReader): Component.Row? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var illustration: Expressible<Either<Legacy.RowIllustration, SizedImage>?>? = null
      var leadingAccessory: Expressible<Accessory?>? = null
      var content: Expressible<List<Content>>? = null
      var accessory: Expressible<Accessory?>? = null
      var alignment: Expressible<Alignment>? = null
      var style: Expressible<Component.Row.Style>? = null
      var spacing: Expressible<Int?>? = null
      var action: Expressible<List<Deferred<Action>>>? = null
      var contentId: Expressible<String?>? = null
      // Fields may come in any order, because each value is kept until the whole object is
      // consumed.
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
            "illustration" -> illustration = illustrationAdapter.read(`in`)
            "leadingAccessory" -> leadingAccessory = leadingAccessoryAdapter.read(`in`)
            "content" -> content = contentAdapter.read(`in`)
            "accessory" -> accessory = accessoryAdapter.read(`in`)
            "alignment" -> alignment = alignmentAdapter.read(`in`)
            "style" -> style = styleAdapter.read(`in`)
            "spacing" -> spacing = spacingAdapter.read(`in`)
            "action" -> action = actionAdapter.read(`in`)
            "contentId" -> contentId = contentIdAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()

      // The checks run only after endObject, so a failure still leaves the whole object consumed.
      // They run in this order, so when several fields are absent, the error names content. A
      // field counts as missing when its key is absent or its adapter returned null.
      if (content == null) throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Row")
      if (alignment == null) throw IllegalArgumentException("Null or missing alignment for com.eldevan.remote_ui.models.components.Component.Row")
      if (style == null) throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Row")
      if (action == null) throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Row")

      // Arguments are positional. This order must match the ExpressibleComponentRow constructor,
      // and a swap between two fields of the same type, such as leadingAccessory and accessory,
      // would still compile.
      return ExpressibleComponentRow(
           illustration, leadingAccessory, content, accessory, alignment, style, spacing, action, contentId
      )
    }

    /**
     * Every field name is always written, even when its value is null. What appears for a null is
     * left to the field adapter.
     */
    override fun write(out: JsonWriter, value: Component.Row?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Writing works only on ExpressibleComponentRow and reads its underscore fields directly.
      // Other implementations throw ClassCastException.
      val expressible = value as ExpressibleComponentRow;
      out.beginObject()
      out.name("illustration")
      illustrationAdapter.write(out, expressible._illustration)
      out.name("leadingAccessory")
      leadingAccessoryAdapter.write(out, expressible._leadingAccessory)
      out.name("content")
      contentAdapter.write(out, expressible._content)
      out.name("accessory")
      accessoryAdapter.write(out, expressible._accessory)
      out.name("alignment")
      alignmentAdapter.write(out, expressible._alignment)
      out.name("style")
      styleAdapter.write(out, expressible._style)
      out.name("spacing")
      spacingAdapter.write(out, expressible._spacing)
      out.name("action")
      actionAdapter.write(out, expressible._action)
      out.name("contentId")
      contentIdAdapter.write(out, expressible._contentId)
      out.endObject()
    }
  }

  /**
   * Reads and writes Component.ScrollSplit. items is required, and itemSpacing and
   * verticalAlignment are optional.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentScrollSplit_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.ScrollSplit>() {
    private val itemsAdapter: TypeAdapter<Expressible<List<Component>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Component::class.java).type) as TypeToken<Expressible<List<Component>>>)
    private val itemSpacingAdapter: TypeAdapter<Expressible<Int?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
    private val verticalAlignmentAdapter: TypeAdapter<Expressible<VerticalAlignment?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, VerticalAlignment::class.java) as TypeToken<Expressible<VerticalAlignment?>>)

    override fun read(`in`: JsonReader): Component.ScrollSplit? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var items: Expressible<List<Component>>? = null
      var itemSpacing: Expressible<Int?>? = null
      var verticalAlignment: Expressible<VerticalAlignment?>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
            "items" -> items = itemsAdapter.read(`in`)
            "itemSpacing" -> itemSpacing = itemSpacingAdapter.read(`in`)
            "verticalAlignment" -> verticalAlignment = verticalAlignmentAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()

      // An empty items list passes this check; only an absent or null value fails it.
      if (items == null) throw IllegalArgumentException("Null or missing items for com.eldevan.remote_ui.models.components.Component.ScrollSplit")

      return ExpressibleComponentScrollSplit(
           items, itemSpacing, verticalAlignment
      )
    }

    override fun write(out: JsonWriter, value: Component.ScrollSplit?) {
      if (value == null) {
        out.nullValue()
        return
      }
      val expressible = value as ExpressibleComponentScrollSplit;
      out.beginObject()
      out.name("items")
      itemsAdapter.write(out, expressible._items)
      out.name("itemSpacing")
      itemSpacingAdapter.write(out, expressible._itemSpacing)
      out.name("verticalAlignment")
      verticalAlignmentAdapter.write(out, expressible._verticalAlignment)
      out.endObject()
    }
  }

  /**
   * Reads and writes Component.Specialize. Both id and value are required.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentSpecialize_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Specialize>() {
    private val idAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
    /**
     * value stays a raw JsonObject inside an Expressible, so its contents are not bound to any
     * model type here.
     */
    private val valueAdapter: TypeAdapter<Expressible<JsonObject>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject>>)

    override fun read(`in`: JsonReader): Component.Specialize? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var id: Expressible<String>? = null
      var value: Expressible<JsonObject>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
            "id" -> id = idAdapter.read(`in`)
            "value" -> value = valueAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()

      // id is checked before value, so when both are absent, the error names id.
      if (id == null) throw IllegalArgumentException("Null or missing id for com.eldevan.remote_ui.models.components.Component.Specialize")
      if (value == null) throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Component.Specialize")

      return ExpressibleComponentSpecialize(
           id, value
      )
    }

    override fun write(out: JsonWriter, value: Component.Specialize?) {
      if (value == null) {
        out.nullValue()
        return
      }
      val expressible = value as ExpressibleComponentSpecialize;
      out.beginObject()
      out.name("id")
      idAdapter.write(out, expressible._id)
      out.name("value")
      valueAdapter.write(out, expressible._value)
      out.endObject()
    }
  }

  /**
   * Reads and writes Component.Split.Divider. width is required, and color and inset are optional.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentSplitDivider_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Split.Divider>() {
    private val widthAdapter: TypeAdapter<Expressible<Int?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
    private val colorAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
    private val insetAdapter: TypeAdapter<Expressible<Int?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)

    /**
     * A JSON null for the whole divider is read as null, without applying the width check.
     */
    override fun read(`in`: JsonReader): Component.Split.Divider? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var width: Expressible<Int?>? = null
      var color: Expressible<String?>? = null
      var inset: Expressible<Int?>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
            "width" -> width = widthAdapter.read(`in`)
            "color" -> color = colorAdapter.read(`in`)
            "inset" -> inset = insetAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()

      // A divider with no width is rejected, even when color and inset are present.
      if (width == null) throw IllegalArgumentException("Null or missing width for com.eldevan.remote_ui.models.components.Component.Split.Divider")

      return ExpressibleComponentSplitDivider(
           width, color, inset
      )
    }

    override fun write(out: JsonWriter, value: Component.Split.Divider?) {
      if (value == null) {
        out.nullValue()
        return
      }
      val expressible = value as ExpressibleComponentSplitDivider;
      out.beginObject()
      out.name("width")
      widthAdapter.write(out, expressible._width)
      out.name("color")
      colorAdapter.write(out, expressible._color)
      out.name("inset")
      insetAdapter.write(out, expressible._inset)
      out.endObject()
    }
  }

}
