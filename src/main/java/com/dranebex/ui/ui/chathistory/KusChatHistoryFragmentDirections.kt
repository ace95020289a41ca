/*
 * Describes the two navigation moves from the chat history screen to a conversation, and both
 * carry the same five values. A caller gets a NavDirections from a companion factory. Navigation
 * then reads actionId to choose the destination and reads arguments to get a Bundle keyed by
 * argument name. The two classes differ only in the action id they report.
 */
package com.dranebex.ui.ui.chathistory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.ui.R
import com.dranebex.ui.model.KusDescribeAttributes
import java.io.Serializable

class KusChatHistoryFragmentDirections private constructor() {
  data class ActionOpenConversation(
    val describeAttributes: KusDescribeAttributes?,
    val conversationId: String? = "1",
    val conversationTitle: String? = null,
    val defaultMessage: KusInitialMessage? = null,
    val assistantId: String? = null
  ) : NavDirections {
    /**
     * This resolves to the action_open_conversation id, which is the only thing that sets this
     * class apart from ShowConversation.
     */
    override val actionId: Int = R.id.action_open_conversation

    /**
     * This is a getter, so each read builds a new Bundle from the current fields. Strings go in
     * directly, nulls included, and conversationId holds "1" unless the caller passes another
     * value.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("conversationId", this.conversationId)
      result.putString("conversationTitle", this.conversationTitle)
      // The check is made on the declared class, not on the value, so every instance takes the
      // same branch, and the nullable cast lets a null defaultMessage through. If
      // KusInitialMessage were neither Parcelable nor Serializable, the key would just be left
      // out.
      if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
        result.putParcelable("defaultMessage", this.defaultMessage as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
        result.putSerializable("defaultMessage", this.defaultMessage as Serializable?)
      }
      // Unlike defaultMessage, an unsupported type here throws instead of being skipped, so any
      // Bundle this getter returns has this key, possibly holding null.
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
  }

  data class ShowConversation(
    val describeAttributes: KusDescribeAttributes?,
    val conversationId: String? = "1",
    val conversationTitle: String? = null,
    val defaultMessage: KusInitialMessage? = null,
    val assistantId: String? = null
  ) : NavDirections {
    /**
     * The arguments are packed the same way as in ActionOpenConversation, and only this
     * show_conversation id differs.
     */
    override val actionId: Int = R.id.show_conversation

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("conversationId", this.conversationId)
      result.putString("conversationTitle", this.conversationTitle)
      if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
        result.putParcelable("defaultMessage", this.defaultMessage as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
        result.putSerializable("defaultMessage", this.defaultMessage as Serializable?)
      }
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
  }

  companion object {
    /**
     * These factories return the NavDirections interface rather than the concrete class, and they
     * repeat the constructor defaults so that omitted values behave the same.
     */
    fun actionOpenConversation(
      describeAttributes: KusDescribeAttributes?,
      conversationId: String? = "1",
      conversationTitle: String? = null,
      defaultMessage: KusInitialMessage? = null,
      assistantId: String? = null
    ): NavDirections = ActionOpenConversation(describeAttributes, conversationId,
        conversationTitle, defaultMessage, assistantId)

    fun showConversation(
      describeAttributes: KusDescribeAttributes?,
      conversationId: String? = "1",
      conversationTitle: String? = null,
      defaultMessage: KusInitialMessage? = null,
      assistantId: String? = null
    ): NavDirections = ShowConversation(describeAttributes, conversationId, conversationTitle,
        defaultMessage, assistantId)
  }
}
