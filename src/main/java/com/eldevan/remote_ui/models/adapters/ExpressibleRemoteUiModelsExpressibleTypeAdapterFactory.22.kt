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
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentDecorationHairline
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.ImmutableJsonObject
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Shared

/**
 * Holds one nested Gson TypeAdapter per remote UI model. Each adapter reads and writes that
 * model's fields as Expressible wrappers.
 */
public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {
   /**
    * Reads JSON into an ExpressibleComponentContainer and writes one back out. "identity" and
    * "component" are required; every other key may be missing.
    */
   public class com_eldevan_remote_ui_models_components_ExpressibleComponentContainer_TypeAdapter : TypeAdapter<ComponentContainer> {
      private val gson: Gson

      private val identityAdapter: TypeAdapter<Expressible<String>>

      private val expansionContextAdapter: TypeAdapter<Expressible<JsonObject?>>

      private val marginAdapter: TypeAdapter<Expressible<Margin?>>

      private val componentAdapter: TypeAdapter<Expressible<Component>>

      private val onSeenAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>

      private val onVisibleAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>

      private val contentIdAdapter: TypeAdapter<Expressible<String?>>

      private val trackingPropertiesAdapter: TypeAdapter<Expressible<ImmutableJsonObject?>>

      private val onAdInsertionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>

      private val onAdImpressionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>

      /**
       * Each field adapter is looked up once, here, rather than on every read or write.
       */
      public constructor(gson: Gson) : super() {
         this.gson = gson;
         this.identityAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>);
         this.expansionContextAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject?>>);
         this.marginAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Margin::class.java) as TypeToken<Expressible<Margin?>>);
         this.componentAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component::class.java) as TypeToken<Expressible<Component>>);
         // The nested tokens build Expressible<java.util.List<Deferred<Action>>>, because
         // MutableList::class.java is java.util.List. The same type is built again for onVisible,
         // onAdInsertion and onAdImpression.
         this.onSeenAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(MutableList::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).getType()).getType()) as TypeToken<Expressible<List<Deferred<Action>>?>>);
         this.onVisibleAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(MutableList::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).getType()).getType()) as TypeToken<Expressible<List<Deferred<Action>>?>>);
         // TypeToken carries no Kotlin nullability. This resolves the same type as
         // identityAdapter, and the String? in the cast is unchecked.
         this.contentIdAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>);
         this.trackingPropertiesAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, ImmutableJsonObject::class.java) as TypeToken<Expressible<ImmutableJsonObject?>>);
         this.onAdInsertionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(MutableList::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).getType()).getType()) as TypeToken<Expressible<List<Deferred<Action>>?>>);
         this.onAdImpressionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(MutableList::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).getType()).getType()) as TypeToken<Expressible<List<Deferred<Action>>?>>);
      }

      /**
       * A JSON null is consumed and yields a null container instead of an exception.
       */
      public override fun read(`in`: JsonReader): ComponentContainer? {
         if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
         }
         `in`.beginObject()
         var identity: Expressible<String>? = null
         var expansionContext: Expressible<JsonObject?>? = null
         var margin: Expressible<Margin?>? = null
         var component: Expressible<Component>? = null
         var onSeen: Expressible<List<Deferred<Action>>?>? = null
         var onVisible: Expressible<List<Deferred<Action>>?>? = null
         var contentId: Expressible<String?>? = null
         var trackingProperties: Expressible<ImmutableJsonObject?>? = null
         var onAdInsertion: Expressible<List<Deferred<Action>>?>? = null
         var onAdImpression: Expressible<List<Deferred<Action>>?>? = null
         // Keys may come in any order. A repeated key overwrites the earlier value, so the last
         // one wins.
         while (`in`.hasNext()) {
            // Unknown keys are skipped. A payload with extra fields still parses.
            when (`in`.nextName()) {
               "identity" -> identity = identityAdapter.read(`in`)
               "expansionContext" -> expansionContext = expansionContextAdapter.read(`in`)
               "margin" -> margin = marginAdapter.read(`in`)
               "component" -> component = componentAdapter.read(`in`)
               "onSeen" -> onSeen = onSeenAdapter.read(`in`)
               "onVisible" -> onVisible = onVisibleAdapter.read(`in`)
               "contentId" -> contentId = contentIdAdapter.read(`in`)
               "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(`in`)
               "onAdInsertion" -> onAdInsertion = onAdInsertionAdapter.read(`in`)
               "onAdImpression" -> onAdImpression = onAdImpressionAdapter.read(`in`)
               else -> `in`.skipValue()
            }
         }
         `in`.endObject()
         // The required checks run only after endObject, so the whole object has been consumed
         // before rejecting it. A missing key leaves the local null and the read fails here.
         if (identity == null) {
            throw IllegalArgumentException("Null or missing identity for com.eldevan.remote_ui.models.components.ComponentContainer")
         }
         if (component == null) {
            throw IllegalArgumentException("Null or missing component for com.eldevan.remote_ui.models.components.ComponentContainer")
         }
         return ExpressibleComponentContainer(
            identity,
            expansionContext,
            margin,
            component,
            onSeen,
            onVisible,
            contentId,
            trackingProperties,
            onAdInsertion,
            onAdImpression
         )
      }

      /**
       * Every key is written on each call, even when its value is null. The value itself is left
       * to that field's adapter.
       */
      public override fun write(out: JsonWriter, value: ComponentContainer?) {
         if (value == null) {
            out.nullValue()
            return
         }
         // Only ExpressibleComponentContainer instances can be written. Any other
         // ComponentContainer fails this cast with ClassCastException.
         val container = value as ExpressibleComponentContainer
         // Keys are written in a fixed order, and read accepts any order, so a round trip keeps
         // every known field.
         out.beginObject()
         out.name("identity")
         identityAdapter.write(out, container._identity)
         out.name("expansionContext")
         expansionContextAdapter.write(out, container._expansionContext)
         out.name("margin")
         marginAdapter.write(out, container._margin)
         out.name("component")
         componentAdapter.write(out, container._component)
         out.name("onSeen")
         onSeenAdapter.write(out, container._onSeen)
         out.name("onVisible")
         onVisibleAdapter.write(out, container._onVisible)
         out.name("contentId")
         contentIdAdapter.write(out, container._contentId)
         out.name("trackingProperties")
         trackingPropertiesAdapter.write(out, container._trackingProperties)
         out.name("onAdInsertion")
         onAdInsertionAdapter.write(out, container._onAdInsertion)
         out.name("onAdImpression")
         onAdImpressionAdapter.write(out, container._onAdImpression)
         out.endObject()
      }
   }

   /**
    * Reads and writes Component.Decoration.Hairline as an ExpressibleComponentDecorationHairline.
    * Unlike the container, it has no required keys, so an empty object {} yields an instance with
    * all five fields null.
    */
   public class com_eldevan_remote_ui_models_components_ExpressibleComponentDecorationHairline_TypeAdapter : TypeAdapter<Component.Decoration.Hairline> {
      private val gson: Gson

      private val valueAdapter: TypeAdapter<Expressible<Shared.Hairline.Preset?>>

      private val widthAdapter: TypeAdapter<Expressible<Int?>>

      private val colorAdapter: TypeAdapter<Expressible<String?>>

      private val marginAdapter: TypeAdapter<Expressible<Margin?>>

      private val styleAdapter: TypeAdapter<Expressible<Shared.Hairline.LineStyle?>>

      public constructor(gson: Gson) : super() {
         this.gson = gson;
         this.valueAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Hairline.Preset::class.java) as TypeToken<Expressible<Shared.Hairline.Preset?>>);
         // The boxed java.lang.Integer is used because Int::class.java is the primitive int, which
         // cannot be a type argument of Expressible.
         this.widthAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, java.lang.Integer::class.java) as TypeToken<Expressible<Int?>>);
         this.colorAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, java.lang.String::class.java) as TypeToken<Expressible<String?>>);
         this.marginAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Margin::class.java) as TypeToken<Expressible<Margin?>>);
         this.styleAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Hairline.LineStyle::class.java) as TypeToken<Expressible<Shared.Hairline.LineStyle?>>);
      }

      /**
       * A JSON null is consumed and returns null. Keys may come in any order, unknown keys are
       * skipped, and the last duplicate wins.
       */
      public override fun read(`in`: JsonReader): Component.Decoration.Hairline? {
         if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
         }
         `in`.beginObject()
         var value: Expressible<Shared.Hairline.Preset?>? = null
         var width: Expressible<Int?>? = null
         var color: Expressible<String?>? = null
         var margin: Expressible<Margin?>? = null
         var style: Expressible<Shared.Hairline.LineStyle?>? = null
         while (`in`.hasNext()) {
            when (`in`.nextName()) {
               "value" -> value = valueAdapter.read(`in`)
               "width" -> width = widthAdapter.read(`in`)
               "color" -> color = colorAdapter.read(`in`)
               "margin" -> margin = marginAdapter.read(`in`)
               "style" -> style = styleAdapter.read(`in`)
               else -> `in`.skipValue()
            }
         }
         `in`.endObject()
         return ExpressibleComponentDecorationHairline(value, width, color, margin, style)
      }

      public override fun write(out: JsonWriter, value: Component.Decoration.Hairline?) {
         if (value == null) {
            out.nullValue()
            return
         }
         // Only ExpressibleComponentDecorationHairline can be written. Any other Hairline
         // implementation fails this cast.
         val hairline = value as ExpressibleComponentDecorationHairline
         // All five keys are always written, null or not, in a fixed order.
         out.beginObject()
         out.name("value")
         valueAdapter.write(out, hairline._value)
         out.name("width")
         widthAdapter.write(out, hairline._width)
         out.name("color")
         colorAdapter.write(out, hairline._color)
         out.name("margin")
         marginAdapter.write(out, hairline._margin)
         out.name("style")
         styleAdapter.write(out, hairline._style)
         out.endObject()
      }
   }

   public class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillGradientImage_TypeAdapter : TypeAdapter<Component.Group.Fill.GradientImage> {
      private val gson: Gson

      private val positionAdapter: TypeAdapter<Expressible<Component.Group.ImagePosition>>

      private val imageAdapter: TypeAdapter<Expressible<Image>>

      private val imageColorAdapter: TypeAdapter<Expressible<String>>

      private val endColorAdapter: TypeAdapter<Expressible<String>>

      /**
       * position, image, imageColor and endColor are typed without nullability. imageColor and
       * endColor resolve to the same Expressible<String> type.
       */
      public constructor(gson: Gson) : super() {
         this.gson = gson;
         this.positionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Group.ImagePosition::class.java) as TypeToken<Expressible<Component.Group.ImagePosition>>);
         this.imageAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image>>);
         this.imageColorAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, java.lang.String::class.java) as TypeToken<Expressible<String>>);
         this.endColorAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, java.lang.String::class.java) as TypeToken<Expressible<String>>);
      }
   }
}
