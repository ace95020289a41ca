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
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodging
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPassenger
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPassengerPassengerActionHomesSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect

import org.joda.time.LocalDate

/**
 * Gson type adapters for the flight passenger, lodging and payment actions,
 * which read and write their expressible fields.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Reads and writes the Passenger HomesSelect action as an object with the keys action,
     * dateForAge and selectedPerson. Only action is required.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPassengerPassengerActionHomesSelect_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Passenger.PassengerAction.HomesSelect>() {

        /**
         * The field adapters are looked up from gson once per adapter instance, not on every read
         * or write. The cast only restores the generic type that getParameterized loses; it
         * performs no check at runtime.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson
            .getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )
        /**
         * The token carries only LocalDate. The nullability in the declared type is not encoded in
         * it.
         */
        private val dateForAgeAdapter: TypeAdapter<Expressible<LocalDate?>> = gson
            .getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    LocalDate::class.java
                ) as TypeToken<Expressible<LocalDate?>>
            )
        private val selectedPersonAdapter: TypeAdapter<Expressible<String?>> = gson
            .getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String?>>
            )

        override fun write(
            out: JsonWriter,
            value: Action.Native.FlightsAction.Passenger.PassengerAction.HomesSelect?
        ) {
            when (value) {
                null -> out.nullValue()
                else -> {
                    // The declared type is the interface, but only the Expressible implementation
                    // is written. Any other implementation of HomesSelect fails here with a
                    // ClassCastException before anything is written.
                    val select = value as ExpressibleActionNativeFlightsActionPassengerPassengerActionHomesSelect
                    out.beginObject()
                    // Every key is always written, even when its field is null. A null field is
                    // handed to its adapter as is, so the output shape does not depend on which
                    // fields are set.
                    out.name("action")
                    actionAdapter.write(out, select._action)
                    out.name("dateForAge")
                    dateForAgeAdapter.write(out, select._dateForAge)
                    out.name("selectedPerson")
                    selectedPersonAdapter.write(out, select._selectedPerson)
                    out.endObject()
                }
            }
        }

        override fun read(`in`: JsonReader):
            Action.Native.FlightsAction.Passenger.PassengerAction.HomesSelect? {
            var action: Expressible<List<Deferred<Action>>>? = null
            var dateForAge: Expressible<LocalDate?>? = null
            var selectedPerson: Expressible<String?>? = null
            return when (`in`.peek()) {
                // The null token must be consumed so the reader moves past it. A JSON null yields
                // a null HomesSelect, not an exception.
                JsonToken.NULL -> {
                    `in`.nextNull()
                    null
                }
                else -> {
                    `in`.beginObject()
                    while (`in`.hasNext()) {
                        // Keys may come in any order. Unknown keys are skipped, so extra fields
                        // sent by the server do not break parsing. If a key repeats, the last
                        // value read wins.
                        when (`in`.nextName()) {
                            "action" -> action = actionAdapter.read(`in`)
                            "dateForAge" -> dateForAge = dateForAgeAdapter.read(`in`)
                            "selectedPerson" -> selectedPerson = selectedPersonAdapter.read(`in`)
                            else -> `in`.skipValue()
                        }
                    }
                    // The object must be closed before the result is built. Otherwise the reader
                    // is left inside the object for whatever reads next.
                    `in`.endObject()
                    // A missing "action" key and an explicit JSON null both end here as null, and
                    // both throw. For example, {"dateForAge": ...} with no action is rejected. The
                    // other two fields stay null when absent.
                    ExpressibleActionNativeFlightsActionPassengerPassengerActionHomesSelect(
                        action ?: throw IllegalArgumentException(
                            "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.HomesSelect"
                        ),
                        dateForAge,
                        selectedPerson
                    )
                }
            }
        }
    }

    /**
     * Reads and writes the payment Select action. Only the "action" key is required, and the other
     * three are optional.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect>() {

            private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson
                .getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                        ).type
                    ) as TypeToken<Expressible<List<Deferred<Action>>>>
                )

            /**
             * Generic type arguments cannot be primitive, so the boxed Boolean class is used to
             * build the token.
             */
            private val requireCvvAdapter: TypeAdapter<Expressible<Boolean?>> = gson
                .getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        Boolean::class.javaObjectType
                    ) as TypeToken<Expressible<Boolean?>>
                )

            private val bannerMessageAdapter: TypeAdapter<Expressible<String?>> = gson
                .getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        String::class.java
                    ) as TypeToken<Expressible<String?>>
                )

            private val selectedPaymentMethodIdAdapter: TypeAdapter<Expressible<String?>> = gson
                .getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        String::class.java
                    ) as TypeToken<Expressible<String?>>
                )

            override fun write(
                out: JsonWriter,
                value: ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect?
            ) {
                when (value) {
                    null -> out.nullValue()
                    else -> {
                        // No cast is needed because this adapter is declared on the concrete
                        // class. All four keys are written even when the optional fields are null.
                        out.beginObject()
                        out.name("action")
                        actionAdapter.write(out, value._action)
                        out.name("requireCvv")
                        requireCvvAdapter.write(out, value._requireCvv)
                        out.name("bannerMessage")
                        bannerMessageAdapter.write(out, value._bannerMessage)
                        out.name("selectedPaymentMethodId")
                        selectedPaymentMethodIdAdapter.write(out, value._selectedPaymentMethodId)
                        out.endObject()
                    }
                }
            }

            override fun read(`in`: JsonReader):
                ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect? {
                var action: Expressible<List<Deferred<Action>>>? = null
                var requireCvv: Expressible<Boolean?>? = null
                var bannerMessage: Expressible<String?>? = null
                var selectedPaymentMethodId: Expressible<String?>? = null
                return when (`in`.peek()) {
                    // The null token is consumed and a null result is returned, leaving the reader
                    // positioned after it.
                    JsonToken.NULL -> {
                        `in`.nextNull()
                        null
                    }
                    else -> {
                        `in`.beginObject()
                        while (`in`.hasNext()) {
                            // Keys may come in any order and unknown ones are skipped. If a key
                            // repeats, the last value read wins.
                            when (`in`.nextName()) {
                                "action" -> action = actionAdapter.read(`in`)
                                "requireCvv" -> requireCvv = requireCvvAdapter.read(`in`)
                                "bannerMessage" -> bannerMessage = bannerMessageAdapter.read(`in`)
                                "selectedPaymentMethodId" -> selectedPaymentMethodId =
                                    selectedPaymentMethodIdAdapter.read(`in`)
                                else -> `in`.skipValue()
                            }
                        }
                        `in`.endObject()
                        // Only action is required. requireCvv, bannerMessage and
                        // selectedPaymentMethodId stay null when their keys are absent.
                        ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect(
                            action ?: throw IllegalArgumentException(
                                "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.Select"
                            ),
                            requireCvv,
                            bannerMessage,
                            selectedPaymentMethodId
                        )
                    }
                }
            }
    }

    /**
     * Wraps a single expressible PassengerAction under the "action" key.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPassenger_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Passenger>() {

        private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Passenger.PassengerAction>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    Action.Native.FlightsAction.Passenger.PassengerAction::class.java
                ) as TypeToken<Expressible<Action.Native.FlightsAction.Passenger.PassengerAction>>
            )

        override fun write(
            out: JsonWriter,
            value: Action.Native.FlightsAction.Passenger?
        ) {
            when (value) {
                null -> out.nullValue()
                else -> {
                    // Only ExpressibleActionNativeFlightsActionPassenger can be written. Any other
                    // Passenger implementation throws a ClassCastException here.
                    val passenger = value as ExpressibleActionNativeFlightsActionPassenger
                    out.beginObject()
                    out.name("action")
                    actionAdapter.write(out, passenger._action)
                    out.endObject()
                }
            }
        }

        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Passenger? {
            // Stays null unless an "action" key is read. That null is what triggers the exception
            // after the object closes.
            var action: Expressible<Action.Native.FlightsAction.Passenger.PassengerAction>? = null
            return when (`in`.peek()) {
                JsonToken.NULL -> {
                    `in`.nextNull()
                    null
                }
                else -> {
                    `in`.beginObject()
                    while (`in`.hasNext()) {
                        when (`in`.nextName()) {
                            "action" -> action = actionAdapter.read(`in`)
                            else -> `in`.skipValue()
                        }
                    }
                    `in`.endObject()
                    // If the "action" key is absent or reads back as null, an
                    // IllegalArgumentException is thrown instead of building the object.
                    ExpressibleActionNativeFlightsActionPassenger(
                        action ?: throw IllegalArgumentException(
                            "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger"
                        )
                    )
                }
            }
        }
    }

    /**
     * Like the HomesSelect adapter, but it adds requireDriverInfo, which is required on read.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Passenger.PassengerAction.Select>() {

        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson
            .getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )
        private val dateForAgeAdapter: TypeAdapter<Expressible<LocalDate?>> = gson
            .getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    LocalDate::class.java
                ) as TypeToken<Expressible<LocalDate?>>
            )
        private val selectedPersonAdapter: TypeAdapter<Expressible<String?>> = gson
            .getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String?>>
            )
        /**
         * Unlike requireCvv in the payment Select, this field is non-null in the model and
         * required on read.
         */
        private val requireDriverInfoAdapter: TypeAdapter<Expressible<Boolean>> = gson
            .getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    Boolean::class.javaObjectType
                ) as TypeToken<Expressible<Boolean>>
            )

        override fun write(
            out: JsonWriter,
            value: Action.Native.FlightsAction.Passenger.PassengerAction.Select?
        ) {
            when (value) {
                null -> out.nullValue()
                else -> {
                    // Only the Expressible implementation of Select is accepted. Any other
                    // implementation throws a ClassCastException before the object is opened.
                    val select = value as ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect
                    out.beginObject()
                    out.name("action")
                    actionAdapter.write(out, select._action)
                    out.name("dateForAge")
                    dateForAgeAdapter.write(out, select._dateForAge)
                    out.name("selectedPerson")
                    selectedPersonAdapter.write(out, select._selectedPerson)
                    out.name("requireDriverInfo")
                    requireDriverInfoAdapter.write(out, select._requireDriverInfo)
                    out.endObject()
                }
            }
        }

        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Passenger.PassengerAction.Select? {
            var action: Expressible<List<Deferred<Action>>>? = null
            var dateForAge: Expressible<LocalDate?>? = null
            var selectedPerson: Expressible<String?>? = null
            var requireDriverInfo: Expressible<Boolean>? = null
            return when (`in`.peek()) {
                JsonToken.NULL -> {
                    `in`.nextNull()
                    null
                }
                else -> {
                    `in`.beginObject()
                    while (`in`.hasNext()) {
                        // Keys may come in any order and unknown ones are skipped. If a key
                        // repeats, the last value read wins.
                        when (`in`.nextName()) {
                            "action" -> action = actionAdapter.read(`in`)
                            "dateForAge" -> dateForAge = dateForAgeAdapter.read(`in`)
                            "selectedPerson" -> selectedPerson = selectedPersonAdapter.read(`in`)
                            "requireDriverInfo" -> requireDriverInfo = requireDriverInfoAdapter.read(`in`)
                            else -> `in`.skipValue()
                        }
                    }
                    `in`.endObject()
                    // Both action and requireDriverInfo are required. If either is absent or reads
                    // back as null, an IllegalArgumentException is thrown, so {"action": [...]}
                    // alone is rejected. dateForAge and selectedPerson may stay null.
                    ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect(
                        action ?: throw IllegalArgumentException(
                            "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.Select"
                        ),
                        dateForAge,
                        selectedPerson,
                        requireDriverInfo ?: throw IllegalArgumentException(
                            "Null or missing requireDriverInfo for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.Select"
                        )
                    )
                }
            }
        }
    }

    /**
     * Reads and writes the payment Create action, whose only field is the required cardAdded
     * action list.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate>() {

        private val cardAddedAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson
            .getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )

        /**
         * No cast is needed because this adapter is declared on the concrete Create class.
         */
        override fun write(
            out: JsonWriter,
            value: ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate?
        ) {
            when (value) {
                null -> out.nullValue()
                else -> {
                    out.beginObject()
                    out.name("cardAdded")
                    cardAddedAdapter.write(out, value._cardAdded)
                    out.endObject()
                }
            }
        }

        override fun read(`in`: JsonReader): ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate? {
            // Stays null unless a "cardAdded" key is read. That null is what triggers the
            // exception after the object closes.
            var cardAdded: Expressible<List<Deferred<Action>>>? = null
            return when (`in`.peek()) {
                JsonToken.NULL -> {
                    `in`.nextNull()
                    null
                }
                else -> {
                    `in`.beginObject()
                    while (`in`.hasNext()) {
                        when (`in`.nextName()) {
                            "cardAdded" -> cardAdded = cardAddedAdapter.read(`in`)
                            else -> `in`.skipValue()
                        }
                    }
                    `in`.endObject()
                    // cardAdded is the only field and it is required. An empty object {} throws
                    // IllegalArgumentException.
                    ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate(
                        cardAdded ?: throw IllegalArgumentException(
                            "Null or missing cardAdded for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.Create"
                        )
                    )
                }
            }
        }
    }

    /**
     * Wraps a single expressible LodgingAction under the "action" key.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodging_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Lodging>() {

        private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Lodging.LodgingAction>> = gson
            .getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    Action.Native.FlightsAction.Lodging.LodgingAction::class.java
                ) as TypeToken<Expressible<Action.Native.FlightsAction.Lodging.LodgingAction>>
            )

        override fun write(
            out: JsonWriter,
            value: Action.Native.FlightsAction.Lodging?
        ) {
            when (value) {
                null -> out.nullValue()
                else -> {
                    // Only ExpressibleActionNativeFlightsActionLodging can be written. Any other
                    // Lodging implementation throws a ClassCastException here.
                    val lodging = value as ExpressibleActionNativeFlightsActionLodging
                    out.beginObject()
                    out.name("action")
                    actionAdapter.write(out, lodging._action)
                    out.endObject()
                }
            }
        }

        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Lodging? {
            var action: Expressible<Action.Native.FlightsAction.Lodging.LodgingAction>? = null
            return when (`in`.peek()) {
                JsonToken.NULL -> {
                    `in`.nextNull()
                    null
                }
                else -> {
                    `in`.beginObject()
                    while (`in`.hasNext()) {
                        when (`in`.nextName()) {
                            "action" -> action = actionAdapter.read(`in`)
                            else -> `in`.skipValue()
                        }
                    }
                    `in`.endObject()
                    // If the "action" key is absent or reads back as null, an
                    // IllegalArgumentException is thrown instead of building the object.
                    ExpressibleActionNativeFlightsActionLodging(
                        action ?: throw IllegalArgumentException(
                            "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging"
                        )
                    )
                }
            }
        }
    }
}
