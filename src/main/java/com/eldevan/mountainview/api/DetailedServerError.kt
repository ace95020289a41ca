/*
 * Models a server error that Gson reads from JSON keys and that Android passes between components
 * as a Parcelable. The top-level record holds text, an error code, a severity and an optional
 * handler. The handler may be a web page, an external link, a remote UI link or a modal whose
 * buttons each carry their own action. Raw JSON fields are written to parcels through the
 * JsonElementParceler and JsonObjectParceler adapters named in each TypeParceler.
 */
package com.eldevan.mountainview.api

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.api.parceler.JsonObjectParceler
import com.eldevan.hopper_ui.api.level1.Illustration
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Two JSON keys differ from their property names: "message" fills body and "errorCode" fills code.
 * Renaming either property keeps the wire format, but changing a SerializedName string breaks
 * parsing of that key.
 */
@Parcelize
data class DetailedServerError(
    @SerializedName("title") val title: String,
    @SerializedName("message") val body: String,
    @SerializedName("errorCode") val code: String,
    @SerializedName("severity") val severity: Severity,
    @SerializedName("errorHandler") val errorHandler: ErrorHandler?,
    @SerializedName("trackingSource") val trackingSource: String?
) : Parcelable {

    /**
     * Empty error with an unknown severity and no handler.
     */
    constructor() : this("", "", "", Severity.Unknown(JsonNull.INSTANCE), null, null)

    @SealedClassSerializable
    @SerializedClassName
    sealed class Severity : Parcelable {

        @SerializedClassName
        @Parcelize
        object Warning : Severity()

        @SerializedClassName
        @Parcelize
        object Fatal : Severity()

        @Parcelize
        @TypeParceler<JsonElement, JsonElementParceler>()
        // Unlike Warning and Fatal, this variant has no SerializedClassName and stores a raw JSON
        // value; the no-argument constructor builds it with JsonNull.
        data class Unknown(val value: JsonElement) : Severity()
    }

    @Parcelize
    @TypeParceler<JsonElement?, JsonElementParceler>()
    /**
     * The class-level TypeParceler makes JsonElementParceler write the nullable
     * trackingProperties. Only primaryButton is non-null, so every modal has at least one button.
     */
    data class ErrorModal(
        @SerializedName("illustration") val illustration: Illustration?,
        @SerializedName("illustrationBackground") val illustrationBackground: String?,
        @SerializedName("primaryButton") val primaryButton: ErrorButton,
        @SerializedName("secondaryButton") val secondaryButton: ErrorButton?,
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?
    ) : Parcelable {

        @Parcelize
        data class ErrorButton(
            @SerializedName("text") val text: String,
            @SerializedName("action") val action: ErrorButtonAction
        ) : Parcelable

        @SealedClassSerializable
        @SerializedClassName
        sealed class ErrorButtonAction : Parcelable {

            @SerializedClassName
            @Parcelize
            data class EmbeddedWebview(@SerializedName("url") val url: String) : ErrorButtonAction()

            @SerializedClassName
            @Parcelize
            data class ExternalURL(@SerializedName("url") val url: String) : ErrorButtonAction()

            @SerializedClassName
            @Parcelize
            object Upgrade : ErrorButtonAction()

            @SerializedClassName
            @Parcelize
            object BackToFlightList : ErrorButtonAction()

            @SerializedClassName
            @Parcelize
            object Dismiss : ErrorButtonAction()

            @SerializedClassName
            @Parcelize
            @TypeParceler<JsonObject, JsonObjectParceler>()
            /**
             * link stays an untyped JsonObject, so its content is not checked here; the
             * TypeParceler is needed because JsonObject is not itself Parcelable.
             */
            data class RemoteUI(@SerializedName("link") val link: JsonObject) : ErrorButtonAction()

            @Parcelize
            @TypeParceler<JsonElement, JsonElementParceler>()
            /**
             * Holds the action's raw JSON and, lacking SerializedClassName, has no named form of
             * its own.
             */
            data class Unknown(val value: JsonElement) : ErrorButtonAction()

            @SerializedClassName
            @Parcelize
            object EditPax : ErrorButtonAction()

            @SerializedClassName
            @Parcelize
            @TypeParceler<JsonObject, JsonObjectParceler>()
            /**
             * attributes is free-form JSON, parcelled by JsonObjectParceler, and productKey may be
             * null.
             */
            data class OpenSupportChat(
                @SerializedName("funnelType") val funnelType: String,
                @SerializedName("attributes") val attributes: JsonObject,
                @SerializedName("initialMessages") val initialMessages: List<String>,
                @SerializedName("productKey") val productKey: ProductKey?
            ) : ErrorButtonAction() {
                @Parcelize
                data class ProductKey(
                    @SerializedName("productId") val productId: String,
                    @SerializedName("productType") val productType: String
                ) : Parcelable
            }
        }
    }

    /**
     * Repeats the EmbeddedWebview, ExternalURL, RemoteUI and Unknown shapes of ErrorButtonAction
     * as separate types, so a handler cannot be passed where a button action is expected. ModalBox
     * is the only variant that nests further actions.
     */
    @SealedClassSerializable
    @SerializedClassName
    sealed class ErrorHandler : Parcelable {

        @SerializedClassName
        @Parcelize
        data class EmbeddedWebview(@SerializedName("url") val url: String) : ErrorHandler()

        @SerializedClassName
        @Parcelize
        data class ExternalURL(@SerializedName("url") val url: String) : ErrorHandler()

        /**
         * The wrapped ErrorModal's buttons carry their own ErrorButtonAction values.
         */
        @SerializedClassName
        @Parcelize
        data class ModalBox(@SerializedName("modal") val modal: ErrorModal) : ErrorHandler()

        @SerializedClassName
        @Parcelize
        @TypeParceler<JsonObject, JsonObjectParceler>()
        data class RemoteUI(@SerializedName("link") val link: JsonObject) : ErrorHandler()

        @Parcelize
        @TypeParceler<JsonElement, JsonElementParceler>()
        data class Unknown(val value: JsonElement) : ErrorHandler()
    }
}
