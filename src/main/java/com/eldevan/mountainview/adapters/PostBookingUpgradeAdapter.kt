/*
 * Shows a chat-style message list in a RecyclerView, fed by the view model's chat helper. The
 * adapter subscribes once at construction, replaces its whole list on each emission and redraws
 * everything with notifyDataSetChanged. Each entry's sealed MessageItem subclass picks one of two
 * holder kinds. Each holder owns a fresh item view model and updates its views from that model's
 * stream, so binding only passes the position along. Holder subscriptions run until the parent
 * view model's destroyed stream emits.
 */
package com.eldevan.mountainview.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.mountainview.R
import com.eldevan.mountainview.viewmodels.postBookingUpgrades.MessageItem
import com.eldevan.mountainview.viewmodels.postBookingUpgrades.MessageItemViewModel
import com.eldevan.mountainview.viewmodels.postBookingUpgrades.PostBookingUpgradeViewModel
import com.eldevan.mountainview.views.MessageView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class PostBookingUpgradeAdapter(private val postBookingUpgradeViewModel: PostBookingUpgradeViewModel) :
    RecyclerView.Adapter<PostBookingUpgradeAdapter.MessageViewHolder>() {

    /**
     * Replaced whole on each emission; lateinit, so it is read only once itemCount is non-zero,
     * which is set in the same callback after this assignment.
     */
    private lateinit var messageItems: List<MessageItem>

    init {
       // Delivery moves to the main thread because the list fields and notifyDataSetChanged are
       // used there by RecyclerView; an empty list sets the count to 0 and clears the rows.
       postBookingUpgradeViewModel.chatHelper.messageListObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { messageList ->
                    messageItems = messageList
                    // Set after messageItems so the count never runs past the list that
                    // getItemViewType indexes.
                    itemCount = messageItems.size
                    notifyDataSetChanged()
                }
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {

        return when (viewType) {
            // Each holder gets its own item view model, which learns which message to show only
            // when onBindViewHolder sets its position.
            MessageViewHolder.Companion.FARE_BEAR_MESSAGE_ITEM_VIEW_ID -> MessageViewHolder.FareBearMessageViewHolder(
                    MessageView(
                            parent.context,
                            MessageView.MessageConfiguration.LIGHT_WITH_SMALL_IMAGE
                    ).apply {
                        layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                    },
                    MessageItemViewModel.FareBearMessageItemViewModel(postBookingUpgradeViewModel),
                    postBookingUpgradeViewModel.destroyed
            )
            MessageViewHolder.Companion.USER_MESSAGE_ITEM_VIEW_ID -> MessageViewHolder.UserMessageViewHolder(
                    MessageView(parent.context, MessageView.MessageConfiguration.DARK).apply {
                        layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                    },
                    MessageItemViewModel.UserMessageItemViewModel(postBookingUpgradeViewModel),
                    postBookingUpgradeViewModel.destroyed
            )
            else -> throw IllegalArgumentException("Unrecognized view type argument when creating a MessageViewHolder")
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // No views are touched here; the holder's subscription fills them once its view model has
        // the position.
        holder.viewModel.setPosition(position)
    }

    /**
     * Exhaustive over the sealed MessageItem, so no else branch is needed; a FareBear item maps to
     * 0 and a user item to 1, matching the ids onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int = when (messageItems[position]) {
        is MessageItem.FareBearMessageItem -> MessageViewHolder.Companion.FARE_BEAR_MESSAGE_ITEM_VIEW_ID
        is MessageItem.UserMessageItem -> MessageViewHolder.Companion.USER_MESSAGE_ITEM_VIEW_ID
    }

    /**
     * Stays 0 until the first list arrives, so RecyclerView asks for no positions while
     * messageItems is unassigned.
     */
    private var itemCount = 0

    /*****************************************************************************************************
     **************************   Message View Holder
     *****************************************************************************************************/

    sealed class MessageViewHolder private constructor(
            itemView: View,
            val viewModel: MessageItemViewModel,
            val destroyed: Observable<Unit>) : RecyclerView.ViewHolder(itemView) {

        /**
         * Shared by getItemViewType and onCreateViewHolder; any other value makes
         * onCreateViewHolder throw.
         */
        companion object {
            const val FARE_BEAR_MESSAGE_ITEM_VIEW_ID = 0
            const val USER_MESSAGE_ITEM_VIEW_ID = 1
        }

        class FareBearMessageViewHolder(
                itemView: View,
                fareBearMessageItemViewModel: MessageItemViewModel.FareBearMessageItemViewModel,
                destroyed: Observable<Unit>) : MessageViewHolder(itemView, fareBearMessageItemViewModel, destroyed) {

            /**
             * Looked up inside the MessageView made in onCreateViewHolder, so that view must
             * contain these ids.
             */
            private val messageTextView = itemView.findViewById<TextView>(R.id.message_view_chat_text_view)
            private val fareBearImageView = itemView.findViewById<ImageView>(R.id.fare_bear_chat_image_view)

            init {
                // takeUntil ends this subscription when the parent view model reports destruction.
                fareBearMessageItemViewModel.fareBearMessageItemObservable
                        .takeUntil(destroyed)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { fareBearMessageItem ->
                            messageTextView.text = fareBearMessageItem.message
                            // INVISIBLE rather than GONE keeps the image's space in the layout
                            // whether or not it shows.
                            fareBearImageView.visibility = if (fareBearMessageItem.showFareBear) View.VISIBLE else View.INVISIBLE
                        }
            }

        }

        class UserMessageViewHolder(
                itemView: View,
                userMessageItemViewModel: MessageItemViewModel.UserMessageItemViewModel,
                destroyed: Observable<Unit>) : MessageViewHolder(itemView, userMessageItemViewModel, destroyed) {

            private val messageTextView = itemView.findViewById<TextView>(R.id.message_view_chat_text_view)

            init {
                // Same pattern as the FareBear holder, but only the text is set.
                userMessageItemViewModel.userMessageItemObservable
                        .takeUntil(destroyed)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { userMessageItem ->
                            messageTextView.text = userMessageItem.message
                        }
            }
        }
    }
}
