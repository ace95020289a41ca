package com.eldevan.remote_ui.models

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
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryBulletItem
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGallery
import com.eldevan.remote_ui.models.components.Icon

// Nested type adapters for the primary image gallery component and the primary
// bullet item component, which read and write their expressible fields as JSON.
public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

  public class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGallery_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Primary.ImageGallery?>() {
    /**
     * Field adapters are resolved once per adapter instance. The nested generic type is built with
     * getParameterized because a class literal cannot carry type arguments.
     */
    private val pagesAdapter: TypeAdapter<Expressible<List<Component.Primary.ImageGallery.Page>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Component.Primary.ImageGallery.Page::class.java).type) as TypeToken<Expressible<List<Component.Primary.ImageGallery.Page>>>)

    /**
     * javaObjectType gives the boxed Integer. Int::class.java would be the primitive int, which
     * cannot carry the nullable Int? value this field allows.
     */
    private val initialPageIndexAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
        as TypeToken<Expressible<Int?>>)

    private val aspectRatioAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.AspectRatio>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.AspectRatio::class.java)
        as TypeToken<Expressible<Component.Primary.ImageGallery.AspectRatio>>)

    private val loadingAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.LoadingIndicator?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.LoadingIndicator::class.java)
        as TypeToken<Expressible<Component.Primary.ImageGallery.LoadingIndicator?>>)

    private val overlayAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.Overlay?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.Overlay::class.java)
        as TypeToken<Expressible<Component.Primary.ImageGallery.Overlay?>>)

    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)

    /**
     * A JSON null yields null rather than an error. Otherwise fields are read in any order,
     * unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun read(reader: JsonReader): Component.Primary.ImageGallery? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      reader.beginObject()
      var pages: Expressible<List<Component.Primary.ImageGallery.Page>>? = null
      var initialPageIndex: Expressible<Int?>? = null
      var aspectRatio: Expressible<Component.Primary.ImageGallery.AspectRatio>? = null
      var loading: Expressible<Component.Primary.ImageGallery.LoadingIndicator?>? = null
      var overlay: Expressible<Component.Primary.ImageGallery.Overlay?>? = null
      var action: Expressible<List<Deferred<Action>>>? = null
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "pages" -> pages = pagesAdapter.read(reader)
          "initialPageIndex" -> initialPageIndex = initialPageIndexAdapter.read(reader)
          "aspectRatio" -> aspectRatio = aspectRatioAdapter.read(reader)
          "loading" -> loading = loadingAdapter.read(reader)
          "overlay" -> overlay = overlayAdapter.read(reader)
          "action" -> action = actionAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // The required fields are checked only after endObject, so the reader has already moved past
      // the whole object when one of these throws. initialPageIndex, loading and overlay may
      // remain null.
      if (pages == null) {
        throw IllegalArgumentException("Null or missing pages for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery".toString())
      }
      if (aspectRatio == null) {
        throw IllegalArgumentException("Null or missing aspectRatio for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery".toString())
      }
      if (action == null) {
        throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery".toString())
      }
      return ExpressibleComponentPrimaryImageGallery(
        pages,
        initialPageIndex,
        aspectRatio,
        loading,
        overlay,
        action,
      )
    }

    override fun write(writer: JsonWriter, value: Component.Primary.ImageGallery?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      // Only the ExpressibleComponentPrimaryImageGallery implementation can be written. Any other
      // implementation of Component.Primary.ImageGallery fails this cast with a
      // ClassCastException.
      val boundValue = value as com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGallery
      // All six keys are written in a fixed order, including the optional ones. How a null field
      // is rendered is left to its field adapter and the writer's settings.
      writer.beginObject()
      writer.name("pages")
      pagesAdapter.write(writer, boundValue._pages)
      writer.name("initialPageIndex")
      initialPageIndexAdapter.write(writer, boundValue._initialPageIndex)
      writer.name("aspectRatio")
      aspectRatioAdapter.write(writer, boundValue._aspectRatio)
      writer.name("loading")
      loadingAdapter.write(writer, boundValue._loading)
      writer.name("overlay")
      overlayAdapter.write(writer, boundValue._overlay)
      writer.name("action")
      actionAdapter.write(writer, boundValue._action)
      writer.endObject()
    }
  }

  public class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryBulletItem_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Primary.BulletItem?>() {
    private val iconAdapter: TypeAdapter<Expressible<Icon>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Icon::class.java)
        as TypeToken<Expressible<Icon>>)

    private val contentAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)
        as TypeToken<Expressible<String>>)

    private val styleAdapter: TypeAdapter<Expressible<Content.Text.Style>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Content.Text.Style::class.java)
        as TypeToken<Expressible<Content.Text.Style>>)

    /**
     * Reading follows the same rules as the image gallery adapter, except that icon, content and
     * style are all required.
     */
    override fun read(reader: JsonReader): Component.Primary.BulletItem? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      reader.beginObject()
      var icon: Expressible<Icon>? = null
      var content: Expressible<String>? = null
      var style: Expressible<Content.Text.Style>? = null
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "icon" -> icon = iconAdapter.read(reader)
          "content" -> content = contentAdapter.read(reader)
          "style" -> style = styleAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      if (icon == null) {
        throw IllegalArgumentException("Null or missing icon for com.eldevan.remote_ui.models.components.Component.Primary.BulletItem".toString())
      }
      if (content == null) {
        throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Primary.BulletItem".toString())
      }
      if (style == null) {
        throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.BulletItem".toString())
      }
      return ExpressibleComponentPrimaryBulletItem(icon, content, style)
    }

    override fun write(writer: JsonWriter, value: Component.Primary.BulletItem?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      // Only ExpressibleComponentPrimaryBulletItem can be written. Other implementations of
      // Component.Primary.BulletItem fail this cast.
      val boundValue = value as com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryBulletItem
      writer.beginObject()
      writer.name("icon")
      iconAdapter.write(writer, boundValue._icon)
      writer.name("content")
      contentAdapter.write(writer, boundValue._content)
      writer.name("style")
      styleAdapter.write(writer, boundValue._style)
      writer.endObject()
    }
  }
}
