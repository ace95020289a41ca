package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentSpecialize
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentSplitTiles
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentSplitTilesTileComponent
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTitle
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTitleWithSubtitle

@Suppress(
    "RemoveExplicitTypeArguments"
)

public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

  class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentSpecialize_TypeAdapter : TypeAdapter<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Specialize>() {
    private lateinit var idAdapter: TypeAdapter<Expressible<String>>

    private lateinit var valueAdapter: TypeAdapter<Expressible<JsonObject>>

    @Suppress("RemoveExplicitTypeArguments")

    override fun write(out: JsonWriter, specialize: com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Specialize?) {
      if (specialize == null) {
        out.nullValue()
        return
      }

      // The same rule applies as in the other writers: only the concrete Expressible class is
      // accepted, and the id and value wrappers are written as they are.
      specialize as ExpressibleScreenNavigationContentSpecialize

      out.beginObject()
      out.name("id")
      idAdapter.write(out, specialize._id)
      out.name("value")
      valueAdapter.write(out, specialize._value)
      out.endObject()
    }
  }

  class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentSplitTilesTileComponent_TypeAdapter(gson: Gson) : TypeAdapter<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent>() {
    private val gson: Gson

    private val contentAdapter: TypeAdapter<Expressible<String>>

    private val tileTypeAdapter: TypeAdapter<Expressible<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent.TileType>>

    private val tileStyleAdapter: TypeAdapter<Expressible<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent.TileStyle>>

    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>

    /**
     * Every field adapter is looked up once here, so read and write never query gson per call. The
     * same gson instance must also know how to build Expressible, Deferred and Action adapters, or
     * getAdapter fails at construction.
     */
    init {
      this.gson = gson

      val contentTypeToken = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      contentAdapter = gson.getAdapter(contentTypeToken)

      val tileTypeTypeToken = TypeToken.getParameterized(Expressible::class.java,
        com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent.TileType::class.java) as TypeToken<Expressible<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent.TileType>>
      tileTypeAdapter = gson.getAdapter(tileTypeTypeToken)

      val tileStyleTypeToken = TypeToken.getParameterized(Expressible::class.java,
        com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent.TileStyle::class.java) as TypeToken<Expressible<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent.TileStyle>>
      tileStyleAdapter = gson.getAdapter(tileStyleTypeToken)

      // This builds the runtime type Expressible<List<Deferred<Action>>> by nesting three
      // getParameterized calls. getParameterized returns an untyped token, so the cast is
      // unchecked and relies on the argument order matching the declared field type.
      val actionTypeToken = TypeToken.getParameterized(Expressible::class.java,
        TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>?>>
      actionAdapter = gson.getAdapter(actionTypeToken)
    }

    @Suppress("IMPLICIT_CAST_TO_ANY", "RemoveExplicitTypeArguments")
    override fun read(reader: JsonReader): com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent? {
      // A JSON null becomes a Kotlin null. nextNull consumes the token so the enclosing reader
      // stays in step.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }

      reader.beginObject()
      var contentValue: Expressible<String>? = null
      var tileTypeValue: Expressible<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent.TileType>? = null
      var tileStyleValue: Expressible<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent.TileStyle>? = null
      var actionValue: Expressible<List<Deferred<Action>>?>? = null
      while (reader.hasNext()) {
        // Keys match exactly and in any order. A key that appears twice keeps its last value, and
        // any key not listed is skipped, so extra fields from newer payloads do not break reading.
        when (reader.nextName()) {
          "content" -> contentValue = contentAdapter.read(reader)
          "tileType" -> tileTypeValue = tileTypeAdapter.read(reader)
          "tileStyle" -> tileStyleValue = tileStyleAdapter.read(reader)
          "action" -> actionValue = actionAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()

      // Checks run only after endObject, so the reader has consumed the whole object even when a
      // required field is missing. A JSON null and an absent key both count as missing for
      // content, tileType and tileStyle; action is the only optional field and stays null.
      return ExpressibleScreenNavigationContentSplitTilesTileComponent(
          content = contentValue ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent"),
          tileType = tileTypeValue ?: throw IllegalArgumentException("Null or missing tileType for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent"),
          tileStyle = tileStyleValue ?: throw IllegalArgumentException("Null or missing tileStyle for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent"),
          action = actionValue
      )
    }

    @Suppress("RemoveExplicitTypeArguments")

    override fun write(out: JsonWriter, component: com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent?) {
      if (component == null) {
        out.nullValue()
        return
      }

      // write only accepts the concrete ExpressibleScreenNavigationContentSplitTilesTileComponent;
      // any other TileComponent implementation fails here with ClassCastException before anything
      // is written, so the output never holds a half-open object.
      component as ExpressibleScreenNavigationContentSplitTilesTileComponent

      // Keys are always written in this fixed order, and action is written even when it is null.
      // read does not depend on this order.
      out.beginObject()
      out.name("content")
      // The underscored fields hold the Expressible wrappers rather than resolved values, so what
      // is written can be read back by read into an equal set of Expressible fields.
      contentAdapter.write(out, component._content)
      out.name("tileType")
      tileTypeAdapter.write(out, component._tileType)
      out.name("tileStyle")
      tileStyleAdapter.write(out, component._tileStyle)
      out.name("action")
      actionAdapter.write(out, component._action)
      out.endObject()
    }
  }

  class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentSplitTiles_TypeAdapter(gson: Gson) : TypeAdapter<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles>() {
    private val gson: Gson

    private val tilesAdapter: TypeAdapter<Expressible<List<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent>>>

    init {
      this.gson = gson
      // This builds the type Expressible<List<TileComponent>>. Each list element goes through
      // whatever TileComponent adapter gson supplies, which includes the one above when this
      // factory is registered.
      val tilesTypeToken = TypeToken.getParameterized(Expressible::class.java,
        TypeToken.getParameterized(List::class.java, com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent::class.java).type) as TypeToken<Expressible<List<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent>>>
      tilesAdapter = gson.getAdapter(tilesTypeToken)
    }

    @Suppress("IMPLICIT_CAST_TO_ANY", "RemoveExplicitTypeArguments")
    override fun read(reader: JsonReader): com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }

      reader.beginObject()
      var tilesValue: Expressible<List<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent>>? = null
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "tiles" -> tilesValue = tilesAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()

      // An empty tiles list is accepted. Only a null or absent "tiles" throws.
      return ExpressibleScreenNavigationContentSplitTiles(
          tiles = tilesValue ?: throw IllegalArgumentException("Null or missing tiles for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles")
      )
    }

    @Suppress("RemoveExplicitTypeArguments")

    override fun write(out: JsonWriter, tiles: com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles?) {
      if (tiles == null) {
        out.nullValue()
        return
      }

      tiles as ExpressibleScreenNavigationContentSplitTiles

      out.beginObject()
      out.name("tiles")
      tilesAdapter.write(out, tiles._tiles)
      out.endObject()
    }
  }

  class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentTitleWithSubtitle_TypeAdapter(gson: Gson) : TypeAdapter<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TitleWithSubtitle>() {
    private val gson: Gson

    private val titleAdapter: TypeAdapter<Expressible<Component.Primary.Text>>

    private val subtitleAdapter: TypeAdapter<Expressible<Component.Primary.Text>>

    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    init {
      this.gson = gson
      val titleTypeToken = TypeToken.getParameterized(Expressible::class.java, Component.Primary.Text::class.java) as TypeToken<Expressible<Component.Primary.Text>>
      titleAdapter = gson.getAdapter(titleTypeToken)
      // The title and subtitle adapters use the same type token. The two are kept as separate
      // fields only to match the two JSON keys.
      val subtitleTypeToken = TypeToken.getParameterized(Expressible::class.java, Component.Primary.Text::class.java) as TypeToken<Expressible<Component.Primary.Text>>
      subtitleAdapter = gson.getAdapter(subtitleTypeToken)
      val actionTypeToken = TypeToken.getParameterized(Expressible::class.java,
        TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>
      actionAdapter = gson.getAdapter(actionTypeToken)
    }

    @Suppress("IMPLICIT_CAST_TO_ANY", "RemoveExplicitTypeArguments")
    override fun read(reader: JsonReader): com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TitleWithSubtitle? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }

      reader.beginObject()
      var titleValue: Expressible<Component.Primary.Text>? = null
      var subtitleValue: Expressible<Component.Primary.Text>? = null
      var actionValue: Expressible<List<Deferred<Action>>>? = null
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "title" -> titleValue = titleAdapter.read(reader)
          "subtitle" -> subtitleValue = subtitleAdapter.read(reader)
          "action" -> actionValue = actionAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()

      // Unlike TileComponent, all three fields are required here, so a missing "action" throws
      // instead of yielding null.
      return ExpressibleScreenNavigationContentTitleWithSubtitle(
          title = titleValue ?: throw IllegalArgumentException("Null or missing title for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TitleWithSubtitle"),
          subtitle = subtitleValue ?: throw IllegalArgumentException("Null or missing subtitle for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TitleWithSubtitle"),
          action = actionValue ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TitleWithSubtitle")
      )
    }

    @Suppress("RemoveExplicitTypeArguments")
    override fun write(out: JsonWriter, subtitle: com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TitleWithSubtitle?) {
      if (subtitle == null) {
        out.nullValue()
        return
      }

      // The parameter is the whole TitleWithSubtitle, not just its subtitle. The cast requires the
      // concrete Expressible class.
      subtitle as ExpressibleScreenNavigationContentTitleWithSubtitle

      out.beginObject()
      out.name("title")
      titleAdapter.write(out, subtitle._title)
      out.name("subtitle")
      subtitleAdapter.write(out, subtitle._subtitle)
      out.name("action")
      actionAdapter.write(out, subtitle._action)
      out.endObject()
    }
  }

  class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentTitle_TypeAdapter(gson: Gson) : TypeAdapter<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Title>() {
    private val gson: Gson

    private val textAdapter: TypeAdapter<Expressible<String>>

    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    init {
      this.gson = gson
      val textTypeToken = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      textAdapter = gson.getAdapter(textTypeToken)
      val actionTypeToken = TypeToken.getParameterized(Expressible::class.java,
        TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>
      actionAdapter = gson.getAdapter(actionTypeToken)
    }

    @Suppress("IMPLICIT_CAST_TO_ANY", "RemoveExplicitTypeArguments")
    override fun read(reader: JsonReader): com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Title? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }

      reader.beginObject()
      var textValue: Expressible<String>? = null
      var actionValue: Expressible<List<Deferred<Action>>>? = null
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "text" -> textValue = textAdapter.read(reader)
          "action" -> actionValue = actionAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()

      // Both text and action are required, and a JSON null for either one throws just like an
      // absent key.
      return ExpressibleScreenNavigationContentTitle(
          text = textValue ?: throw IllegalArgumentException("Null or missing text for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Title"),
          action = actionValue ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Title")
      )
    }

    @Suppress("RemoveExplicitTypeArguments")
    override fun write(out: JsonWriter, title: com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Title?) {
      if (title == null) {
        out.nullValue()
        return
      }

      // The cast requires the concrete ExpressibleScreenNavigationContentTitle. The wrapped fields
      // are written unresolved, so expressions survive a write and read round trip.
      title as ExpressibleScreenNavigationContentTitle

      out.beginObject()
      out.name("text")
      textAdapter.write(out, title._text)
      out.name("action")
      actionAdapter.write(out, title._action)
      out.endObject()
    }
  }

  class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentTripDetails_TypeAdapter : TypeAdapter<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TripDetails>() {
    private lateinit var gson: Gson

    private lateinit var locationAdapter: TypeAdapter<Expressible<String>>

    private lateinit var dateRangeAdapter: TypeAdapter<Expressible<String>>

    private lateinit var locationActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    private lateinit var dateActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>
  }
}
