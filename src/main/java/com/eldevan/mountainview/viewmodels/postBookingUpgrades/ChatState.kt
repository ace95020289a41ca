/*
 * Runs a three-step scripted chat by asking a PostBookingChatMessageItemProvider for each state's
 * bot messages, the user's choices and the echo of a chosen option. Each constant appends to a
 * mutable list that the caller owns, and the caller decides when to publish a snapshot. The helper
 * calls updateMessagesListWithSelectedUserOption on the current state, then moves to the next
 * ordinal. It then calls updateMessageList and getUserOptionsForCurrentState on the new state.
 */
package com.eldevan.mountainview.viewmodels.postBookingUpgrades

enum class ChatState {

    /**
     * The helper calls updateMessageList here with a null option when it builds the opening
     * messages, because no choice has been made yet.
     */
    ONE {
        override fun updateMessageList(
            messageItemProvider: PostBookingChatMessageItemProvider,
            messageList: MutableList<MessageItem>,
            chatOption: PostBookingUpgradeChatHelper.ChatOption?
        ) {
            messageList.addAll(messageItemProvider.messageItemsForFirstState(chatOption))
        }

        override fun getUserOptionsForCurrentState(messageItemProvider: PostBookingChatMessageItemProvider): List<MessageItem> {
            return messageItemProvider.userOptionsForFirstState()
        }

        override fun updateMessagesListWithSelectedUserOption(
            messageItemProvider: PostBookingChatMessageItemProvider,
            messageList: MutableList<MessageItem>,
            chatOption: PostBookingUpgradeChatHelper.ChatOption
        ) {
            messageList.addAll(messageItemProvider.selectedUserOptionsForFirstState(chatOption))
        }

    },

    TWO {
        override fun updateMessageList(
            messageItemProvider: PostBookingChatMessageItemProvider,
            messageList: MutableList<MessageItem>,
            chatOption: PostBookingUpgradeChatHelper.ChatOption?
        ) {
            messageList.addAll(messageItemProvider.messageItemsForSecondState(chatOption))
        }

        override fun getUserOptionsForCurrentState(messageItemProvider: PostBookingChatMessageItemProvider): List<MessageItem> {
            return messageItemProvider.userOptionsForSecondState()
        }

        override fun updateMessagesListWithSelectedUserOption(
            messageItemProvider: PostBookingChatMessageItemProvider,
            messageList: MutableList<MessageItem>,
            chatOption: PostBookingUpgradeChatHelper.ChatOption
        ) {
            messageList.addAll(messageItemProvider.selectedUserOptionsForSecondState(chatOption))
        }
    },

    /**
     * This last state offers no user options and ignores a selection, so the chat normally stops
     * here. Progressing from it would wrap the ordinal back to ONE.
     */
    THREE {
        override fun updateMessageList(
            messageItemProvider: PostBookingChatMessageItemProvider,
            messageList: MutableList<MessageItem>,
            chatOption: PostBookingUpgradeChatHelper.ChatOption?
        ) {
            messageList.addAll(messageItemProvider.messageItemsForThirdState(chatOption))
        }

        override fun getUserOptionsForCurrentState(messageItemProvider: PostBookingChatMessageItemProvider): List<MessageItem> {
            return listOf()
        }

        override fun updateMessagesListWithSelectedUserOption(
            messageItemProvider: PostBookingChatMessageItemProvider,
            messageList: MutableList<MessageItem>,
            chatOption: PostBookingUpgradeChatHelper.ChatOption
        ) {
        }
    };

    /**
     * Appends this state's bot messages. chatOption is the option picked in the previous state, or
     * null for the opening messages.
     */
    abstract fun updateMessageList(
        messageItemProvider: PostBookingChatMessageItemProvider,
        messageList: MutableList<MessageItem>,
        chatOption: PostBookingUpgradeChatHelper.ChatOption?
    )

    abstract fun getUserOptionsForCurrentState(messageItemProvider: PostBookingChatMessageItemProvider): List<MessageItem>

    /**
     * Appends the shared typing indicator. It must be removed with hideFareBearTypingMessage
     * before the state's own messages are appended.
     */
    fun showFareBearTypingMessage(messageList: MutableList<MessageItem>) {
        messageList.add(PostBookingUpgradeChatHelper.fareBearTypingMessageItem)
    }

    fun hideFareBearTypingMessage(messageList: MutableList<MessageItem>) {
        // remove drops the first element equal to the shared companion instance.
        // FareBearMessageItem does not override equals, so only that exact object matches, and the
        // list is left unchanged if it is absent.
        messageList.remove(PostBookingUpgradeChatHelper.fareBearTypingMessageItem)
    }

    abstract fun updateMessagesListWithSelectedUserOption(
        messageItemProvider: PostBookingChatMessageItemProvider,
        messageList: MutableList<MessageItem>,
        chatOption: PostBookingUpgradeChatHelper.ChatOption
    )
}
