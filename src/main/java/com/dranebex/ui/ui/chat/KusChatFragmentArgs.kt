/*
 * Carries the chat screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Each field is stored under a key equal to its property name, and the readers
 * depend on those exact strings. The writers choose Parcelable or Serializable storage by checking
 * at runtime which interface the message and attribute classes implement. The readers test whether
 * each key is present, fill in defaults ("1" for conversationId, null for the other optional
 * fields) and refuse to build the args without describeAttributes.
 */
package com.dranebex.ui.ui.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.ui.model.KusDescribeAttributes
import java.io.Serializable

/**
 * Only describeAttributes has no default. The conversationId default of "1" matches the value both
 * readers use when the key is absent, so the two paths agree.
 */
data class KusChatFragmentArgs(
    val describeAttributes: KusDescribeAttributes?,
    val conversationId: String? = "1",
    val conversationTitle: String? = null,
    val defaultMessage: KusInitialMessage? = null,
    val assistantId: String? = null,
) : NavArgs {
    /**
     * Null fields are still written, so the key exists with a null value afterwards. For example,
     * a null conversationId comes back from fromBundle as null rather than "1", because the key is
     * present.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("conversationId", this.conversationId)
        result.putString("conversationTitle", this.conversationTitle)
        // The interface test runs on the declared class, not on the value, so the branch is the
        // same for every call. If KusInitialMessage implements neither interface, defaultMessage
        // is left out of the bundle rather than causing an exception.
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            result.putParcelable("defaultMessage", this.defaultMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            result.putSerializable("defaultMessage", this.defaultMessage as Serializable?)
        }
        // Unlike defaultMessage, describeAttributes must be storable. A class that implements
        // neither interface makes every call throw before assistantId is written.
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            result.putParcelable("describeAttributes", this.describeAttributes as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            result.putSerializable("describeAttributes", this.describeAttributes as Serializable?)
        } else {
            throw UnsupportedOperationException(KusDescribeAttributes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("assistantId", this.assistantId)
        return result
    }

    /**
     * Mirrors toBundle with the same keys, the same branch choice and the same exception for
     * describeAttributes, so fromSavedStateHandle can read what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["conversationId"] = this.conversationId
        result["conversationTitle"] = this.conversationTitle
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            result["defaultMessage"] = this.defaultMessage as? Parcelable
        } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            result["defaultMessage"] = this.defaultMessage as Serializable?
        }
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            result["describeAttributes"] = (this.describeAttributes as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            result["describeAttributes"] = (this.describeAttributes as Serializable?)
        } else {
            throw UnsupportedOperationException(KusDescribeAttributes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["assistantId"] = this.assistantId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KusChatFragmentArgs {
            var conversationTitle: String? = null
            var defaultMessage: KusInitialMessage? = null
            // Sets the class loader before any value is read, so Parcelable values whose classes
            // belong to this code can be unmarshalled.
            bundle.classLoader = KusChatFragmentArgs::class.java.classLoader
            // A missing key gives "1", while a key stored with a null value gives null.
            val conversationId = if (bundle.containsKey("conversationId")) {
                bundle.getString("conversationId")
            } else {
                "1"
            }
            if (bundle.containsKey("conversationTitle")) {
                conversationTitle = bundle.getString("conversationTitle")
            }
            if (bundle.containsKey("defaultMessage")) {
                if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) ||
                    Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)
                ) {
                    // Bundle.get returns whatever object was stored. The cast throws
                    // ClassCastException if the key holds a non-null value of another type.
                    defaultMessage = bundle["defaultMessage"] as KusInitialMessage?
                } else {
                    throw UnsupportedOperationException(
                        KusInitialMessage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            // describeAttributes is required: a missing key throws IllegalArgumentException. A key
            // that is present with a null value is accepted and yields null.
            val describeAttributes: KusDescribeAttributes?
            if (bundle.containsKey("describeAttributes")) {
                if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) ||
                    Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)
                ) {
                    describeAttributes = bundle["describeAttributes"] as KusDescribeAttributes?
                } else {
                    throw UnsupportedOperationException(KusDescribeAttributes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"describeAttributes\" is missing and does not have an android:defaultValue")
            }
            // The constructor arguments are positional, with describeAttributes first, so their
            // order must track the constructor. assistantId falls back to null when its key is
            // absent.
            return KusChatFragmentArgs(
                describeAttributes,
                conversationId,
                conversationTitle,
                defaultMessage,
                if (bundle.containsKey("assistantId")) bundle.getString("assistantId") else null
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KusChatFragmentArgs {
            // Uses the same rule as fromBundle: an absent key gives "1", and a stored null gives
            // null.
            val conversationId: String? = if (savedStateHandle.contains("conversationId")) {
                savedStateHandle["conversationId"]
            } else {
                "1"
            }
            val conversationTitle: String? = if (savedStateHandle.contains("conversationTitle")) {
                savedStateHandle["conversationTitle"]
            } else {
                null
            }
            // defaultMessage stays null unless its key is present. The interface check only
            // decides whether to read it or to throw.
            var defaultMessage: KusInitialMessage? = null
            if (savedStateHandle.contains("defaultMessage")) {
                if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) ||
                    Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)
                ) {
                    defaultMessage = savedStateHandle["defaultMessage"]
                } else {
                    throw UnsupportedOperationException(
                        KusInitialMessage::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            // Uses the same required-argument rule as fromBundle. Presence of the key is what
            // counts, not whether its value is non-null.
            val describeAttributes: KusDescribeAttributes?
            if (savedStateHandle.contains("describeAttributes")) {
                if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) ||
                    Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)
                ) {
                    describeAttributes = savedStateHandle.get<KusDescribeAttributes>("describeAttributes")
                } else {
                    throw UnsupportedOperationException(KusDescribeAttributes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"describeAttributes\" is missing and does not have an android:defaultValue")
            }
            // assistantId is optional here as well. Together with the writer above, this reader
            // depends on identical key strings on both sides.
            return KusChatFragmentArgs(
                describeAttributes,
                conversationId,
                conversationTitle,
                defaultMessage,
                if (savedStateHandle.contains("assistantId")) savedStateHandle["assistantId"] else null
            )
        }
    }

}
