package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryTextArea
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStyleCard
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStyleFlat
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStyleOutline
import com.eldevan.remote_ui.models.components.ExtendedTextStyle
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Shadow

// Each nested adapter reads and writes one component's JSON fields, using the
// expressible field adapters that it builds from Gson in its constructor.
@Suppress("unused")
public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory :
  RemoteUiModelsExpressibleTypeAdapterFactory() {

  /**
   * Writes Component.Primary.TextArea as an object with the keys text, placeholder and action, in
   * that order.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryTextArea_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Primary.TextArea>() {
    /**
     * Field adapters are resolved once, when this adapter is constructed, not on each write.
     */
    private val textAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        String::class.java) as TypeToken<Expressible<String>>)

    private val placeholderAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        String::class.java) as TypeToken<Expressible<String>>)

    /**
     * The type is built from the inside out. Deferred<Action> comes first, then a List of that,
     * then Expressible of the list.
     */
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java,
        Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)

    public override fun write(out: JsonWriter, value: Component.Primary.TextArea?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // This cast throws ClassCastException for any Component.Primary.TextArea that is not an
      // ExpressibleComponentPrimaryTextArea.
      val value: ExpressibleComponentPrimaryTextArea = value as ExpressibleComponentPrimaryTextArea
      out.beginObject()
      out.name("text")
      textAdapter.write(out, value._text)
      out.name("placeholder")
      placeholderAdapter.write(out, value._placeholder)
      out.name("action")
      actionAdapter.write(out, value._action)
      out.endObject()
    }
  }

  /**
   * Maps Component.Primary.Text to an object with the keys content, style, alignment, color and
   * numberOfLines. The first three are required when reading.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryText_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Primary.Text>() {
    private val contentAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        String::class.java) as TypeToken<Expressible<String>>)

    /**
     * The Either type is parameterized first and then wrapped in Expressible, so style values go
     * through whatever adapter Gson resolves for Either<Legacy.TextStyle, ExtendedTextStyle>.
     */
    private val styleAdapter: TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>
        = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Either::class.java, Legacy.TextStyle::class.java, ExtendedTextStyle::class.java).type) as TypeToken<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>)

    private val alignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        HorizontalAlignment::class.java) as TypeToken<Expressible<HorizontalAlignment>>)

    /**
     * Kotlin nullability is not part of the runtime type, so this token is the same
     * Expressible<String> token that contentAdapter uses. The String? only says that a held value
     * may be null.
     */
    private val colorAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        String::class.java) as TypeToken<Expressible<String?>>)

    /**
     * The boxed Integer class is used because a generic type argument cannot be the primitive int.
     */
    private val numberOfLinesAdapter: TypeAdapter<Expressible<Int?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)

    public override fun read(reader: JsonReader): Component.Primary.Text? {
      // A JSON null yields a null component, not an error. nextNull consumes the token so the
      // reader stays aligned for the caller.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var tempContent: Expressible<String>? = null
      var tempStyle: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>? = null
      var tempAlignment: Expressible<HorizontalAlignment>? = null
      var tempColor: Expressible<String?>? = null
      var tempNumberOfLines: Expressible<Int?>? = null
      reader.beginObject()
      // Unknown keys are skipped rather than rejected. A repeated key overwrites the earlier
      // value, so the last one wins.
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "content" -> tempContent = contentAdapter.read(reader)
          "style" -> tempStyle = styleAdapter.read(reader)
          "alignment" -> tempAlignment = alignmentAdapter.read(reader)
          "color" -> tempColor = colorAdapter.read(reader)
          "numberOfLines" -> tempNumberOfLines = numberOfLinesAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // Required fields are checked only after endObject, so the whole object is consumed before
      // the error is thrown. A key whose value its adapter reads as null fails the same way as an
      // absent key.
      val content: Expressible<String> = tempContent ?:
          throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Primary.Text")
      val style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>> = tempStyle ?:
          throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.Text")
      val alignment: Expressible<HorizontalAlignment> = tempAlignment ?:
          throw IllegalArgumentException("Null or missing alignment for com.eldevan.remote_ui.models.components.Component.Primary.Text")
      // Optional fields stay null when their key is absent and are passed to the constructor as
      // null.
      val color: Expressible<String?>? = tempColor
      val numberOfLines: Expressible<Int?>? = tempNumberOfLines
      return ExpressibleComponentPrimaryText(content, style, alignment, color, numberOfLines)
    }

    public override fun write(out: JsonWriter, value: Component.Primary.Text?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // This cast throws ClassCastException for any other Component.Primary.Text implementation.
      val value: ExpressibleComponentPrimaryText = value as ExpressibleComponentPrimaryText
      // Every field name is written, even when its value is null. Whether a null pair reaches the
      // output depends on the writer's serializeNulls setting. These key names must match the
      // names matched in read.
      out.beginObject()
      out.name("content")
      contentAdapter.write(out, value._content)
      out.name("style")
      styleAdapter.write(out, value._style)
      out.name("alignment")
      alignmentAdapter.write(out, value._alignment)
      out.name("color")
      colorAdapter.write(out, value._color)
      out.name("numberOfLines")
      numberOfLinesAdapter.write(out, value._numberOfLines)
      out.endObject()
    }
  }

  public class com_eldevan_remote_ui_models_components_ExpressibleComponentRowStylePlain_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Row.Style.Plain>() {
    private val backgroundColorAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        String::class.java) as TypeToken<Expressible<String?>>)
  }

  /**
   * Maps Component.Row.Style.Card to an object with the keys backgroundColor, margin, shadow,
   * outlineColor, outlineWidth and cornerRadius.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleComponentRowStyleCard_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Row.Style.Card>() {
    private val backgroundColorAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        String::class.java) as TypeToken<Expressible<String>>)

    private val marginAdapter: TypeAdapter<Expressible<Margin?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        Margin::class.java) as TypeToken<Expressible<Margin?>>)

    private val shadowAdapter: TypeAdapter<Expressible<Shadow?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        Shadow::class.java) as TypeToken<Expressible<Shadow?>>)

    private val outlineColorAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        String::class.java) as TypeToken<Expressible<String?>>)

    private val outlineWidthAdapter: TypeAdapter<Expressible<Int?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)

    private val cornerRadiusAdapter: TypeAdapter<Expressible<Int?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)

    /**
     * The steps match the Text adapter: null token check, then the field loop, then the
     * required-field check.
     */
    public override fun read(reader: JsonReader): Component.Row.Style.Card? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var tempBackgroundColor: Expressible<String>? = null
      var tempMargin: Expressible<Margin?>? = null
      var tempShadow: Expressible<Shadow?>? = null
      var tempOutlineColor: Expressible<String?>? = null
      var tempOutlineWidth: Expressible<Int?>? = null
      var tempCornerRadius: Expressible<Int?>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "backgroundColor" -> tempBackgroundColor = backgroundColorAdapter.read(reader)
          "margin" -> tempMargin = marginAdapter.read(reader)
          "shadow" -> tempShadow = shadowAdapter.read(reader)
          "outlineColor" -> tempOutlineColor = outlineColorAdapter.read(reader)
          "outlineWidth" -> tempOutlineWidth = outlineWidthAdapter.read(reader)
          "cornerRadius" -> tempCornerRadius = cornerRadiusAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // backgroundColor is the only required field of a card. The other five may be absent.
      val backgroundColor: Expressible<String> = tempBackgroundColor ?:
          throw IllegalArgumentException("Null or missing backgroundColor for com.eldevan.remote_ui.models.components.Component.Row.Style.Card")
      val margin: Expressible<Margin?>? = tempMargin
      val shadow: Expressible<Shadow?>? = tempShadow
      val outlineColor: Expressible<String?>? = tempOutlineColor
      val outlineWidth: Expressible<Int?>? = tempOutlineWidth
      val cornerRadius: Expressible<Int?>? = tempCornerRadius
      return ExpressibleComponentRowStyleCard(backgroundColor, margin, shadow, outlineColor,
          outlineWidth, cornerRadius)
    }

    public override fun write(out: JsonWriter, value: Component.Row.Style.Card?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // This cast throws ClassCastException for any other Component.Row.Style.Card implementation.
      val value: ExpressibleComponentRowStyleCard = value as ExpressibleComponentRowStyleCard
      out.beginObject()
      out.name("backgroundColor")
      backgroundColorAdapter.write(out, value._backgroundColor)
      out.name("margin")
      marginAdapter.write(out, value._margin)
      out.name("shadow")
      shadowAdapter.write(out, value._shadow)
      out.name("outlineColor")
      outlineColorAdapter.write(out, value._outlineColor)
      out.name("outlineWidth")
      outlineWidthAdapter.write(out, value._outlineWidth)
      out.name("cornerRadius")
      cornerRadiusAdapter.write(out, value._cornerRadius)
      out.endObject()
    }
  }

  /**
   * Maps Component.Row.Style.Flat to an object with the single key cardColor.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleComponentRowStyleFlat_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Row.Style.Flat>() {
    private val cardColorAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        String::class.java) as TypeToken<Expressible<String>>)

    public override fun read(reader: JsonReader): Component.Row.Style.Flat? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var tempCardColor: Expressible<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "cardColor" -> tempCardColor = cardColorAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // cardColor is required, so a flat style object without it throws.
      val cardColor: Expressible<String> = tempCardColor ?:
          throw IllegalArgumentException("Null or missing cardColor for com.eldevan.remote_ui.models.components.Component.Row.Style.Flat")
      return ExpressibleComponentRowStyleFlat(cardColor)
    }

    public override fun write(out: JsonWriter, value: Component.Row.Style.Flat?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // This cast throws ClassCastException for any other Component.Row.Style.Flat implementation.
      val value: ExpressibleComponentRowStyleFlat = value as ExpressibleComponentRowStyleFlat
      out.beginObject()
      out.name("cardColor")
      cardColorAdapter.write(out, value._cardColor)
      out.endObject()
    }
  }

  /**
   * Maps Component.Row.Style.Outline to an object with the single key borderColor.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleComponentRowStyleOutline_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Row.Style.Outline>() {
    private val borderColorAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        String::class.java) as TypeToken<Expressible<String>>)

    public override fun read(reader: JsonReader): Component.Row.Style.Outline? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var tempBorderColor: Expressible<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "borderColor" -> tempBorderColor = borderColorAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // borderColor is required, so an outline style object without it throws.
      val borderColor: Expressible<String> = tempBorderColor ?:
          throw IllegalArgumentException("Null or missing borderColor for com.eldevan.remote_ui.models.components.Component.Row.Style.Outline")
      return ExpressibleComponentRowStyleOutline(borderColor)
    }

    public override fun write(out: JsonWriter, value: Component.Row.Style.Outline?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // This cast throws ClassCastException for any other Component.Row.Style.Outline
      // implementation.
      val value: ExpressibleComponentRowStyleOutline = value as ExpressibleComponentRowStyleOutline
      out.beginObject()
      out.name("borderColor")
      borderColorAdapter.write(out, value._borderColor)
      out.endObject()
    }
  }
}
