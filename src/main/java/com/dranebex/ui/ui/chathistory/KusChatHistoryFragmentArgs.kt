/*
 * Holds the five arguments that open the chat history screen and round-trips them through a Bundle
 * or a SavedStateHandle under identical string keys. toBundle and toSavedStateHandle write every
 * field, and fromBundle and fromSavedStateHandle read them back, filling in the constructor
 * defaults for missing keys. The two model-typed fields are stored as Parcelable or Serializable
 * depending on which interface their class implements, decided by a runtime isAssignableFrom
 * check. Only openConversationWithId is non-null, so it is the one field whose present-but-null
 * value is rejected on read.
 */
package com.dranebex.ui.ui.chathistory

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dranebex.core.models.KusInitialMessage
import com.dranebex.ui.model.KusDescribeAttributes

import java.io.Serializable

/**
 * Defaults here are the same values the readers fall back to when a key is absent, so a
 * default-constructed instance and an empty Bundle produce equal args.
 */
public data class KusChatHistoryFragmentArgs(
  public val openConversationWithId: String = "-1",
  public val openNewConversationWithDefaultMessage: KusInitialMessage? = null,
  public val openNewConversationWithDescription: KusDescribeAttributes? = null,
  public val openNewConversationWithTitle: String? = null,
  public val openNewConversationWithAssistantId: String? = null
) : NavArgs {
  /**
   * The casts below are reached only after isAssignableFrom confirms that KusInitialMessage or
   * KusDescribeAttributes implements the target interface, and a null field casts to the nullable
   * type without error.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Key strings must match those read in fromBundle exactly; a mismatch silently yields the
    // default on the way back.
    result.putString("openConversationWithId", this.openConversationWithId)
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable;
    // if it implements neither, no entry is written and the field reads back as null.
    if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
      result.putParcelable("openNewConversationWithDefaultMessage",
          this.openNewConversationWithDefaultMessage as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
      result.putSerializable("openNewConversationWithDefaultMessage",
          this.openNewConversationWithDefaultMessage as Serializable?)
    }
    // Same Parcelable-then-Serializable choice as for the default message, applied to the
    // description.
    if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
      result.putParcelable("openNewConversationWithDescription",
          this.openNewConversationWithDescription as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
      result.putSerializable("openNewConversationWithDescription",
          this.openNewConversationWithDescription as Serializable?)
    }
    // Null strings are still written as keys; the readers see the key, get null, and accept it
    // because these fields are nullable.
    result.putString("openNewConversationWithTitle", this.openNewConversationWithTitle)
    result.putString("openNewConversationWithAssistantId", this.openNewConversationWithAssistantId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle with the same keys and the same interface checks, so fromSavedStateHandle
    // reverses it the way fromBundle reverses toBundle.
    val result = SavedStateHandle()
    result.set("openConversationWithId", this.openConversationWithId)
    if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
      result.set("openNewConversationWithDefaultMessage",
          this.openNewConversationWithDefaultMessage as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
      result.set("openNewConversationWithDefaultMessage",
          this.openNewConversationWithDefaultMessage as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
      result.set("openNewConversationWithDescription",
          this.openNewConversationWithDescription as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
      result.set("openNewConversationWithDescription",
          this.openNewConversationWithDescription as Serializable?)
    }
    result.set("openNewConversationWithTitle", this.openNewConversationWithTitle)
    result.set("openNewConversationWithAssistantId", this.openNewConversationWithAssistantId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): KusChatHistoryFragmentArgs {
      // Sets the class loader to this class's loader so Parcelable values of this module's types
      // can be unmarshalled by bundle.get below.
      bundle.classLoader = KusChatHistoryFragmentArgs::class.java.classLoader
      val __openConversationWithId : String
      if (bundle.containsKey("openConversationWithId")) {
        // A present key holding null throws IllegalArgumentException, while an absent key falls
        // back to "-1" below, so an explicit null cannot pass as the default.
        __openConversationWithId = bundle.getString("openConversationWithId") ?:
            throw IllegalArgumentException("Argument \"openConversationWithId\" is marked as non-null but was passed a null value.")
      } else {
        __openConversationWithId = "-1"
      }
      val __openNewConversationWithDefaultMessage : KusInitialMessage?
      if (bundle.containsKey("openNewConversationWithDefaultMessage")) {
        // If the class implements neither interface, a present key throws
        // UnsupportedOperationException here, even though toBundle would simply have skipped
        // writing it.
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) ||
            Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
          __openNewConversationWithDefaultMessage =
              bundle.get("openNewConversationWithDefaultMessage") as KusInitialMessage?
        } else {
          throw UnsupportedOperationException(KusInitialMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __openNewConversationWithDefaultMessage = null
      }
      val __openNewConversationWithDescription : KusDescribeAttributes?
      if (bundle.containsKey("openNewConversationWithDescription")) {
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) ||
            Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
          __openNewConversationWithDescription =
              bundle.get("openNewConversationWithDescription") as KusDescribeAttributes?
        } else {
          throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __openNewConversationWithDescription = null
      }
      val __openNewConversationWithTitle : String?
      if (bundle.containsKey("openNewConversationWithTitle")) {
        // A present key may still hold null, which is kept as is because the title is optional.
        __openNewConversationWithTitle = bundle.getString("openNewConversationWithTitle")
      } else {
        __openNewConversationWithTitle = null
      }
      val __openNewConversationWithAssistantId : String?
      if (bundle.containsKey("openNewConversationWithAssistantId")) {
        __openNewConversationWithAssistantId = bundle.getString("openNewConversationWithAssistantId")
      } else {
        __openNewConversationWithAssistantId = null
      }
      // Arguments are positional and must stay in constructor parameter order: id, default
      // message, description, title, assistant id.
      return KusChatHistoryFragmentArgs(__openConversationWithId,
          __openNewConversationWithDefaultMessage, __openNewConversationWithDescription,
          __openNewConversationWithTitle, __openNewConversationWithAssistantId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KusChatHistoryFragmentArgs
        {
      // Declared nullable so the value read from the handle can be null-checked; after the check
      // it is smart-cast to String for the constructor.
      val __openConversationWithId : String?
      if (savedStateHandle.contains("openConversationWithId")) {
        __openConversationWithId = savedStateHandle["openConversationWithId"]
        // Same rule as fromBundle: a stored null is rejected, and an absent key gives "-1".
        if (__openConversationWithId == null) {
          throw IllegalArgumentException("Argument \"openConversationWithId\" is marked as non-null but was passed a null value")
        }
      } else {
        __openConversationWithId = "-1"
      }
      val __openNewConversationWithDefaultMessage : KusInitialMessage?
      if (savedStateHandle.contains("openNewConversationWithDefaultMessage")) {
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) ||
            Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
          // The handle's typed get takes its type from the declared variable, so no explicit cast
          // is written here.
          __openNewConversationWithDefaultMessage =
              savedStateHandle["openNewConversationWithDefaultMessage"]
        } else {
          throw UnsupportedOperationException(KusInitialMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __openNewConversationWithDefaultMessage = null
      }
      val __openNewConversationWithDescription : KusDescribeAttributes?
      if (savedStateHandle.contains("openNewConversationWithDescription")) {
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) ||
            Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
          __openNewConversationWithDescription =
              savedStateHandle["openNewConversationWithDescription"]
        } else {
          throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __openNewConversationWithDescription = null
      }
      val __openNewConversationWithTitle : String?
      if (savedStateHandle.contains("openNewConversationWithTitle")) {
        __openNewConversationWithTitle = savedStateHandle["openNewConversationWithTitle"]
      } else {
        __openNewConversationWithTitle = null
      }
      val __openNewConversationWithAssistantId : String?
      if (savedStateHandle.contains("openNewConversationWithAssistantId")) {
        __openNewConversationWithAssistantId = savedStateHandle["openNewConversationWithAssistantId"]
      } else {
        __openNewConversationWithAssistantId = null
      }
      return KusChatHistoryFragmentArgs(__openConversationWithId,
          __openNewConversationWithDefaultMessage, __openNewConversationWithDescription,
          __openNewConversationWithTitle, __openNewConversationWithAssistantId)
    }
  }
}
