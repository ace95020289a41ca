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
import com.eldevan.remote_ui.models.components.ExpressibleLegacyNavigationItem
import com.eldevan.remote_ui.models.components.ExpressibleLegacyNavigationItemStyleStyleImage
import com.eldevan.remote_ui.models.components.ExpressibleLegacyNavigationItemStyleTitle
import com.eldevan.remote_ui.models.components.ExpressibleLegacyRowIllustration
import com.eldevan.remote_ui.models.components.ExpressibleMargin
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Mask

// Type adapters that read and write the expressible forms of the remote UI models.
public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory :
    RemoteUiModelsExpressibleTypeAdapterFactory() {

  /**
   * Reads and writes the single-key object {"value": ...} that backs
   * ExpressibleLegacyNavigationItemStyleStyleImage.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleLegacyNavigationItemStyleStyleImage_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Legacy.NavigationItem.Style.StyleImage?>() {
    /**
     * Looked up once per adapter instance, so each read and write reuses the same delegate instead
     * of asking gson again.
     */
    private val valueAdapter: TypeAdapter<Expressible<Image>>

    init {
      valueAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Image::class.java) as
            TypeToken<Expressible<Image>>
      ) as TypeAdapter<Expressible<Image>>)
    }

    /**
     * Returns null for a JSON null. Otherwise it expects an object whose only required key is
     * "value". Keys may come in any order.
     */
    public override fun read(reader: JsonReader): Legacy.NavigationItem.Style.StyleImage? {
      val peeked = reader.peek()
      // The null token must be consumed with nextNull so the reader moves past it. Just returning
      // would leave the stream positioned on the null.
      if (peeked === JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var value: Expressible<Image>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        val name = reader.nextName()
        // Unknown keys are skipped rather than rejected, so the payload can carry extra fields. If
        // "value" appears twice, the last one wins.
        when (name) {
          "value" -> value = valueAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // Throws IllegalArgumentException when "value" is absent, or when its adapter yields null,
      // for example {} or {"other": 1}.
      requireNotNull(value) {
          "Null or missing value for com.eldevan.remote_ui.models.components.Legacy.NavigationItem.Style.StyleImage"
          }
      return ExpressibleLegacyNavigationItemStyleStyleImage(value)
    }

    public override fun write(writer: JsonWriter, value: Legacy.NavigationItem.Style.StyleImage?):
        Unit {
      if (value == null) {
        writer.nullValue()
        return
      }

      // Only the expressible implementation can be written. Any other
      // Legacy.NavigationItem.Style.StyleImage fails here with ClassCastException before anything
      // is written.
      val expressibleValue = value as ExpressibleLegacyNavigationItemStyleStyleImage
      writer.beginObject()
      writer.name("value")
      valueAdapter.write(writer, expressibleValue._value)
      writer.endObject()
    }
  }

  /**
   * Same shape as the image adapter, with an Expressible<String> under "value".
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleLegacyNavigationItemStyleTitle_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Legacy.NavigationItem.Style.Title?>() {
    private val valueAdapter: TypeAdapter<Expressible<String>>

    init {
      valueAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, String::class.java) as
            TypeToken<Expressible<String>>
      ) as TypeAdapter<Expressible<String>>)
    }

    public override fun read(reader: JsonReader): Legacy.NavigationItem.Style.Title? {
      val peeked = reader.peek()
      if (peeked === JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var value: Expressible<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        val name = reader.nextName()
        when (name) {
          "value" -> value = valueAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // Throws IllegalArgumentException when "value" is missing, or when its adapter yields null.
      requireNotNull(value) {
          "Null or missing value for com.eldevan.remote_ui.models.components.Legacy.NavigationItem.Style.Title"
          }
      return ExpressibleLegacyNavigationItemStyleTitle(value)
    }

    public override fun write(writer: JsonWriter, value: Legacy.NavigationItem.Style.Title?): Unit {
      if (value == null) {
        writer.nullValue()
        return
      }

      // Writing a non-expressible Title throws ClassCastException here.
      val expressibleValue = value as ExpressibleLegacyNavigationItemStyleTitle
      writer.beginObject()
      writer.name("value")
      valueAdapter.write(writer, expressibleValue._value)
      writer.endObject()
    }
  }

  /**
   * Both "action" and "style" are required. "action" is read through the Deferred adapter, "style"
   * through the Expressible adapter.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleLegacyNavigationItem_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Legacy.NavigationItem?>() {
    private val styleAdapter: TypeAdapter<Expressible<Legacy.NavigationItem.Style>>

    private val actionAdapter: TypeAdapter<Deferred<Action>>

    init {
      styleAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Legacy.NavigationItem.Style::class.java) as
            TypeToken<Expressible<Legacy.NavigationItem.Style>>
      ) as TypeAdapter<Expressible<Legacy.NavigationItem.Style>>)
      actionAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Deferred::class.java, Action::class.java) as
            TypeToken<Deferred<Action>>
      ) as TypeAdapter<Deferred<Action>>)
    }

    public override fun read(reader: JsonReader): Legacy.NavigationItem? {
      val peeked = reader.peek()
      if (peeked === JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var action: Deferred<Action>? = null
      var style: Expressible<Legacy.NavigationItem.Style>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        val name = reader.nextName()
        when (name) {
          "action" -> action = actionAdapter.read(reader)
          "style" -> style = styleAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // Action is checked before style. When both are missing, the exception message names action.
      requireNotNull(action) {
          "Null or missing action for com.eldevan.remote_ui.models.components.Legacy.NavigationItem"
          }
      requireNotNull(style) {
          "Null or missing style for com.eldevan.remote_ui.models.components.Legacy.NavigationItem"
          }
      return ExpressibleLegacyNavigationItem(action, style)
    }

    public override fun write(writer: JsonWriter, value: Legacy.NavigationItem?): Unit {
      if (value == null) {
        writer.nullValue()
        return
      }

      // Keys are always written as "action" then "style". Reading accepts them in either order.
      val expressibleValue = value as ExpressibleLegacyNavigationItem
      writer.beginObject()
      writer.name("action")
      actionAdapter.write(writer, expressibleValue.action)
      writer.name("style")
      styleAdapter.write(writer, expressibleValue._style)
      writer.endObject()
    }
  }

  /**
   * Both "image" and "style" are required. Neither key has a default.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleLegacyRowIllustration_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Legacy.RowIllustration?>() {
    private val imageAdapter: TypeAdapter<Expressible<Image>>

    private val styleAdapter: TypeAdapter<Expressible<Legacy.RowIllustration.Style>>

    init {
      imageAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Image::class.java) as
            TypeToken<Expressible<Image>>
      ) as TypeAdapter<Expressible<Image>>)
      styleAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Legacy.RowIllustration.Style::class.java) as
            TypeToken<Expressible<Legacy.RowIllustration.Style>>
      ) as TypeAdapter<Expressible<Legacy.RowIllustration.Style>>)
    }

    public override fun read(reader: JsonReader): Legacy.RowIllustration? {
      val peeked = reader.peek()
      if (peeked === JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var image: Expressible<Image>? = null
      var style: Expressible<Legacy.RowIllustration.Style>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        val name = reader.nextName()
        when (name) {
          "image" -> image = imageAdapter.read(reader)
          "style" -> style = styleAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // Image is checked first. An object with neither key reports the missing image.
      requireNotNull(image) {
          "Null or missing image for com.eldevan.remote_ui.models.components.Legacy.RowIllustration"
          }
      requireNotNull(style) {
          "Null or missing style for com.eldevan.remote_ui.models.components.Legacy.RowIllustration"
          }
      return ExpressibleLegacyRowIllustration(image, style)
    }

    public override fun write(writer: JsonWriter, value: Legacy.RowIllustration?): Unit {
      if (value == null) {
        writer.nullValue()
        return
      }

      val expressibleValue = value as ExpressibleLegacyRowIllustration
      writer.beginObject()
      writer.name("image")
      imageAdapter.write(writer, expressibleValue._image)
      writer.name("style")
      styleAdapter.write(writer, expressibleValue._style)
      writer.endObject()
    }
  }

  /**
   * Unlike the other adapters here, every side of the margin is optional.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleMargin_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Margin?>() {
    private val leadingAdapter: TypeAdapter<Expressible<Int?>>

    private val trailingAdapter: TypeAdapter<Expressible<Int?>>

    private val topAdapter: TypeAdapter<Expressible<Int?>>

    private val bottomAdapter: TypeAdapter<Expressible<Int?>>

    init {
      // Integer::class.java is passed rather than Int because a generic type argument must be the
      // boxed type. All four sides resolve to the same Expressible<Int?> adapter type.
      leadingAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as
            TypeToken<Expressible<Int?>>
      ) as TypeAdapter<Expressible<Int?>>)
      trailingAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as
            TypeToken<Expressible<Int?>>
      ) as TypeAdapter<Expressible<Int?>>)
      topAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as
            TypeToken<Expressible<Int?>>
      ) as TypeAdapter<Expressible<Int?>>)
      bottomAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as
            TypeToken<Expressible<Int?>>
      ) as TypeAdapter<Expressible<Int?>>)
    }

    public override fun read(reader: JsonReader): Margin? {
      val peeked = reader.peek()
      if (peeked === JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      // A side that never appears stays null. For example {"top": 8} yields leading, trailing and
      // bottom as null.
      var leading: Expressible<Int?>? = null
      var trailing: Expressible<Int?>? = null
      var top: Expressible<Int?>? = null
      var bottom: Expressible<Int?>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        val name = reader.nextName()
        when (name) {
          "leading" -> leading = leadingAdapter.read(reader)
          "trailing" -> trailing = trailingAdapter.read(reader)
          "top" -> top = topAdapter.read(reader)
          "bottom" -> bottom = bottomAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // No requireNotNull here, so {} is accepted and produces a margin with all four sides null.
      return ExpressibleMargin(leading, trailing, top, bottom)
    }

    public override fun write(writer: JsonWriter, value: Margin?): Unit {
      if (value == null) {
        writer.nullValue()
        return
      }

      // All four keys are always written, in the order leading, trailing, top, bottom, even when a
      // side is null.
      val expressibleValue = value as ExpressibleMargin
      writer.beginObject()
      writer.name("leading")
      leadingAdapter.write(writer, expressibleValue._leading)
      writer.name("trailing")
      trailingAdapter.write(writer, expressibleValue._trailing)
      writer.name("top")
      topAdapter.write(writer, expressibleValue._top)
      writer.name("bottom")
      bottomAdapter.write(writer, expressibleValue._bottom)
      writer.endObject()
    }
  }

  /**
   * Holds one Expressible<Int?> adapter per corner. The order is top leading, top trailing, bottom
   * trailing, bottom leading.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleMaskRoundedCorners_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Mask.RoundedCorners?>() {
    private val topLeadingAdapter: TypeAdapter<Expressible<Int?>>

    private val topTrailingAdapter: TypeAdapter<Expressible<Int?>>

    private val bottomTrailingAdapter: TypeAdapter<Expressible<Int?>>

    private val bottomLeadingAdapter: TypeAdapter<Expressible<Int?>>

    init {
      topLeadingAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as
            TypeToken<Expressible<Int?>>
      ) as TypeAdapter<Expressible<Int?>>)
      topTrailingAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as
            TypeToken<Expressible<Int?>>
      ) as TypeAdapter<Expressible<Int?>>)
      bottomTrailingAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as
            TypeToken<Expressible<Int?>>
      ) as TypeAdapter<Expressible<Int?>>)
      bottomLeadingAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as
            TypeToken<Expressible<Int?>>
      ) as TypeAdapter<Expressible<Int?>>)
    }
  }
}
