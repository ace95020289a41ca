/*
 * Runs the scripted chat. It owns the mutable message list and the current ChatState, and it
 * publishes copies of the list and the current user options through BehaviorSubjects, so late
 * subscribers get the latest value. Construction shows the first state's messages and options.
 * Each progressChatStateWithOption call records the choice and advances the state. After
 * CHAT_TIME_DELAY_SHORT it shows a typing indicator, and CHAT_TIME_DELAY_LONG later it replaces
 * that indicator with the next state's messages. Both delayed steps stop once destroyed emits.
 */
package com.eldevan.mountainview.viewmodels.postBookingUpgrades

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class PostBookingUpgradeChatHelper(
    private val messageItemProvider: PostBookingChatMessageItemProvider,
    val destroyed: Observable<Unit>
) {

    private val messageListBehaviorSubject: BehaviorSubject<List<MessageItem>> =
        BehaviorSubject.create()
    val messageListObservable = messageListBehaviorSubject.hide()

    private val userOptionsBehaviorSubject: BehaviorSubject<List<MessageItem>> =
        BehaviorSubject.create()
    val userOptionsObservable = userOptionsBehaviorSubject.hide()

    private val postFareBearChatMessagesSubject =
        BehaviorSubject.create<ChatOption>()
    private val postFareBearChatMessagesObservable = postFareBearChatMessagesSubject.hide()

    private val mutableMessageList: MutableList<MessageItem> = mutableListOf()
    /**
     * Each read copies the list, so a snapshot that was already emitted does not change when
     * mutableMessageList is appended to later.
     */
    private val messageList: List<MessageItem> get() = mutableMessageList.toList()

    private var chatState: ChatState = ChatState.ONE

    init {
        chatState.updateMessageList(messageItemProvider, mutableMessageList, null)
        messageListBehaviorSubject.onNext(messageList)
        userOptionsBehaviorSubject.onNext(chatState.getUserOptionsForCurrentState(messageItemProvider))

        // After the typing indicator has been shown for a while, replace it with the bot's messages
        postFareBearChatMessagesObservable
            .delay(CHAT_TIME_DELAY_LONG, TimeUnit.MILLISECONDS)
            .takeUntil(destroyed)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { chatOption -> hideFareBearTypingAndShowFareBearChat(chatOption) }
    }

    /**
     * Example: choosing YES in ONE appends selectedUserOptionsForFirstState(YES) and moves to TWO.
     * The typing item is added at about 1000 ms. At about 2500 ms it is replaced with
     * messageItemsForSecondState(YES), and userOptionsForSecondState is published.
     */
    fun progressChatStateWithOption(chatOption: ChatOption) {
        chatState.updateMessagesListWithSelectedUserOption(
            messageItemProvider,
            mutableMessageList,
            chatOption
        )
        messageListBehaviorSubject.onNext(messageList)

        // Advance to the next state, wrapping around after the last one
        chatState =
            ChatState.values()[(chatState.ordinal + 1) % ChatState.values().size]

        Observable.timer(CHAT_TIME_DELAY_SHORT, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntil(destroyed)
            .subscribe {
                chatState.showFareBearTypingMessage(mutableMessageList)
                messageListBehaviorSubject.onNext(messageList)
                // Passing the option to the delayed subscription in init is what later triggers
                // hideFareBearTypingAndShowFareBearChat. That method reads chatState at the moment
                // it runs.
                postFareBearChatMessagesSubject.onNext(chatOption)
            }
    }

    private fun hideFareBearTypingAndShowFareBearChat(chatOption: ChatOption) {
        chatState.hideFareBearTypingMessage(mutableMessageList)
        chatState.updateMessageList(messageItemProvider, mutableMessageList, chatOption)
        messageListBehaviorSubject.onNext(messageList)
        userOptionsBehaviorSubject.onNext(chatState.getUserOptionsForCurrentState(messageItemProvider))
    }

    enum class ChatOption {
        YES, NO
    }

    companion object {
        const val CHAT_TIME_DELAY_SHORT: Long = 1000
        const val CHAT_TIME_DELAY_LONG: Long = 1500
        /**
         * The typing indicator's text is three copies of this one character.
         */
        private val chatDot = String(Character.toChars(0x1B7C))

        private val chatDots = "$chatDot$chatDot$chatDot"

        val fareBearTypingMessageItem =
            MessageItem.FareBearMessageItem(chatDots, true)
    }
}
