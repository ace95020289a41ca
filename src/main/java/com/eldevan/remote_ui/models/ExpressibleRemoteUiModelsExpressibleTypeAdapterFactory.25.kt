package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleScreenFooter
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigation
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentButtonContent
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection
import com.eldevan.remote_ui.models.components.Screen
import java.io.IOException

/**
 * Nested Gson type adapters that read and write the screen navigation, section and footer
 * models, with their Expressible fields.
 */
public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory :
    RemoteUiModelsExpressibleTypeAdapterFactory() {

  public class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigation_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Screen.Navigation>() {
    /**
     * Each delegate is looked up once, when this adapter is constructed, and reused for every read
     * and write.
     */
    private val titleAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            String::class.javaObjectType) as TypeToken<Expressible<String?>>)

    private val leftAdapter: TypeAdapter<Expressible<Screen.Navigation.Item?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            Screen.Navigation.Item::class.javaObjectType) as
            TypeToken<Expressible<Screen.Navigation.Item?>>)

    private val rightAdapter: TypeAdapter<Expressible<Screen.Navigation.Item?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            Screen.Navigation.Item::class.javaObjectType) as
            TypeToken<Expressible<Screen.Navigation.Item?>>)

    private val contentAdapter: TypeAdapter<Expressible<Screen.Navigation.Content?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            Screen.Navigation.Content::class.javaObjectType) as
            TypeToken<Expressible<Screen.Navigation.Content?>>)

    private val backgroundColorAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            String::class.javaObjectType) as TypeToken<Expressible<String?>>)

    private val tintColorAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            String::class.javaObjectType) as TypeToken<Expressible<String?>>)

    /**
     * javaObjectType gives java.lang.Boolean rather than the primitive, because a type argument
     * must be a reference type.
     */
    private val hiddenAdapter: TypeAdapter<Expressible<Boolean?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>)

    private val hairlineAdapter: TypeAdapter<Expressible<Screen.Navigation.Hairline?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            Screen.Navigation.Hairline::class.javaObjectType) as
            TypeToken<Expressible<Screen.Navigation.Hairline?>>)

    @Throws(IOException::class)
    public override fun read(jsonReader: JsonReader): Screen.Navigation? {
      // A JSON null is consumed and mapped to a null Navigation. Without this, beginObject would
      // throw on the NULL token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull()
        return null
      }
      // Every field is optional. A key absent from the JSON stays null and is passed to the
      // constructor as null.
      var title: Expressible<String?>? = null
      var left: Expressible<Screen.Navigation.Item?>? = null
      var right: Expressible<Screen.Navigation.Item?>? = null
      var content: Expressible<Screen.Navigation.Content?>? = null
      var backgroundColor: Expressible<String?>? = null
      var tintColor: Expressible<String?>? = null
      var hidden: Expressible<Boolean?>? = null
      var hairline: Expressible<Screen.Navigation.Hairline?>? = null
      jsonReader.beginObject()
      while (jsonReader.hasNext()) {
        // Unknown keys are skipped, so extra fields do not break parsing. If a key repeats, the
        // last value wins.
        when (jsonReader.nextName()) {
          "title" -> title = titleAdapter.read(jsonReader)
          "left" -> left = leftAdapter.read(jsonReader)
          "right" -> right = rightAdapter.read(jsonReader)
          "content" -> content = contentAdapter.read(jsonReader)
          "backgroundColor" -> backgroundColor = backgroundColorAdapter.read(jsonReader)
          "tintColor" -> tintColor = tintColorAdapter.read(jsonReader)
          "hidden" -> hidden = hiddenAdapter.read(jsonReader)
          "hairline" -> hairline = hairlineAdapter.read(jsonReader)
          else -> jsonReader.skipValue()
        }
      }
      jsonReader.endObject()
      // Argument order must match the ExpressibleScreenNavigation constructor. Several arguments
      // share a type, so a swap would still compile.
      return ExpressibleScreenNavigation(
          title,
          left,
          right,
          content,
          backgroundColor,
          tintColor,
          hidden,
          hairline)
    }

    @Throws(IOException::class)
    public override fun write(jsonWriter: JsonWriter, value: Screen.Navigation?) {
      if (value == null) {
        jsonWriter.nullValue()
        return
      }
      // Throws ClassCastException for any Screen.Navigation that is not an
      // ExpressibleScreenNavigation. Only that class exposes the underscore fields written below.
      value as ExpressibleScreenNavigation
      // Every name is written even when its field is null. The delegate adapter decides how a null
      // value is encoded.
      jsonWriter.beginObject()
      jsonWriter.name("title")
      titleAdapter.write(jsonWriter, value._title)
      jsonWriter.name("left")
      leftAdapter.write(jsonWriter, value._left)
      jsonWriter.name("right")
      rightAdapter.write(jsonWriter, value._right)
      jsonWriter.name("content")
      contentAdapter.write(jsonWriter, value._content)
      jsonWriter.name("backgroundColor")
      backgroundColorAdapter.write(jsonWriter, value._backgroundColor)
      jsonWriter.name("tintColor")
      tintColorAdapter.write(jsonWriter, value._tintColor)
      jsonWriter.name("hidden")
      hiddenAdapter.write(jsonWriter, value._hidden)
      jsonWriter.name("hairline")
      hairlineAdapter.write(jsonWriter, value._hairline)
      jsonWriter.endObject()
    }
  }

  /**
   * Reads and writes a ButtonContent object whose single required key is "button".
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentButtonContent_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Screen.Navigation.Content.ButtonContent>() {
    private val buttonAdapter: TypeAdapter<Expressible<Component.Primary.Button>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            Component.Primary.Button::class.javaObjectType) as
            TypeToken<Expressible<Component.Primary.Button>>)

    @Throws(IOException::class)
    public override fun read(jsonReader: JsonReader): Screen.Navigation.Content.ButtonContent? {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull()
        return null
      }
      var button: Expressible<Component.Primary.Button>? = null
      jsonReader.beginObject()
      while (jsonReader.hasNext()) {
        when (jsonReader.nextName()) {
          "button" -> button = buttonAdapter.read(jsonReader)
          else -> jsonReader.skipValue()
        }
      }
      jsonReader.endObject()
      // Throws IllegalArgumentException when "button" is absent or its adapter returned null. The
      // reader has already consumed the whole object by then.
      return ExpressibleScreenNavigationContentButtonContent(
          requireNotNull(button) {
              "Null or missing button for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.ButtonContent"
          })
    }

    @Throws(IOException::class)
    public override fun write(
      jsonWriter: JsonWriter,
      value: Screen.Navigation.Content.ButtonContent?
    ) {
      if (value == null) {
        jsonWriter.nullValue()
        return
      }
      // Only ExpressibleScreenNavigationContentButtonContent exposes _button. Any other
      // ButtonContent implementation fails this cast.
      value as ExpressibleScreenNavigationContentButtonContent
      jsonWriter.beginObject()
      jsonWriter.name("button")
      buttonAdapter.write(jsonWriter, value._button)
      jsonWriter.endObject()
    }
  }

  /**
   * Reads and writes a Screen.Section object with a required "content" list and an optional
   * "style".
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleScreenSection_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Screen.Section>() {
    /**
     * The List type gets its own parameterized token so that the ComponentContainer element type
     * reaches the Expressible adapter. A raw List would lose it.
     */
    private val contentAdapter: TypeAdapter<Expressible<List<ComponentContainer>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            TypeToken.getParameterized(List::class.javaObjectType,
            ComponentContainer::class.javaObjectType).type) as
            TypeToken<Expressible<List<ComponentContainer>>>)

    private val styleAdapter: TypeAdapter<Expressible<Screen.Section.Style?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            Screen.Section.Style::class.javaObjectType) as
            TypeToken<Expressible<Screen.Section.Style?>>)

    @Throws(IOException::class)
    public override fun read(jsonReader: JsonReader): Screen.Section? {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull()
        return null
      }
      var content: Expressible<List<ComponentContainer>>? = null
      var style: Expressible<Screen.Section.Style?>? = null
      jsonReader.beginObject()
      while (jsonReader.hasNext()) {
        when (jsonReader.nextName()) {
          "content" -> content = contentAdapter.read(jsonReader)
          "style" -> style = styleAdapter.read(jsonReader)
          else -> jsonReader.skipValue()
        }
      }
      jsonReader.endObject()
      // Only content is required here. A missing "style" passes null, unlike Footer, where style
      // is also required.
      return ExpressibleScreenSection(
          requireNotNull(content) {
              "Null or missing content for com.eldevan.remote_ui.models.components.Screen.Section"
          },
          style)
    }

    @Throws(IOException::class)
    public override fun write(jsonWriter: JsonWriter, value: Screen.Section?) {
      if (value == null) {
        jsonWriter.nullValue()
        return
      }
      // Any Screen.Section other than ExpressibleScreenSection fails this cast with
      // ClassCastException.
      value as ExpressibleScreenSection
      jsonWriter.beginObject()
      jsonWriter.name("content")
      contentAdapter.write(jsonWriter, value._content)
      jsonWriter.name("style")
      styleAdapter.write(jsonWriter, value._style)
      jsonWriter.endObject()
    }
  }

  /**
   * Reads and writes a Screen.Footer object in which both "content" and "style" are required.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleScreenFooter_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Screen.Footer>() {
    /**
     * Same nested Expressible<List<ComponentContainer>> type as the Section content adapter,
     * looked up separately for this adapter.
     */
    private val contentAdapter: TypeAdapter<Expressible<List<ComponentContainer>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            TypeToken.getParameterized(List::class.javaObjectType,
            ComponentContainer::class.javaObjectType).type) as
            TypeToken<Expressible<List<ComponentContainer>>>)

    private val styleAdapter: TypeAdapter<Expressible<Screen.Footer.Style>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            Screen.Footer.Style::class.javaObjectType) as TypeToken<Expressible<Screen.Footer.Style>>)

    @Throws(IOException::class)
    public override fun read(jsonReader: JsonReader): Screen.Footer? {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull()
        return null
      }
      var content: Expressible<List<ComponentContainer>>? = null
      var style: Expressible<Screen.Footer.Style>? = null
      jsonReader.beginObject()
      while (jsonReader.hasNext()) {
        when (jsonReader.nextName()) {
          "content" -> content = contentAdapter.read(jsonReader)
          "style" -> style = styleAdapter.read(jsonReader)
          else -> jsonReader.skipValue()
        }
      }
      jsonReader.endObject()
      // Both fields are required. For {"content": ...} with no "style", the check on style throws
      // IllegalArgumentException.
      return ExpressibleScreenFooter(
          requireNotNull(content) {
              "Null or missing content for com.eldevan.remote_ui.models.components.Screen.Footer"
          },
          requireNotNull(style) {
              "Null or missing style for com.eldevan.remote_ui.models.components.Screen.Footer"
          })
    }

    @Throws(IOException::class)
    public override fun write(jsonWriter: JsonWriter, value: Screen.Footer?) {
      if (value == null) {
        jsonWriter.nullValue()
        return
      }
      // Any Screen.Footer other than ExpressibleScreenFooter fails this cast with
      // ClassCastException.
      value as ExpressibleScreenFooter
      jsonWriter.beginObject()
      jsonWriter.name("content")
      contentAdapter.write(jsonWriter, value._content)
      jsonWriter.name("style")
      styleAdapter.write(jsonWriter, value._style)
      jsonWriter.endObject()
    }
  }
}
