/*
 * Builds the navigation requests that the chat screen hands to the Navigation component. Each
 * nested data class pairs a fixed action or destination id with the values that destination needs.
 * Reading a class's arguments property builds a Bundle keyed by the argument names the destination
 * reads back, so those key strings must stay in step with the navigation graph. Callers normally
 * go through the companion functions, which return plain NavDirections and carry the same defaults
 * as the constructors.
 */
package com.dranebex.ui.ui.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.ui.R
import com.dranebex.ui.model.KusDescribeAttributes
import java.io.Serializable

/**
 * The private constructor makes this class a namespace only; instances come from the nested
 * classes and the companion functions.
 */
class KusChatFragmentDirections private constructor() {
  /**
   * Requests the end-chat sheet for one conversation, passing its id under the key conversationId.
   */
  public data class ShowEndChatBottomSheet(
    public val conversationId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.showEndChatBottomSheet

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changes to a returned Bundle never reach later
        // navigations with the same request.
        val result = Bundle()
        result.putString("conversationId", this.conversationId)
        return result
      }
  }

  public data class ShowCsatResponseBottomSheet(
    public val csat: KusSatisfaction,
    public val isLocked: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.showCsatResponseBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared type, not the instance, so the same branch is taken for
        // every value, and Parcelable wins when the type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
          result.putParcelable("csat", this.csat as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
          result.putSerializable("csat", this.csat as Serializable)
        } else {
          // This is thrown when arguments is read, not when the request is built, so constructing
          // the object succeeds even if the type fits neither form.
          throw UnsupportedOperationException(KusSatisfaction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isLocked is stored as a plain boolean next to the satisfaction record.
        result.putBoolean("isLocked", this.isLocked)
        return result
      }
  }

  public data class ShowMLLBottomSheet(
    public val mllChild: KusMLLChild
  ) : NavDirections {
    public override val actionId: Int = R.id.showMLLBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
          // The key is mll_child rather than the property name, and the receiving screen must read
          // this exact string.
          result.putParcelable("mll_child", this.mllChild as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
          result.putSerializable("mll_child", this.mllChild as Serializable)
        } else {
          throw UnsupportedOperationException(KusMLLChild::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ShowKbArticle(
    public val articleId: String = "1",
    public val knowledgeBaseId: String? = null,
    public val articleUrl: String? = null,
    public val articleEmbeddedUrl: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.showKbArticle

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Nullable values are written even when null, so each key is present with a null value.
        // For example, showKbArticle("42") gives articleId "42" and three null entries.
        result.putString("articleId", this.articleId)
        result.putString("knowledgeBaseId", this.knowledgeBaseId)
        result.putString("articleUrl", this.articleUrl)
        result.putString("articleEmbeddedUrl", this.articleEmbeddedUrl)
        return result
      }
  }

  public data class ActionShowLargeImageviewer(
    public val conversationId: String,
    public val currentImageUrl: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_large_imageviewer

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("conversationId", this.conversationId)
        // The image URL goes under current_image_url while the conversation id keeps camel case;
        // both spellings are what the image viewer looks up.
        result.putString("current_image_url", this.currentImageUrl)
        return result
      }
  }

  /**
   * describeAttributes has no default and must always be passed, though it may be null.
   */
  public data class ActionOpenNewConversation(
    public val describeAttributes: KusDescribeAttributes?,
    public val conversationId: String? = "1",
    public val conversationTitle: String? = null,
    public val defaultMessage: KusInitialMessage? = null,
    public val assistantId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_open_new_conversation

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("conversationId", this.conversationId)
        result.putString("conversationTitle", this.conversationTitle)
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
          // The cast uses a nullable type, so a null message passes through this branch without a
          // cast failure.
          result.putParcelable("defaultMessage", this.defaultMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
          result.putSerializable("defaultMessage", this.defaultMessage as Serializable?)
        }
        // A type that fits neither interface ends in the exception below, so every read of
        // arguments for this request would fail.
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
          result.putParcelable("describeAttributes", this.describeAttributes as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
          result.putSerializable("describeAttributes", this.describeAttributes)
        } else {
          throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("assistantId", this.assistantId)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, so callers never depend on the concrete
   * class.
   */
  public companion object {
    public fun showCsatResponseBottomSheet(csat: KusSatisfaction, isLocked: Boolean): NavDirections =
        ShowCsatResponseBottomSheet(csat, isLocked)

    public fun showMLLBottomSheet(mllChild: KusMLLChild): NavDirections = ShowMLLBottomSheet(mllChild)

    public fun actionShowLargeImageviewer(conversationId: String, currentImageUrl: String):
        NavDirections = ActionShowLargeImageviewer(conversationId, currentImageUrl)

    public fun actionOpenNewConversation(
      describeAttributes: KusDescribeAttributes?,
      conversationId: String? = "1",
      conversationTitle: String? = null,
      defaultMessage: KusInitialMessage? = null,
      assistantId: String? = null
    ): NavDirections = ActionOpenNewConversation(describeAttributes, conversationId,
        conversationTitle, defaultMessage, assistantId)

    /**
     * This destination takes no values, so a bare ActionOnlyNavDirections that carries only the id
     * is enough.
     */
    public fun showCsatconfirmation(): NavDirections =
        ActionOnlyNavDirections(R.id.showCsatconfirmation)

    public fun showEndChatBottomSheet(conversationId: String): NavDirections =
        ShowEndChatBottomSheet(conversationId)

    /**
     * The defaults match the ShowKbArticle constructor, so calling this with no values gives an
     * equal request.
     */
    public fun showKbArticle(
      articleId: String = "1",
      knowledgeBaseId: String? = null,
      articleUrl: String? = null,
      articleEmbeddedUrl: String? = null
    ): NavDirections = ShowKbArticle(articleId, knowledgeBaseId, articleUrl, articleEmbeddedUrl)
  }
}
