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
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionHomesDatesAction
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionHomesDatesActionDatesActionHomesDatesSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionHomesGuestAction
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionHomesGuestActionGuestActionHomesSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionInstagramStory
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionInstagramStoryInstagramStoryAction
import com.eldevan.remote_ui.models.components.Image
import org.joda.time.LocalDate

// Nested type adapters for the flights actions (homes dates, homes guest and Instagram story),
// which read and write the expressible action models as JSON objects.
public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

  /**
   * Reads and writes HomesDatesSelect as a JSON object with the keys action, checkIn and checkOut,
   * all three required.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionHomesDatesActionDatesActionHomesDatesSelect_TypeAdapter(
      gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect>() {
      /**
       * An anonymous TypeToken subclass keeps the full generic type at runtime. A plain class
       * literal would lose the type arguments to erasure.
       */
      private val TYPE_TOKEN_ACTION = object: TypeToken<Expressible<List<Deferred<Action>>>>(){}

      /**
       * Adapters are looked up once, when this adapter is constructed, and are reused for every
       * read and write.
       */
      private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TYPE_TOKEN_ACTION)

      private val TYPE_TOKEN_CHECKIN = object: TypeToken<Expressible<LocalDate>>(){}

      private val checkInAdapter: TypeAdapter<Expressible<LocalDate>> = gson.getAdapter(TYPE_TOKEN_CHECKIN)

      private val TYPE_TOKEN_CHECKOUT = object: TypeToken<Expressible<LocalDate>>(){}

      /**
       * This has the same type as checkIn, so both dates are read and written the same way.
       */
      private val checkOutAdapter: TypeAdapter<Expressible<LocalDate>> = gson.getAdapter(TYPE_TOKEN_CHECKOUT)

      override fun read(reader: JsonReader): Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect? {
          // A JSON null is consumed and read as a null action, which leaves the reader positioned
          // after the value.
          if (reader.peek() == JsonToken.NULL) {
              reader.nextNull()
              return null
          }
          var action: Expressible<List<Deferred<Action>>>? = null
          var checkIn: Expressible<LocalDate>? = null
          var checkOut: Expressible<LocalDate>? = null
          reader.beginObject()
          while (reader.hasNext()) {
              // Unknown keys are skipped with skipValue, so extra fields in the payload do not
              // fail the read. If a key appears twice, the later value overwrites the earlier one.
              when (reader.nextName()) {
                  "action" -> action = actionAdapter.read(reader)
                  "checkIn" -> checkIn = checkInAdapter.read(reader)
                  "checkOut" -> checkOut = checkOutAdapter.read(reader)
                  else -> reader.skipValue()
              }
            }
          reader.endObject()
          // Checks run only after endObject, so keys may come in any order. A key whose value
          // reads back as null counts as missing, and the object is rejected with
          // IllegalArgumentException rather than built with a gap.
          if (action == null) throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect")
          if (checkIn == null) throw IllegalArgumentException("Null or missing checkIn for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect")
          if (checkOut == null) throw IllegalArgumentException("Null or missing checkOut for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect")
          return ExpressibleActionNativeFlightsActionHomesDatesActionDatesActionHomesDatesSelect(action, checkIn, checkOut)
      }

      override fun write(out: JsonWriter, value: Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect?) {
          // A null value is written as JSON null, which read turns back into null.
          if (value == null) {
              out.nullValue()
              return
          }
          // The cast assumes every HomesDatesSelect passed here is the expressible implementation.
          // Any other implementation fails with ClassCastException before anything is written.
          val expressible = value as ExpressibleActionNativeFlightsActionHomesDatesActionDatesActionHomesDatesSelect
          // Keys are written in the fixed order action, checkIn, checkOut. Read does not depend on
          // that order.
          out.beginObject()
          out.name("action")
          actionAdapter.write(out, expressible._action)
          out.name("checkIn")
          checkInAdapter.write(out, expressible._checkIn)
          out.name("checkOut")
          checkOutAdapter.write(out, expressible._checkOut)
          out.endObject()
          }
      }

  /**
   * Reads and writes HomesDatesAction as an object with one required key, action, holding the
   * nested DatesAction.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionHomesDatesAction_TypeAdapter(
      gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.HomesDatesAction>() {
      private val TYPE_TOKEN_ACTION = object: TypeToken<Expressible<Action.Native.FlightsAction.HomesDatesAction.DatesAction
  >>(){}

      private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.HomesDatesAction.DatesAction>> =
              gson.getAdapter(TYPE_TOKEN_ACTION) as
              TypeAdapter<Expressible<Action.Native.FlightsAction.HomesDatesAction.DatesAction
  >>

      override fun read(reader: JsonReader): Action.Native.FlightsAction.HomesDatesAction? {
          if (reader.peek() == JsonToken.NULL) {
              reader.nextNull()
              return null
          }
          var action: Expressible<Action.Native.FlightsAction.HomesDatesAction.DatesAction>? = null
          reader.beginObject()
          while (reader.hasNext()) {
              when (reader.nextName()) {
                  "action" -> action = actionAdapter.read(reader)
                  else -> reader.skipValue()
              }
            }
          reader.endObject()
          // A missing action, or one read back as null, rejects the whole object.
          if (action == null) throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesDatesAction")
          return ExpressibleActionNativeFlightsActionHomesDatesAction(action)
      }

      override fun write(out: JsonWriter, value: Action.Native.FlightsAction.HomesDatesAction?) {
          if (value == null) {
              out.nullValue()
              return
          }
          // A HomesDatesAction of another class throws ClassCastException here.
          val expressible = value as ExpressibleActionNativeFlightsActionHomesDatesAction
          out.beginObject()
          out.name("action")
          actionAdapter.write(out, expressible._action)
          out.endObject()
          }
      }

  /**
   * Reads and writes HomesSelect as an object with the keys action, guestsInfo, maxGuests and
   * maxPets. Only guestsInfo may be missing.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionHomesGuestActionGuestActionHomesSelect_TypeAdapter(
      gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect>() {
      private val TYPE_TOKEN_ACTION = object: TypeToken<Expressible<List<Deferred<Action>>>>(){}

      private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TYPE_TOKEN_ACTION)
   as TypeAdapter<Expressible<List<Deferred<Action>>>>

      private val TYPE_TOKEN_GUESTSINFO = object:
          TypeToken<Expressible<Action.Native.FlightsAction.HomesGuestAction.GuestAction.GuestInfo?>>(){} 

      private val guestsInfoAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.HomesGuestAction.GuestAction.GuestInfo>> =
              gson.getAdapter(TYPE_TOKEN_GUESTSINFO) as
              TypeAdapter<Expressible<Action.Native.FlightsAction.HomesGuestAction.GuestAction.GuestInfo>>

      private val TYPE_TOKEN_MAXGUESTS = object: TypeToken<Expressible<Int>>(){}

      private val maxGuestsAdapter: TypeAdapter<Expressible<Int>> =
              gson.getAdapter(TYPE_TOKEN_MAXGUESTS) as
              TypeAdapter<Expressible<Int>>

      private val TYPE_TOKEN_MAXPETS = object: TypeToken<Expressible<Int>>(){}

      private val maxPetsAdapter: TypeAdapter<Expressible<Int>> = gson.getAdapter(TYPE_TOKEN_MAXPETS)
   as TypeAdapter<Expressible<Int>>

      override fun read(reader: JsonReader): Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect? {
          if (reader.peek() == JsonToken.NULL) {
              reader.nextNull()
              return null
          }
          var action: Expressible<List<Deferred<Action>>>? = null
          var guestsInfo: Expressible<Action.Native.FlightsAction.HomesGuestAction.GuestAction.GuestInfo>? = null
          var maxGuests: Expressible<Int>? = null
          var maxPets: Expressible<Int>? = null
          reader.beginObject()
          while (reader.hasNext()) {
              when (reader.nextName()) {
                  "action" -> action = actionAdapter.read(reader)
                  "guestsInfo" -> guestsInfo = guestsInfoAdapter.read(reader)
                  "maxGuests" -> maxGuests = maxGuestsAdapter.read(reader)
                  "maxPets" -> maxPets = maxPetsAdapter.read(reader)
                  else -> reader.skipValue()
              }
            }
          reader.endObject()
          if (action == null) throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect")
          // guestsInfo is not checked, unlike the other three fields. It may be absent or null and
          // reaches the constructor as null.
          if (maxGuests == null) throw IllegalArgumentException("Null or missing maxGuests for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect")
          if (maxPets == null) throw IllegalArgumentException("Null or missing maxPets for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect")
          return ExpressibleActionNativeFlightsActionHomesGuestActionGuestActionHomesSelect(action, guestsInfo, maxGuests, maxPets)
      }

      override fun write(out: JsonWriter, value: Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect?) {
          if (value == null) {
              out.nullValue()
              return
          }
          // Same cast rule as the other adapters: a HomesSelect of another class throws
          // ClassCastException.
          val expressible = value as ExpressibleActionNativeFlightsActionHomesGuestActionGuestActionHomesSelect
          out.beginObject()
          out.name("action")
          actionAdapter.write(out, expressible._action)
          out.name("guestsInfo")
          // The guestsInfo key is always emitted. A null _guestsInfo is handed to
          // guestsInfoAdapter rather than the key being left out.
          guestsInfoAdapter.write(out, expressible._guestsInfo)
          out.name("maxGuests")
          maxGuestsAdapter.write(out, expressible._maxGuests)
          out.name("maxPets")
          maxPetsAdapter.write(out, expressible._maxPets)
          out.endObject()
          }
      }

  /**
   * Reads and writes HomesGuestAction as an object with one required key, action, holding the
   * nested GuestAction.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionHomesGuestAction_TypeAdapter(
      gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.HomesGuestAction>() {
      private val TYPE_TOKEN_ACTION = object: TypeToken<Expressible<Action.Native.FlightsAction.HomesGuestAction.GuestAction
  >>(){}

      private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.HomesGuestAction.GuestAction>> =
              gson.getAdapter(TYPE_TOKEN_ACTION) as
              TypeAdapter<Expressible<Action.Native.FlightsAction.HomesGuestAction.GuestAction
  >>

      override fun read(reader: JsonReader): Action.Native.FlightsAction.HomesGuestAction? {
          if (reader.peek() == JsonToken.NULL) {
              reader.nextNull()
              return null
          }
          var action: Expressible<Action.Native.FlightsAction.HomesGuestAction.GuestAction>? = null
          reader.beginObject()
          while (reader.hasNext()) {
              when (reader.nextName()) {
                  "action" -> action = actionAdapter.read(reader)
                  else -> reader.skipValue()
              }
            }
          reader.endObject()
          // Same rule as the other wrappers: without action, no HomesGuestAction is built.
          if (action == null) throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesGuestAction")
          return ExpressibleActionNativeFlightsActionHomesGuestAction(action)
      }

      override fun write(out: JsonWriter, value: Action.Native.FlightsAction.HomesGuestAction?) {
          if (value == null) {
              out.nullValue()
              return
          }
          // A HomesGuestAction of another class throws ClassCastException here.
          val expressible = value as ExpressibleActionNativeFlightsActionHomesGuestAction
          out.beginObject()
          out.name("action")
          actionAdapter.write(out, expressible._action)
          out.endObject()
          }
      }

  /**
   * Reads and writes InstagramStoryAction as an object with the optional keys referralUrl and
   * background.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionInstagramStoryInstagramStoryAction_TypeAdapter(
      gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.InstagramStory.InstagramStoryAction>() {
      private val TYPE_TOKEN_REFERRALURL = object: TypeToken<Expressible<String?>>(){} 

      private val referralUrlAdapter: TypeAdapter<Expressible<String>> =
              gson.getAdapter(TYPE_TOKEN_REFERRALURL) as
              TypeAdapter<Expressible<String>>

      private val TYPE_TOKEN_BACKGROUND = object: TypeToken<Expressible<Image?>>(){} 

      private val backgroundAdapter: TypeAdapter<Expressible<Image>> =
              gson.getAdapter(TYPE_TOKEN_BACKGROUND) as
              TypeAdapter<Expressible<Image>>

      override fun read(reader: JsonReader): Action.Native.FlightsAction.InstagramStory.InstagramStoryAction? {
          if (reader.peek() == JsonToken.NULL) {
              reader.nextNull()
              return null
          }
          var referralUrl: Expressible<String>? = null
          var background: Expressible<Image>? = null
          reader.beginObject()
          while (reader.hasNext()) {
              when (reader.nextName()) {
                  "referralUrl" -> referralUrl = referralUrlAdapter.read(reader)
                  "background" -> background = backgroundAdapter.read(reader)
                  else -> reader.skipValue()
              }
            }
          reader.endObject()
          // Neither field is required. Both may be absent and reach the constructor as null, so an
          // empty object {} still yields an action.
          return ExpressibleActionNativeFlightsActionInstagramStoryInstagramStoryAction(referralUrl,
          background)
      }

      override fun write(out: JsonWriter, value: Action.Native.FlightsAction.InstagramStory.InstagramStoryAction?) {
          if (value == null) {
              out.nullValue()
              return
          }
          // An InstagramStoryAction of another class throws ClassCastException here.
          val expressible = value as ExpressibleActionNativeFlightsActionInstagramStoryInstagramStoryAction
          out.beginObject()
          out.name("referralUrl")
          // Both keys are always emitted, even when the field is null, so the written object
          // always has referralUrl and background.
          referralUrlAdapter.write(out, expressible._referralUrl)
          out.name("background")
          backgroundAdapter.write(out, expressible._background)
          out.endObject()
          }
      }

  /**
   * Reads and writes InstagramStory as an object with one required key, action, holding the nested
   * InstagramStoryAction.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionInstagramStory_TypeAdapter(
      gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.InstagramStory>() {
      private val TYPE_TOKEN_ACTION = object: TypeToken<Expressible<Action.Native.FlightsAction.InstagramStory.InstagramStoryAction
  >>(){}

      private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.InstagramStory.InstagramStoryAction>>
   = gson.getAdapter(TYPE_TOKEN_ACTION) as 
      TypeAdapter<Expressible<Action.Native.FlightsAction.InstagramStory.InstagramStoryAction
  >>

      override fun read(reader: JsonReader): Action.Native.FlightsAction.InstagramStory? {
          if (reader.peek() == JsonToken.NULL) {
              reader.nextNull()
              return null
          }
          var action: Expressible<Action.Native.FlightsAction.InstagramStory.InstagramStoryAction>? = null
          reader.beginObject()
          while (reader.hasNext()) {
              when (reader.nextName()) {
                  "action" -> action = actionAdapter.read(reader)
                  else -> reader.skipValue()
              }
            }
          reader.endObject()
          // Without action the read fails, even though the nested InstagramStoryAction itself has
          // no required fields.
          if (action == null) throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.InstagramStory")
          return ExpressibleActionNativeFlightsActionInstagramStory(action)
      }

      override fun write(out: JsonWriter, value: Action.Native.FlightsAction.InstagramStory?) {
          if (value == null) {
              out.nullValue()
              return
          }
          // An InstagramStory of another class throws ClassCastException here.
          val expressible = value as ExpressibleActionNativeFlightsActionInstagramStory
          out.beginObject()
          out.name("action")
          actionAdapter.write(out, expressible._action)
          out.endObject()
          }
      }
}
