/*
 * Shows one chat conversation, builds its KusChatViewModel from the navigation arguments and keeps
 * the screen in step with that ViewModel's LiveData. onCreateView creates the ViewModel and
 * inflates the binding, then onViewCreated wires the app bar, the input view, the RecyclerView and
 * the observers, in that order, because each step reads both. The chatUiData observer flattens
 * messages, events, satisfaction, quick replies and the typing indicator into one mixed list for
 * KusAdapter. The listener objects turn clicks in item views into ViewModel calls or navigation to
 * bottom sheets and other screens. Results come back through savedStateHandle for the MLL bottom
 * sheet and through onActivityResult and onRequestPermissionsResult, which go to the input view.
 */
package com.dranebex.ui.ui.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusResult
import com.dranebex.core.listeners.PollerConfigProvider
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusMllSelection
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.Dranebex
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentChatBinding
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.model.KusQuickReply
import com.dranebex.ui.model.KusUIChatDeletedEvent
import com.dranebex.ui.model.KusUIChatEndedEvent
import com.dranebex.ui.model.KusUIChatMergedEvent
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageError
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.QuickReplyClickListener
import com.dranebex.ui.model.SatisfactionRatingItemListener
import com.dranebex.ui.model.isAgentTyping
import com.dranebex.ui.poller.KusChatPollerImpl
import com.dranebex.ui.ui.chat.itemview.KbArticleClickListener
import com.dranebex.ui.ui.chat.itemview.KusChatDeletedItemView
import com.dranebex.ui.ui.chat.itemview.KusChatEndedItemView
import com.dranebex.ui.ui.chat.itemview.KusChatEventItemView
import com.dranebex.ui.ui.chat.itemview.KusChatMergedItemView
import com.dranebex.ui.ui.chat.itemview.KusChatSatisfactionItemView
import com.dranebex.ui.ui.chat.itemview.KusKbArticleChatMessageItemView
import com.dranebex.ui.ui.chat.itemview.KusOpenMergedConversationClickListener
import com.dranebex.ui.ui.chat.itemview.KusOpenNewConversationClickListener
import com.dranebex.ui.ui.chat.itemview.KusOtherChatMessageItemView
import com.dranebex.ui.ui.chat.itemview.KusQuickReplyItemView
import com.dranebex.ui.ui.chat.itemview.KusSelfChatMessageItemView
import com.dranebex.ui.ui.chat.itemview.KusTypingIndicatorItemView
import com.dranebex.ui.ui.customviews.KusBlankItem
import com.dranebex.ui.ui.customviews.KusBlankItemView
import com.dranebex.ui.utils.extensions.canScrollDown
import com.dranebex.ui.utils.extensions.canScrollUp
import com.dranebex.ui.utils.extensions.hideKeyboard
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.extensions.showRetrySnackBar
import com.dranebex.ui.utils.extensions.showSnackbar
import com.dranebex.ui.utils.extensions.showToast
import com.dranebex.ui.R

/**
 * The ViewModel is created in onCreateView, before onViewCreated reads it. The view binding is
 * only valid between onCreateView and onDestroyView.
 */
class KusChatFragment : Fragment() {

    /**
     * Assigned in setupRecyclerView; the scroll button and scrollToBottomEvent use its itemCount
     * as the scroll target.
     */
    private lateinit var adapter: KusAdapter
    private lateinit var viewModelFactory: KusChatViewModelFactory
    private lateinit var viewModel: KusChatViewModel
    /**
     * Null when reading the navigation arguments throws IllegalStateException; every later read
     * uses safe calls, so the conversation id, title and other arguments then reach the factory as
     * null.
     */
    private var safeArgs: KusChatFragmentArgs? = null

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws
     * NullPointerException if it is read outside that window.
     */
    private var _binding: KusFragmentChatBinding? = null
    private val binding get() = _binding!!

    /**
     *  When a sent message encounters an error, the click listener for it will try to re-send it
     */
    private val chatMessageItemClickListener = object : ChatMessageItemListener {
        // Does nothing when the message has no attachment or the attachment has no link.
        override fun onAttachmentClicked(chatMessage: KusUIChatMessage) {
            val attachment = chatMessage.attachment ?: return
            attachment.link?.let { link ->
                // fire open with intent to external applications
                var canHandleChat = false
                // The MIME type lets apps that handle that content type offer to open it, and the
                // read-grant flag passes URI access to whichever app is chosen.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(
                        Uri.parse(attachment.link),
                        attachment.contentType
                    )
                    addFlags(FLAG_GRANT_READ_URI_PERMISSION)
                }
                // Assigning flags replaces any flags on the chooser with FLAG_ACTIVITY_NEW_TASK
                // alone.
                val chooser = Intent.createChooser(intent, getString(R.string.kus_open_with))
                chooser.flags = FLAG_ACTIVITY_NEW_TASK

                // check if there are any activities that can handle the attachment
                val activities = requireContext().packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                canHandleChat = activities.isNotEmpty()

                // if no activities can open the attachment try and default to browser
                if (!canHandleChat && link.startsWith("https")) {
                    val browserIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(attachment.link))
                    browserIntent.addFlags(FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(browserIntent)
                } else {
                    startActivity(chooser)
                }
            }
        }

        override fun onImageClicked(link: String?) {
            // The click is ignored unless the conversation LiveData holds a KusResult whose data
            // is available, because the image viewer needs a conversation id.
            val conversationId =
                (viewModel.conversation.value as? KusResult<KusConversation>)?.dataOrNull?.id
                    ?: return

            try {
                // A null link reaches the viewer as an empty string. Navigation failures, such as
                // a current destination without this action, are logged instead of thrown.
                val action = KusChatFragmentDirections.actionShowLargeImageviewer(
                    conversationId,
                    link.orEmpty()
                )
                findNavController().navigate(action)
            } catch (e: Exception) {
                KusLog.kusLogInfo("Error while navigating to large image viewer", e)
            }
        }

        // Resending is left to the ViewModel, which receives the failed local message as it was
        // shown.
        override fun onRetryClicked(tempChatMessage: KusUIChatMessage.SelfChatMessage) {
            viewModel.retryMessage(tempChatMessage)
        }

        // Copies the text to the clipboard with the same string as label and content, then
        // confirms with a snackbar.
        override fun onTextLongClicked(messageText: String?) {
            val clipboardManager =
                ContextCompat.getSystemService(
                    binding.root.context,
                    ClipboardManager::class.java
                ) as ClipboardManager
            val clipData = ClipData.newPlainText(messageText, messageText)
            clipboardManager.setPrimaryClip(clipData)
            binding.root.showSnackbar(getString(R.string.kus_text_copied))
        }
    }

    /**
     * Rating taps go straight to the ViewModel; opening or changing feedback goes through
     * openSatisfactionFeedback, which checks for a follow-up question first.
     */
    private val satisfactionRatingItemListener = object : SatisfactionRatingItemListener {

        override fun changeFeedbackClicked(
            satisfaction: KusUIChatSatisfaction,
            allowOpenWithoutRating: Boolean,
        ) {
            openSatisfactionFeedback(satisfaction, allowOpenWithoutRating)
        }

        override fun onRatingClicked(rating: Int, satisfaction: KusUIChatSatisfaction) {
            viewModel.submitSatisfactionRating(rating, satisfaction)
        }
    }

    /**
     * Each chip type maps to its own ViewModel call. MLL chips are the only ones that may open
     * another screen first.
     */
    private val quickReplyClickListener = object : QuickReplyClickListener {
        override fun chipSelected(action: KusMessageAction) =
            viewModel.sendQuickReply(action)

        override fun mllChipSelected(action: KusMLLChild, data: KusQuickReply) {
            // Null children count as a leaf. Only a non-empty child list opens the bottom sheet,
            // whose pick returns through setupMllObserver.
            val hasSubTree = action.children?.isNotEmpty() == true
            if (hasSubTree) {
                findNavController().navigate(
                    KusChatFragmentDirections.showMLLBottomSheet(
                        action
                    )
                )
            } else {
                // A leaf is sent at once with its id and display name, in the same shape the
                // bottom sheet returns.
                viewModel.mllOptionSelected(KusMllSelection(action.id, action.displayName))
            }
        }

        override fun kbChipSelected(action: KusMessageAction, data: KusQuickReply) =
            viewModel.kbDeflectFollowupClicked(action)

        override fun kObjectActionSelected(action: KusKObjectAction) =
            viewModel.kObjectSelected(action)

        override fun answerFeedbackChipSelected(action: KusMessageAction, data: KusQuickReply) =
            viewModel.answerFeedbackClicked(action)
    }

    /**
     * Handle when a user clicks on a KB Article in a chat message.
     * Record the visit, then navigate to the Kb Article fragment and present the Kb Article.
     */
    private val chatMsgKbArticleClickListener = object : KbArticleClickListener {
        // The visit is recorded even when the article has no id, but navigation only happens when
        // articleId is non-null.
        override fun kbArticleClicked(kbArticle: KusKbArticle) {
            viewModel.visitKbArticle(kbArticle)
            kbArticle.articleId?.let {
                findNavController().navigate(
                    KusChatFragmentDirections.showKbArticle(
                        it,
                        kbArticle.knowledgeBaseId,
                        kbArticle.articleUrl,
                        kbArticle.articleEmbeddedUrl,
                    )
                )
            }
        }
    }

    private val openMergedConversationClickListener =
        object : KusOpenMergedConversationClickListener {
            override fun openMergedConversation(conversationId: String) {
                // Hands the merged conversation id to the Dranebex singleton with an empty
                // completion callback.
                Dranebex.getInstance().openConversationWithId(conversationId) {}
            }
        }

    private val openNewConversationClickListener =
        object : KusOpenNewConversationClickListener {
            override fun openNewConversation() {
                openConversation()
            }
        }

    /**
     * Navigate to a new Chat instance.
     *
     */
    private fun openConversation() = try {
        // Passes null for all four arguments of the new-conversation action. A navigation failure
        // is logged, and the function then returns the logger's result instead of the navigate
        // result.
        val action = KusChatFragmentDirections
            .actionOpenNewConversation(
                null,
                null,
                null,
                null
            )
        findNavController().navigate(action)
    } catch (e: Exception) {
        KusLog.kusLogInfo("Error while navigating to new conversation", e)
    }

    /**
     * Configures back handling, toolbar buttons and the app bar texts, and attaches their
     * observers to the view lifecycle.
     */
    private fun setupAppbar() {
        val appbarBinding = binding.kusChatAppBarLayout
        appbarBinding.background = null
        binding.chatAppBar.apply {
            val shouldHideNavigation = viewModel.hideHistoryNavigation

            // The back callback is bound to viewLifecycleOwner, so it is removed when this view is
            // destroyed and does not outlive the screen.
            if (shouldHideNavigation) {
                // If navigation is hidden, back button press should close the chat
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            requireActivity().finish()
                        }
                    }
                )
            } else {
                // If navigation is shown, back button press should navigate back
                val navController: NavController = findNavController()
                // Built from the whole graph, so only the graph's start destination is top-level.
                // The fallback listener returns false, so nothing else runs when navigate-up has
                // nothing to pop.
                val appBarConfig = AppBarConfiguration.Builder(navController.graph)
                    .setOpenableLayout(null)
                    .setFallbackOnNavigateUpListener { false }
                    .build()
                chatToolbar.setupWithNavController(navController, appBarConfig)
            }

            viewModel.endChatButtonEnabled.observe(viewLifecycleOwner) {
                if (it) endChat.show()
                else endChat.remove()
            }

            viewModel.avatarView.observe(viewLifecycleOwner) {
                chatTeamAvatar.setAvatarView(it?.displayName, it?.avatarUrl)
                chatTitle.text = it?.displayName
            }

            /**
             * Show or hide the offline image, and set the CTA button text
             */
            viewModel.chatAvailability.observe(viewLifecycleOwner) {
                // Any availability other than KUS_ONLINE counts as offline, including states other
                // than an explicit offline value.
                if (it != KusChatAvailability.KUS_ONLINE) {
                    binding.offlineImage.show()
                    binding.btnNewConversation.text = getString(R.string.kus_leave_a_message)
                } else {
                    binding.offlineImage.remove()
                    binding.btnNewConversation.text = getString(R.string.kus_new_conversation)
                }
            }

            /**
             * Update the WAITING.. portion of the app bar as the wait time updates
             */
            viewModel.waitingText.observe(viewLifecycleOwner) {
                // Null or blank text leaves the previous waiting text in place; visibility is
                // handled separately by shouldHideWaitingLabel.
                if (!it.isNullOrBlank()) {
                    chatWaiting.text = it
                }
            }

            viewModel.shouldHideWaitingLabel.observe(viewLifecycleOwner) {
                if (it) chatWaiting.remove()
                else chatWaiting.show()
            }

            // Minimising finishes the whole host activity; it does not pop the chat destination.
            chatMin.setOnClickListener {
                requireActivity().finish()
                binding.root.hideKeyboard()
            }

            // Opens the end-chat sheet only once the conversation has loaded successfully, since
            // the sheet needs its id; loading or failed states make the tap do nothing.
            endChat.setOnClickListener {
                val resultConversation = (viewModel.conversation.value
                        as? KusResult<KusConversation>) ?: return@setOnClickListener
                if (resultConversation !is KusResult.Success) return@setOnClickListener
                try {
                    val action =
                        KusChatFragmentDirections.showEndChatBottomSheet(resultConversation.data.id)
                    findNavController().navigate(action)
                } catch (e: Exception) {
                    KusLog.kusLogInfo("Error while navigating to end chat bottom sheet", e)
                }
            }
        }

    }

    /**
     * In order to read the MLL selection result we need to listen for when the
     * backstack entry actually resumes; we don't want to get live data updates + LifecycleObserver
     * updates too early since this won't block the UI as the bottomsheet opens. This callback
     * will only update in ON_RESUME after the bottomsheet has closed.
     */
    private fun setupMllObserver() {
        // getBackStackEntry throws when the chat destination is not on the back stack. The entry
        // is then null and neither observer does anything.
        val navBackStackEntry = try {
            findNavController().getBackStackEntry(R.id.kus_chat_screen_dest)
        } catch (e: Exception) {
            null
        }

        // Runs on each ON_RESUME of the chat entry and removes the key after reading it, so a
        // selection is forwarded once. The key is removed even when its value is null.
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && navBackStackEntry != null) {
                navBackStackEntry.savedStateHandle.also { handle ->
                    if (handle.contains("mllSelection")) {
                        handle.get<KusMllSelection>("mllSelection")?.let {
                            viewModel.mllOptionSelected(it)
                        }
                        handle.remove<KusMllSelection>("mllSelection")
                    }
                }
            }
        }

        // The observer sits on the back-stack entry, which can outlive this view, so it is removed
        // when the view lifecycle reaches ON_DESTROY.
        navBackStackEntry?.lifecycle?.addObserver(lifecycleEventObserver)
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && navBackStackEntry != null) {
                    navBackStackEntry.lifecycle.removeObserver(lifecycleEventObserver)
                }
            }
        )
    }

    /**
     * Attach observers to Chat ViewModel live data that can be updated from outside the Fragment
     */
    private fun setupObservers() {
        // Builds the list in a fixed order: top blank, server messages, local messages, ended
        // event and satisfaction, quick reply, typing indicator, merged event, deleted event,
        // bottom blank. For example, three messages in an ended chat with a satisfaction item give
        // seven items: blank, m1, m2, m3, ended, satisfaction, blank.
        viewModel.chatUiData.observe(viewLifecycleOwner) {
            val listItems = mutableListOf<Any>()
            // The top spacer appears only when there are server messages; a list with only local
            // messages starts directly with them.
            if (!it.chatMessages.isNullOrEmpty()) {
                listItems.add(KusBlankItem()) // blank space at the top
            }
            it.chatMessages?.let { listItems.addAll(it) }
            it.localMessages?.let { listItems.addAll(it) }
            if (it.isChatEnded == true) { // chat ended and chat satisfaction, if any
                listItems.add(KusUIChatEndedEvent())
                it.satisfaction?.let { satisfaction -> listItems.add(satisfaction) }
            }
            // The input is re-enabled on every update without a locking quick reply. The merged
            // and deleted checks come later, so their disable overrides that enable.
            if (it.quickReply != null) { // chat ended, chat satisfaction, and quick reply possible
                listItems.add(it.quickReply)

                if (it.isInputLockedForQuickReply()) {
                    binding.inputView.disableInputView()
                } else {
                    binding.inputView.enableInputView()
                }
            } else {
                binding.inputView.enableInputView()
            }
            if (it.typingIndicator?.isAgentTyping() == true) {
                listItems.add(it.typingIndicator)
            }
            if (it.conversationMergeId != null) {
                listItems.add(KusUIChatMergedEvent(it.conversationMergeId))
                binding.inputView.disableInputView()
            }
            if (it.conversationDeleted == true) {
                listItems.add(KusUIChatDeletedEvent())
                binding.inputView.disableInputView()
            }
            // The bottom spacer is added whenever any item exists, so an empty list stays empty.
            if (listItems.isNotEmpty()) {
                listItems.add(KusBlankItem()) // blank space at the bottom
            }

            adapter.submitList(listItems)

            // Mark conversation as read when seen and fragment is visible
            if (isVisible) {
                viewModel.markRead()
            }
        }

        // With new-message text the button gets a small end padding; the icon-only form has its
        // padding reset to zero.
        viewModel.showScrollButton.observe(viewLifecycleOwner) { scrollButtonUiModel ->
            if (scrollButtonUiModel.shouldShowButton) {
                if (scrollButtonUiModel.shouldShowNewMessageText) {
                    binding.scrollButton.text = getString(R.string.kus_new_messages)
                    binding.scrollButton.setPadding(
                        0,
                        0,
                        resources.getDimensionPixelSize(R.dimen.kus_padding_small),
                        0
                    )
                } else {
                    binding.scrollButton.text = null
                    binding.scrollButton.setPadding(0)
                }
                binding.scrollButton.show()
            } else {
                binding.scrollButton.remove()
            }
        }

        // Auto-scrolls only for the user's own messages, and only when the scroll button shows
        // that the list is away from the bottom.
        viewModel.scrollToBottomEvent.observe(viewLifecycleOwner, KusEventObserver { isSelfMessage ->
            if (isSelfMessage && binding.scrollButton.isVisible) {
                binding.rvChat.smoothScrollToPosition(adapter.itemCount + 1)
            }
        })

        // This observer and the deleted-conversation observer toggle the same input view, so the
        // last event to arrive decides its visibility.
        viewModel.chatEndedEvent.observe(viewLifecycleOwner, KusEventObserver { isChatEnded ->
            if (isChatEnded) {
                binding.inputView.remove()
            } else {
                binding.inputView.show()
            }
        })

        viewModel.conversationDeletedEvent.observe(
            viewLifecycleOwner,
            KusEventObserver { isConversationDeleted ->
                if (isConversationDeleted) {
                    binding.inputView.remove()
                } else {
                    binding.inputView.show()
                }
            })

        viewModel.hideNewConversationButton.observe(viewLifecycleOwner) { hide ->
            if (hide) binding.newConversationBtnLayout.remove()
            else binding.newConversationBtnLayout.show()
        }

        // The result comes back through onRequestPermissionsResult, which forwards it to the input
        // view.
        viewModel.requestPermissionEvent.observe(
            viewLifecycleOwner,
            KusEventObserver { requestData ->
                requestPermissions(arrayOf(requestData.manifestString), requestData.permissionCode)
            })

        // The request code reuses permissionCode, and the result returns through onActivityResult
        // to the input view.
        viewModel.startIntentEvent.observe(viewLifecycleOwner, KusEventObserver { startIntentData ->
            startActivityForResult(startIntentData.intent, startIntentData.permissionCode)
        })

        viewModel.dranebexBranding.observe(viewLifecycleOwner) { show ->
            if (show) binding.dranebexWatermark.show()
            else binding.dranebexWatermark.remove()
        }

        // Opened from a ViewModel event, feedback requires an existing rating, unlike the
        // change-feedback path, which can allow opening without one.
        viewModel.showSatisfactionFeedback.observe(
            viewLifecycleOwner,
            KusEventObserver { satisfactionData ->
                openSatisfactionFeedback(satisfactionData, false)
            })

        viewModel.showSatisfactionConfirmation.observe(
            viewLifecycleOwner,
            KusEventObserver {
                showSatisfactionSubmittedConfirmation()
            })

        viewModel.showOfflineErrorToast.observe(
            viewLifecycleOwner,
            KusEventObserver { resInt ->
                context?.showToast(resources.getString(resInt))
            })

        // A null or blank URL leaves the current offline image unchanged.
        viewModel.offHoursImageUrl.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                Glide.with(binding.root)
                    .asDrawable()
                    .load(it)
                    .into(binding.offlineImage)
            }
        }

        // Listen for network connectivity changed and show/hide offline banner
        viewModel.networkConnected.observe(viewLifecycleOwner) { networkConnected ->
            if (networkConnected) {
                binding.offlineBanner.root.remove()
            } else {
                binding.offlineBanner.root.show()
            }
        }
        // Retries without a conversation id, unlike RetryListener, which passes the id from
        // safeArgs.
        viewModel.tryReconnect.observe(viewLifecycleOwner, KusEventObserver { tryReconnect ->
            if (tryReconnect) viewModel.retryFetchConversation()
        })

        // AUTH_ERROR shows a plain snackbar with "(403)" appended and no retry. OTHER_ERROR offers
        // a retry bound to the conversation id from the arguments, and other values are ignored.
        viewModel.errorFetchingMessagesEvent.observe(
            viewLifecycleOwner,
            KusEventObserver { error ->
                when (error) {
                    KusUIChatMessageError.AUTH_ERROR -> binding.root.showSnackbar(
                        "${resources.getString(R.string.kus_error_loading_chat_messages)} (403)"
                    )
                    KusUIChatMessageError.OTHER_ERROR -> binding.root.showRetrySnackBar(
                        resources.getString(R.string.kus_error_loading_chat_messages),
                        RetryListener(viewModel, safeArgs?.conversationId)
                    )
                    else -> {}
                }
            })
    }

    /**
     * One item view per list item type. The listeners are built before this runs, since they are
     * field initialisers.
     */
    private fun setupRecyclerView(): KusAdapter {
        adapter = KusAdapter.createInstance(
            KusSelfChatMessageItemView(chatMessageItemClickListener),
            KusOtherChatMessageItemView(chatMessageItemClickListener, viewLifecycleOwner),
            KusChatEventItemView(),
            KusChatEndedItemView(),
            KusChatDeletedItemView(openNewConversationClickListener),
            KusChatMergedItemView(openMergedConversationClickListener),
            KusTypingIndicatorItemView(),
            KusBlankItemView(),
            KusChatSatisfactionItemView(satisfactionRatingItemListener),
            KusQuickReplyItemView(quickReplyClickListener),
            KusKbArticleChatMessageItemView(chatMsgKbArticleClickListener)
        )

        binding.rvChat.adapter = adapter
        // Without an item animator, each submitList applies changes without animating them.
        binding.rvChat.itemAnimator = null
        binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Asks the ViewModel for messages once the list has settled at its top edge. The
                // scroll-button state is refreshed on every scroll-state change.
                if (!recyclerView.canScrollUp() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.fetchChatMessages()
                }

                viewModel.toggleScrollButton(recyclerView.canScrollDown())
            }

        })

        return adapter
    }

    private fun showSatisfactionSubmittedConfirmation() {
        try {
            val action = KusChatFragmentDirections.showCsatconfirmation()
            findNavController().navigate(action)
        } catch (e: Exception) {
            KusLog.kusLogInfo("Error while navigating to satisfaction confirmation bottom sheet", e)
        }
    }

    /**
     * Results go to the input view, which started the activity through startIntentEvent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        binding.inputView.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reading navArgs throws IllegalStateException when the fragment has no arguments; the
        // fragment then opens with every argument null.
        safeArgs = try {
            navArgs<KusChatFragmentArgs>().value
        } catch (exception: IllegalStateException) {
            null
        }

        val conversationId = safeArgs?.conversationId
        val describeAttributes = safeArgs?.describeAttributes
        val conversationTitle = safeArgs?.conversationTitle
        val defaultMessage = safeArgs?.defaultMessage

        // Every collaborator is passed in here, so the ViewModel gets its repositories, poller and
        // network LiveData from the service locator instead of creating them.
        viewModelFactory = KusChatViewModelFactory(
            conversationId,
            safeArgs?.assistantId,
            conversationTitle,
            defaultMessage,
            describeAttributes,
            KusUiServiceLocator.chatProvider(),
            KusChatPollerImpl,
            PollerConfigProvider(),
            KusUiServiceLocator.provideChatMessageRepository(),
            KusUiServiceLocator.provideKbRepository(),
            KusUiServiceLocator.provideNetworkLiveData(requireContext()),
            this
        )

        // Scoped to this fragment, so the same ViewModel instance is returned when the view is
        // recreated while the fragment lives.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[KusChatViewModel::class.java]

        _binding = KusFragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * onDestroy can run without onCreateView having assigned the ViewModel, so the lateinit field
     * is checked before use.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::viewModel.isInitialized) {
            viewModel.onDestroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard while the binding is still set, since clearing it afterwards would
        // make binding.root throw.
        binding.root.hideKeyboard()
        _binding = null
    }

    override fun onPause() {
        super.onPause()

        // Marks the conversation read when leaving the screen, passing true unlike the
        // visible-update path.
        viewModel.markRead(true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The permission request was started by requestPermissionEvent on behalf of the input
        // view, so the result goes back there.
        binding.inputView.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each step reads viewModel and binding, which onCreateView has already created. The
        // adapter must exist before setupObservers, whose chatUiData observer submits lists to it.
        setupAppbar()
        binding.inputView.initView(viewModel, viewLifecycleOwner)
        setupRecyclerView()
        setupObservers()

        // Swipe refresh is always disabled
        binding.chatSwiperefresh.isEnabled = false

        binding.btnNewConversation.setOnClickListener {
            onDestroy()
            openConversation()
        }

        // Scrolls toward the end of the current list, which ends with the bottom blank spacer
        // whenever it has items.
        binding.scrollButton.setOnClickListener {
            binding.rvChat.smoothScrollToPosition(adapter.itemCount)
        }

        // Registered last, after the view lifecycle exists, so its cleanup observer is bound to
        // this view.
        setupMllObserver()
    }

    /**
     * Opens the response sheet only when the satisfaction item has a follow-up question. Otherwise
     * it logs at debug level, and navigation errors are logged at info level.
     */
    fun openSatisfactionFeedback(satisfaction: KusUIChatSatisfaction, openWithoutRating: Boolean) {
        try {
            if (satisfaction.hasFollowupQuestion) {
                val originalCsat = satisfaction.originalCsat
                val action =
                    KusChatFragmentDirections.showCsatResponseBottomSheet(
                        originalCsat,
                        openWithoutRating
                    )
                findNavController().navigate(action)
            } else {
                KusLog.kusLogDebug("Error opening satisfaction feedback, question cannot be null")
            }
        } catch (e: Exception) {
            KusLog.kusLogInfo("Error while navigating to satisfaction response bottom sheet", e)
        }
    }

    /**
     * A listener to manually retry fetching conversation messages when an error happened
     */
    class RetryListener(
        val viewModel: KusChatViewModel,
        val conversationId: String?
    ) : View.OnClickListener {

        /**
         * Retries with the conversation id captured when the snackbar was shown, which can be null
         * when the fragment had no arguments.
         */
        override fun onClick(view: View) {
            viewModel.retryFetchConversation(conversationId)
        }
    }
}
