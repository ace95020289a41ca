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
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentComponentContent
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Shared
import java.io.IOException

// Gson adapters for the expressible remote UI models. Each adapter builds its property adapters
// from the Gson instance, reads the expressible properties from JSON and writes them back out.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {
  
  /**
   * Reads and writes Button as a JSON object with ten named properties, delegating each value to
   * an Expressible adapter. The property adapters are resolved once, when this adapter is
   * constructed.
   */
  @Suppress("UNCHECKED_CAST")
  class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentButton_TypeAdapter(gson: Gson) :
      TypeAdapter<Component.Layout.Content.Button>() {
    private val gson: Gson
    private val titleAdapter: TypeAdapter<Expressible<String?>>
    private val imageAdapter: TypeAdapter<Expressible<Component.Layout.Content.Image?>>
    private val styleAdapter: TypeAdapter<Expressible<Shared.Button.Style>>
    private val marginAdapter: TypeAdapter<Expressible<Margin?>>
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>
    private val disabledAdapter: TypeAdapter<Expressible<Boolean?>>
    private val backgroundColorAdapter: TypeAdapter<Expressible<String?>>
    private val textColorAdapter: TypeAdapter<Expressible<String?>>
    private val borderAdapter: TypeAdapter<Expressible<Boolean?>>
    private val contentIdAdapter: TypeAdapter<Expressible<String?>>
    init {
      this.gson = gson
      val titleToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, String::class.java)
      // getParameterized returns TypeToken<*>, so the cast to the concrete generic type is
      // unchecked. The class-level suppression covers it.
      this.titleAdapter = gson.getAdapter(titleToken as TypeToken<Expressible<String?>>)
      val imageToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, Component.Layout.Content.Image::class.java)
      this.imageAdapter = gson.getAdapter(imageToken as TypeToken<Expressible<Component.Layout.Content.Image?>>)
      val styleToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, Shared.Button.Style::class.java)
      this.styleAdapter = gson.getAdapter(styleToken as TypeToken<Expressible<Shared.Button.Style>>)
      val marginToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, Margin::class.java)
      this.marginAdapter = gson.getAdapter(marginToken as TypeToken<Expressible<Margin?>>)
      // The token is built from the inside out: Deferred<Action>, then List of that, then
      // Expressible of the list. The result is Expressible<List<Deferred<Action>>>.
      val actionToken: TypeToken<*> = TypeToken.getParameterized(
          Expressible::class.java,
          TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)
      this.actionAdapter = gson.getAdapter(actionToken as TypeToken<Expressible<List<Deferred<Action>>>>)
      // In Kotlin, Boolean::class.java is the primitive boolean class. javaObjectType gives
      // java.lang.Boolean, which is the form usable as a type argument and which matches Boolean?
      // in the adapter type.
      val disabledToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType)
      this.disabledAdapter = gson.getAdapter(disabledToken as TypeToken<Expressible<Boolean?>>)
      val backgroundColorToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, String::class.java)
      this.backgroundColorAdapter = gson.getAdapter(backgroundColorToken as TypeToken<Expressible<String?>>)
      val textColorToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, String::class.java)
      this.textColorAdapter = gson.getAdapter(textColorToken as TypeToken<Expressible<String?>>)
      val borderToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType)
      this.borderAdapter = gson.getAdapter(borderToken as TypeToken<Expressible<Boolean?>>)
      val contentIdToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, String::class.java)
      this.contentIdAdapter = gson.getAdapter(contentIdToken as TypeToken<Expressible<String?>>)
    }
    
    @Throws(IOException::class)
    public override fun read(reader: JsonReader): Component.Layout.Content.Button? {
      // A JSON null is consumed and yields a null Button rather than an error.
      if (reader.peek() === JsonToken.NULL) {
        reader.nextNull()
        return null
      } else {
        reader.beginObject()
        // Every local starts null, so a key missing from the JSON stays null until the required
        // checks below.
        var title: Expressible<String?>? = null
        var image: Expressible<Component.Layout.Content.Image?>? = null
        var style: Expressible<Shared.Button.Style>? = null
        var margin: Expressible<Margin?>? = null
        var action: Expressible<List<Deferred<Action>>>? = null
        var disabled: Expressible<Boolean?>? = null
        var backgroundColor: Expressible<String?>? = null
        var textColor: Expressible<String?>? = null
        var border: Expressible<Boolean?>? = null
        var contentId: Expressible<String?>? = null
        while (reader.hasNext()) {
          // A key that appears twice keeps its last value, since each branch simply overwrites the
          // local.
          when (reader.nextName()) {
            "title" -> {
              title = titleAdapter.read(reader)
            }
            
            "image" -> {
              image = imageAdapter.read(reader)
            }
            
            "style" -> {
              style = styleAdapter.read(reader)
            }
            
            "margin" -> {
              margin = marginAdapter.read(reader)
            }
            
            "action" -> {
              action = actionAdapter.read(reader)
            }
            
            "disabled" -> {
              disabled = disabledAdapter.read(reader)
            }
            
            "backgroundColor" -> {
              backgroundColor = backgroundColorAdapter.read(reader)
            }
            
            "textColor" -> {
              textColor = textColorAdapter.read(reader)
            }
            
            "border" -> {
              border = borderAdapter.read(reader)
            }
            
            "contentId" -> {
              contentId = contentIdAdapter.read(reader)
            }
            
            else -> {
              // Unknown keys are skipped so that extra fields in the JSON do not break parsing.
              reader.skipValue()
            }
          }
        }
        // The closing brace must be consumed before returning. This leaves the reader positioned
        // after this object for the caller.
        reader.endObject()
        // Style and action are the only required Button properties. A missing key, or one whose
        // adapter returns null, fails here with IllegalArgumentException after the whole object
        // has been consumed. Every other property stays null when absent.
        require(style != null) { "Null or missing style for com.eldevan.remote_ui.models.components.Component.Layout.Content.Button" }
        require(action != null) { "Null or missing action for com.eldevan.remote_ui.models.components.Component.Layout.Content.Button" }
        return ExpressibleComponentLayoutContentButton(title, image, style, margin, action, disabled, backgroundColor, textColor, border, contentId)
      }
    }
    
    @Throws(IOException::class)
    public override fun write(writer: JsonWriter, button: Component.Layout.Content.Button?) {
      // A null Button is written as a JSON null, mirroring read.
      if (button == null) {
        writer.nullValue()
      } else {
        // The write side accepts only the ExpressibleComponentLayoutContentButton implementation,
        // because it reads the underscored Expressible fields. Any other Button throws
        // ClassCastException.
        val expressibleButton = button as ExpressibleComponentLayoutContentButton
        writer.beginObject()
        // All ten names are written on every call, even for null properties. Whether a null value
        // then appears in the output depends on the property adapter and on the writer's
        // serializeNulls setting.
        writer.name("title")
        titleAdapter.write(writer, expressibleButton._title)
        writer.name("image")
        imageAdapter.write(writer, expressibleButton._image)
        writer.name("style")
        styleAdapter.write(writer, expressibleButton._style)
        writer.name("margin")
        marginAdapter.write(writer, expressibleButton._margin)
        writer.name("action")
        actionAdapter.write(writer, expressibleButton._action)
        writer.name("disabled")
        disabledAdapter.write(writer, expressibleButton._disabled)
        writer.name("backgroundColor")
        backgroundColorAdapter.write(writer, expressibleButton._backgroundColor)
        writer.name("textColor")
        textColorAdapter.write(writer, expressibleButton._textColor)
        writer.name("border")
        borderAdapter.write(writer, expressibleButton._border)
        writer.name("contentId")
        contentIdAdapter.write(writer, expressibleButton._contentId)
        writer.endObject()
      }
    }
  }
  
  /**
   * Reads and writes ComponentContent as an object with the single key "content", which holds an
   * Expressible<Component>.
   */
  @Suppress("UNCHECKED_CAST")
  class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentComponentContent_TypeAdapter(gson: Gson) :
      TypeAdapter<Component.Layout.Content.ComponentContent>() {
    private val gson: Gson
    private val contentAdapter: TypeAdapter<Expressible<Component>>
    init {
      this.gson = gson
      // The adapter for Expressible<Component> is looked up through Gson, so nested components go
      // through whatever adapter Gson resolves for that type.
      val contentToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, Component::class.java)
      this.contentAdapter = gson.getAdapter(contentToken as TypeToken<Expressible<Component>>)
    }
    
    @Throws(IOException::class)
    public override fun read(reader: JsonReader): Component.Layout.Content.ComponentContent? {
      if (reader.peek() === JsonToken.NULL) {
        reader.nextNull()
        return null
      } else {
        reader.beginObject()
        var content: Expressible<Component>? = null
        while (reader.hasNext()) {
          when (reader.nextName()) {
            "content" -> {
              content = contentAdapter.read(reader)
            }
            
            else -> {
              // Unknown keys are skipped, as in the Button adapter.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Content is required, so an object without it fails here with IllegalArgumentException.
        require(content != null) { "Null or missing content for com.eldevan.remote_ui.models.components.Component.Layout.Content.ComponentContent" }
        return ExpressibleComponentLayoutContentComponentContent(content)
      }
    }
    
    @Throws(IOException::class)
    public override fun write(writer: JsonWriter, componentContent: Component.Layout.Content.ComponentContent?) {
      if (componentContent == null) {
        writer.nullValue()
      } else {
        // Only the ExpressibleComponentLayoutContentComponentContent implementation can be
        // written, because _content is read from it.
        val expressibleComponentContent = componentContent as ExpressibleComponentLayoutContentComponentContent
        writer.beginObject()
        writer.name("content")
        contentAdapter.write(writer, expressibleComponentContent._content)
        writer.endObject()
      }
    }
  }
  
  /**
   * Holds the Expressible adapters for the ten Field properties, resolved once when this adapter
   * is constructed.
   */
  @Suppress("UNCHECKED_CAST")
  class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentField_TypeAdapter(gson: Gson) :
      TypeAdapter<Component.Layout.Content.Field>() {
    private val gson: Gson
    private val titleAdapter: TypeAdapter<Expressible<String?>>
    private val valueAdapter: TypeAdapter<Expressible<String?>>
    private val entryAdapter: TypeAdapter<Expressible<Shared.FieldEntry>>
    private val placeholderAdapter: TypeAdapter<Expressible<String?>>
    private val helperAdapter: TypeAdapter<Expressible<String?>>
    private val errorAdapter: TypeAdapter<Expressible<String?>>
    private val leadingIconAdapter: TypeAdapter<Expressible<Component.Layout.Content.Image?>>
    private val disabledAdapter: TypeAdapter<Expressible<Boolean?>>
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>
    private val contentIdAdapter: TypeAdapter<Expressible<String?>>
    init {
      this.gson = gson
      val titleToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, String::class.java)
      this.titleAdapter = gson.getAdapter(titleToken as TypeToken<Expressible<String?>>)
      val valueToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, String::class.java)
      this.valueAdapter = gson.getAdapter(valueToken as TypeToken<Expressible<String?>>)
      val entryToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, Shared.FieldEntry::class.java)
      this.entryAdapter = gson.getAdapter(entryToken as TypeToken<Expressible<Shared.FieldEntry>>)
      val placeholderToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, String::class.java)
      this.placeholderAdapter = gson.getAdapter(placeholderToken as TypeToken<Expressible<String?>>)
      val helperToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, String::class.java)
      this.helperAdapter = gson.getAdapter(helperToken as TypeToken<Expressible<String?>>)
      val errorToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, String::class.java)
      this.errorAdapter = gson.getAdapter(errorToken as TypeToken<Expressible<String?>>)
      // The leading icon uses the same Expressible<Image> type as the Button image property.
      val leadingIconToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, Component.Layout.Content.Image::class.java)
      this.leadingIconAdapter = gson.getAdapter(leadingIconToken as TypeToken<Expressible<Component.Layout.Content.Image?>>)
      val disabledToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType)
      this.disabledAdapter = gson.getAdapter(disabledToken as TypeToken<Expressible<Boolean?>>)
      // The action property uses the same nested Expressible<List<Deferred<Action>>> token as the
      // Button adapter.
      val actionToken: TypeToken<*> = TypeToken.getParameterized(
          Expressible::class.java,
          TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)
      this.actionAdapter = gson.getAdapter(actionToken as TypeToken<Expressible<List<Deferred<Action>>>>)
      val contentIdToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, String::class.java)
      this.contentIdAdapter = gson.getAdapter(contentIdToken as TypeToken<Expressible<String?>>)
    }
  }
}
