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
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionScreenshot
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionScreenshotScreenshotAction
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionShare
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionShareShareAction
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionSubscriptionSubscriptionActionWebPurchase
import com.eldevan.remote_ui.models.components.Image

// Nested type adapters for the flights screenshot, share and subscription web purchase actions.
@Suppress("UNCHECKED_CAST")
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

  /**
   * Reads and writes a screenshot action as a JSON object with required "identifier" and "action"
   * keys.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionScreenshotScreenshotAction_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.Screenshot.ScreenshotAction>() {
    /**
     * The adapter is looked up once, when this adapter is built, and reused for every read and
     * write.
     */
    private val identifierAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              String::class.java
          ) as TypeToken<Expressible<String>>
        )
    /**
     * MutableList and List both map to java.util.List, so this token matches the declared
     * List<Deferred<Action>> type.
     */
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              TypeToken.getParameterized(
                  MutableList::class.java,
                  TypeToken.getParameterized(
                      Deferred::class.java, Action::class.java
                  ).type
              ).type
          ) as TypeToken<Expressible<List<Deferred<Action>>>>
        )

    /**
     * Keys may come in any order and unknown keys are skipped. If a key repeats, the last value
     * wins.
     */
    override fun read(
      reader: JsonReader
    ): Action.Native.FlightsAction.Screenshot.ScreenshotAction? {
      // A JSON null must be consumed with nextNull so the reader moves past it before null is
      // returned.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }

      var identifier: Expressible<String>? = null
      reader.beginObject()
      var action: Expressible<List<Deferred<Action>>>? = null
      // Values are only collected here. Required keys are checked after the whole object is
      // consumed.
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "identifier" -> identifier = identifierAdapter.read(reader)
          "action" -> action = actionAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()

      // A required key that is missing or holds JSON null fails the read with
      // IllegalArgumentException, not a partial object.
      return ExpressibleActionNativeFlightsActionScreenshotScreenshotAction(
          identifier?: throw IllegalArgumentException("Null or missing identifier for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Screenshot.ScreenshotAction"),
          action?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Screenshot.ScreenshotAction")
      )
    }

    /**
     * Always writes both keys in a fixed order, whatever order they arrived in.
     */
    override fun write(
      writer: JsonWriter,
      screenshotaction: Action.Native.FlightsAction.Screenshot.ScreenshotAction?
    ) {
      if (screenshotaction == null) {
        writer.nullValue()
        return
      }

      // Only the Expressible implementation can be written. Any other implementation of the
      // interface throws ClassCastException here.
      val expressible = screenshotaction as ExpressibleActionNativeFlightsActionScreenshotScreenshotAction
      writer.beginObject()

      writer.name("identifier")
      identifierAdapter.write(writer, expressible._identifier)

      writer.name("action")
      actionAdapter.write(writer, expressible._action)

      writer.endObject()
    }
  }

  /**
   * Wraps a single required "action" whose value is read and written through the
   * Expressible<ScreenshotAction> adapter from gson.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionScreenshot_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.Screenshot>() {
    /**
     * The nested screenshot action is resolved through gson rather than built directly.
     */
    private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Screenshot.ScreenshotAction>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              Action.Native.FlightsAction.Screenshot.ScreenshotAction::class.java
          ) as TypeToken<Expressible<Action.Native.FlightsAction.Screenshot.ScreenshotAction>>
        )

    override fun read(reader: JsonReader): Action.Native.FlightsAction.Screenshot? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }

      var action: Expressible<Action.Native.FlightsAction.Screenshot.ScreenshotAction>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "action" -> action = actionAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()

      return ExpressibleActionNativeFlightsActionScreenshot(
          action?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Screenshot")
      )
    }

    override fun write(
      writer: JsonWriter,
      screenshot: Action.Native.FlightsAction.Screenshot?
    ) {
      if (screenshot == null) {
        writer.nullValue()
        return
      }

      val expressible = screenshot as ExpressibleActionNativeFlightsActionScreenshot
      writer.beginObject()

      writer.name("action")
      actionAdapter.write(writer, expressible._action)

      writer.endObject()
    }
  }

  /**
   * Reads and writes a share action. "text", "url" and "image" are optional, while "action" is
   * required.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionShareShareAction_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.Share.ShareAction>() {
    /**
     * The text and url adapters share one type but are kept as separate fields, one per key.
     */
    private val textAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              String::class.java
          ) as TypeToken<Expressible<String>>
        )
    private val urlAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              String::class.java
          ) as TypeToken<Expressible<String>>
        )
    private val imageAdapter: TypeAdapter<Expressible<Image>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              Image::class.java
          ) as TypeToken<Expressible<Image>>
        )
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              TypeToken.getParameterized(
                  MutableList::class.java,
                  TypeToken.getParameterized(
                      Deferred::class.java, Action::class.java
                  ).type
              ).type
          ) as TypeToken<Expressible<List<Deferred<Action>>>>
        )

    /**
     * Only "action" is checked after reading. The optional keys stay null when they are absent or
     * null.
     */
    override fun read(reader: JsonReader): Action.Native.FlightsAction.Share.ShareAction? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }

      var text: Expressible<String>? = null
      var url: Expressible<String>? = null
      var image: Expressible<Image>? = null
      reader.beginObject()
      var action: Expressible<List<Deferred<Action>>>? = null
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "text" -> text = textAdapter.read(reader)
          "url" -> url = urlAdapter.read(reader)
          "image" -> image = imageAdapter.read(reader)
          "action" -> action = actionAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()

      // text, url and image are passed through as read, possibly null.
      return ExpressibleActionNativeFlightsActionShareShareAction(
          text,
          url,
          image,
          action?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Share.ShareAction")
      )
    }

    override fun write(
      writer: JsonWriter,
      shareaction: Action.Native.FlightsAction.Share.ShareAction?
    ) {
      if (shareaction == null) {
        writer.nullValue()
        return
      }

      // Only the Expressible implementation can be written. Other implementations throw
      // ClassCastException.
      val expressible = shareaction as ExpressibleActionNativeFlightsActionShareShareAction
      writer.beginObject()

      // All four keys are always written, including the optional ones, and each is handed to its
      // adapter as is.
      writer.name("text")
      textAdapter.write(writer, expressible._text)

      writer.name("url")
      urlAdapter.write(writer, expressible._url)

      writer.name("image")
      imageAdapter.write(writer, expressible._image)

      writer.name("action")
      actionAdapter.write(writer, expressible._action)

      writer.endObject()
    }
  }

  /**
   * Wraps a single required "action" holding the share action described above.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionShare_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.Share>() {
    private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Share.ShareAction>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              Action.Native.FlightsAction.Share.ShareAction::class.java
          ) as TypeToken<Expressible<Action.Native.FlightsAction.Share.ShareAction>>
        )

    override fun read(reader: JsonReader): Action.Native.FlightsAction.Share? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }

      var action: Expressible<Action.Native.FlightsAction.Share.ShareAction>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "action" -> action = actionAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()

      return ExpressibleActionNativeFlightsActionShare(
          action?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Share")
      )
    }

    override fun write(
      writer: JsonWriter,
      share: Action.Native.FlightsAction.Share?
    ) {
      if (share == null) {
        writer.nullValue()
        return
      }

      val expressible = share as ExpressibleActionNativeFlightsActionShare
      writer.beginObject()

      writer.name("action")
      actionAdapter.write(writer, expressible._action)

      writer.endObject()
    }
  }

  /**
   * Reads and writes a web purchase. "webPurchaseLink", "successAction" and "cancelAction" are all
   * required.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionSubscriptionSubscriptionActionWebPurchase_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase>() {
    private val webPurchaseLinkAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              String::class.java
          ) as TypeToken<Expressible<String>>
        )
    private val successActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              TypeToken.getParameterized(
                  MutableList::class.java,
                  TypeToken.getParameterized(
                      Deferred::class.java, Action::class.java
                  ).type
              ).type
          ) as TypeToken<Expressible<List<Deferred<Action>>>>
        )
    private val cancelActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              TypeToken.getParameterized(
                  MutableList::class.java,
                  TypeToken.getParameterized(
                      Deferred::class.java, Action::class.java
                  ).type
              ).type
          ) as TypeToken<Expressible<List<Deferred<Action>>>>
        )

    /**
     * A missing key and an explicit JSON null are treated the same, and either fails the read.
     */
    override fun read(
      reader: JsonReader
    ): Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }

      var webPurchaseLink: Expressible<String>? = null
      reader.beginObject()
      var successAction: Expressible<List<Deferred<Action>>>? = null
      var cancelAction: Expressible<List<Deferred<Action>>>? = null
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "webPurchaseLink" -> webPurchaseLink = webPurchaseLinkAdapter.read(reader)
          "successAction" -> successAction = successActionAdapter.read(reader)
          "cancelAction" -> cancelAction = cancelActionAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()

      // Checks run in argument order, so with several keys absent the error names
      // "webPurchaseLink" first.
      return ExpressibleActionNativeFlightsActionSubscriptionSubscriptionActionWebPurchase(
          webPurchaseLink?: throw IllegalArgumentException("Null or missing webPurchaseLink for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase"),
          successAction?: throw IllegalArgumentException("Null or missing successAction for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase"),
          cancelAction?: throw IllegalArgumentException("Null or missing cancelAction for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase")
      )
    }

    override fun write(
      writer: JsonWriter,
      webpurchase: Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase?
    ) {
      if (webpurchase == null) {
        writer.nullValue()
        return
      }

      // Only the Expressible implementation can be written. Other implementations throw
      // ClassCastException.
      val expressible = webpurchase as ExpressibleActionNativeFlightsActionSubscriptionSubscriptionActionWebPurchase
      writer.beginObject()

      writer.name("webPurchaseLink")
      webPurchaseLinkAdapter.write(writer, expressible._webPurchaseLink)

      writer.name("successAction")
      successActionAdapter.write(writer, expressible._successAction)

      writer.name("cancelAction")
      cancelActionAdapter.write(writer, expressible._cancelAction)

      writer.endObject()
    }
  }
}
