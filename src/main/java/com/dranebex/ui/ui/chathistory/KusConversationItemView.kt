/*
 * Lets a list show KusUIConversation items: it names the row layout, diffs items, and creates and
 * binds rows with the given listener and lifecycle owner.
 */
package com.dranebex.ui.ui.chathistory

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUIConversation

internal class KusConversationItemView(
  private val conversationItemListener: KusConversationItemViewHolder.ConversationItemListener,
  private val lifecycleOwner: LifecycleOwner
) : KusItemView<KusUIConversation, KusConversationItemViewHolder>(KusUIConversation::class.java) {

  override fun getFeedItemType(): Int = R.layout.kus_item_other_chat_message

  override fun areContentsTheSame(
    oldItem: KusUIConversation,
    newItem: KusUIConversation
  ) = oldItem == newItem

  /**
   * Rows are matched by id, while contents are compared with full equality. For example, the same
   * id with a changed field counts as the same row and needs a rebind.
   */
  override fun areItemsTheSame(oldItem: KusUIConversation, newItem: KusUIConversation) =
      oldItem.id == newItem.id

  override fun bindViewHolder(
    model: KusUIConversation,
    viewHolder: KusConversationItemViewHolder
  ) {
    viewHolder.bind(model, conversationItemListener, lifecycleOwner)
  }

  override fun createViewHolder(parent: ViewGroup): KusConversationItemViewHolder =
      KusConversationItemViewHolder.from(parent)
}
