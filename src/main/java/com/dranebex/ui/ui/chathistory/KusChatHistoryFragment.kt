/*
 * Shows the user's conversation history and opens a chat from it, driven by LiveData from a view
 * model built from service-locator dependencies. onViewCreated wires observers that toggle the
 * list, offline banner, empty view, network error view, buttons and labels. Clicks, swipe-refresh,
 * retry, reconnect and scrolling to the end of the list all call fetchConversations. Navigation to
 * a conversation always goes through openChat, triggered by view model events or user taps. The
 * binding exists only between onCreateView and onDestroyView, and onResume passes the activity's
 * push-notification extras to the view model.
 */
package com.dranebex.ui.ui.chathistory

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentChatHistoryBinding
import com.dranebex.ui.model.KusDescribeAttributes
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.model.KusUIConversation
import com.dranebex.ui.ui.customviews.KusOfflineBannerItem
import com.dranebex.ui.ui.customviews.KusOfflineBannerView
import com.dranebex.ui.utils.extensions.hideKeyboard
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

internal class KusChatHistoryFragment : Fragment() {

    /**
     * Nullable backing field so the view hierarchy can be released in onDestroyView; reading
     * binding outside that window throws.
     */
    private var _binding: KusFragmentChatHistoryBinding? = null
    private val binding get() = _binding!!
    private val safeArgs by navArgs<KusChatHistoryFragmentArgs>()
    /**
     * Assigned in setupRecyclerView during onViewCreated and unregistered in onDestroyView, so it
     * is set whenever the view exists.
     */
    private lateinit var dataChangeObserver: AdapterDataObserver

    /**
     * The factory runs lazily on first access of viewModel, and requireContext means that access
     * must happen while the fragment is attached.
     */
    private val viewModel: KusChatHistoryViewModel by viewModels {
        KusChatHistoryViewModelFactory(
            KusUiServiceLocator.chatProvider(),
            KusUiServiceLocator.provideConversationRepository(),
            KusUiServiceLocator.provideNetworkLiveData(requireContext())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = KusFragmentChatHistoryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For each conversation id emitted, opens it and forwards the new-conversation message,
        // attributes and title taken from the navigation arguments.
        viewModel.openConversationWithId.observe(viewLifecycleOwner, KusEventObserver {
            KusLog.kusLogDebug("Opening conversation with id $it")
            openChat(
                it,
                safeArgs.openNewConversationWithDefaultMessage,
                safeArgs.openNewConversationWithDescription,
                safeArgs.openNewConversationWithTitle
            )
        })

        setupAppBar()
        // Must run before the historyUiData observer below, because that observer submits lists to
        // the adapter returned here.
        val conversationAdapter = setupRecyclerView()

        viewModel.historyUiData.observe(viewLifecycleOwner) { uiData ->

            val conversations = uiData.conversations

            // The list stays visible when there are conversations or when showOfflineBanner is
            // true or null. For example, no conversations with a null banner flag still shows an
            // empty list, while no conversations with the flag false removes the list.
            if (conversations.isNullOrEmpty().not() || uiData.showOfflineBanner != false) {

                binding.rvConversation.show()

                // Copied into an ArrayList<Any> so the banner item, which is not a conversation,
                // can share the list with them.
                val conversationList = ArrayList<Any>(conversations.orEmpty())

                if (uiData.showOfflineBanner == true) {
                    val offlineBannerItem = KusOfflineBannerItem()
                    // Index 0 puts the banner above every conversation.
                    conversationList.add(0, offlineBannerItem)
                }
                // Here we submit list of both offlineBannerItem and Conversations
                conversationAdapter.submitList(conversationList)

            } else {
                binding.rvConversation.remove()
            }
        }

        viewModel.emptyChatHistory.observe(viewLifecycleOwner) {
            val isShowEmptyView = it.first
            val offlineImageUrl = it.second

            if (isShowEmptyView) {
                // Show record view and fill data
                val height = requireContext().resources.displayMetrics.heightPixels.toFloat()
                val density = requireContext().resources.displayMetrics.density
                val displayHeight = height / density

                val size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, when {
                        displayHeight >= 700f -> 162f
                        displayHeight >= 550f -> 98f
                        else -> 50f
                    }, resources.displayMetrics
                ).toInt()

                // Loads the offline image into a size-by-size square, center-cropped. It falls
                // back to the built-in empty-history drawable if loading fails.
                Glide.with(requireContext()).load(offlineImageUrl)
                    .apply(RequestOptions().override(size, size))
                    .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                    .transform(CenterCrop())
                    .error(R.drawable.ic_kus_empty_chat_history)
                    .into(binding.emptyChatView.offlineImage)

                binding.emptyChatView.root.show()
            } else {
                binding.emptyChatView.root.remove()
            }
        }

        viewModel.hideNewConversationButton.observe(viewLifecycleOwner) {
            if (it)
                binding.btnNewConversation.remove()
            else
                binding.btnNewConversation.show()
        }

        viewModel.hideNewConversationButtonInEmptyView.observe(viewLifecycleOwner) {
            if (it)
                binding.emptyChatView.btnCreateConversation.remove()
            else
                binding.emptyChatView.btnCreateConversation.show()
        }

        viewModel.networkError.observe(viewLifecycleOwner) {
            if (it) {
                binding.noNetworkView.root.show()
            } else {
                binding.noNetworkView.root.remove()
            }
        }

        // Only a true value triggers a forced refetch; false is ignored.
        viewModel.tryReconnect.observe(viewLifecycleOwner, KusEventObserver {
            if (it) viewModel.fetchConversations(true)
        })

        binding.emptyChatView.btnCreateConversation.setOnClickListener {
            openChat()
        }

        binding.noNetworkView.retryConversation.setOnClickListener {
            // Retry from the no-network view forces a full refetch, like pull-to-refresh below.
            viewModel.fetchConversations(true)
        }

        viewModel.swipeRefreshValue.observe(viewLifecycleOwner) {
            binding.conversationListSwipeRefresh.isRefreshing = it
        }

        binding.conversationListSwipeRefresh.setOnRefreshListener {
            KusLog.kusLogDebug("onRefresh called from KUS Conversation")
            viewModel.fetchConversations(true)
        }

        binding.btnNewConversation.setOnClickListener {
            openChat()
        }

        viewModel.chatAvailability.observe(viewLifecycleOwner) {
            // Any availability other than online switches both create buttons to the
            // leave-a-message label.
            if (it != KusChatAvailability.KUS_ONLINE) {
                binding.btnNewConversation.text = getString(R.string.kus_leave_a_message)
                binding.emptyChatView.btnCreateConversation.text =
                    getString(R.string.kus_leave_a_message)
            } else {
                binding.btnNewConversation.text = getString(R.string.kus_new_conversation)
                binding.emptyChatView.btnCreateConversation.text =
                    getString(R.string.kus_new_conversation)
            }
        }

        viewModel.greetingText.observe(viewLifecycleOwner) {
            // Null or blank values are ignored, keeping the existing text. motionToolbar is absent
            // in some layout configurations, so the safe call then skips the update.
            if (!it.isNullOrBlank()) binding.motionToolbar?.greeting?.text = it
        }

        viewModel.waitingText.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) binding.motionToolbar?.waiting?.text = it
        }

        viewModel.dranebexBranding.observe(viewLifecycleOwner) {
            if (it) binding.dranebexWatermark.show() else binding.dranebexWatermark.remove()
        }
    }

    //region openChat
    private fun openChat(
        conversationId: String? = null,
        message: KusInitialMessage? = null,
        attributes: KusDescribeAttributes? = null,
        title: String? = null
    ) {
        // Navigation failures are logged rather than crashing the screen.
        try {
            val action = KusChatHistoryFragmentDirections.actionOpenConversation(
                attributes, conversationId, title, message
            )

            findNavController().navigate(
                action.actionId, action.arguments, navOptions {
                    // launchSingleTop keeps a repeated tap from stacking a second copy of the
                    // conversation destination when it is already on top.
                    launchSingleTop = true
                })
        } catch (e: Exception) {
            KusLog.kusLogInfo("Error while navigating to conversation", e)
        }
    }
    //endregion

    //region setupAppBar
    private fun setupAppBar() {

        // The min view exists only in some layouts. Tapping it closes the whole activity, not just
        // this fragment.
        binding.min?.setOnClickListener {
            requireActivity().finish()
        }

        binding.appbarLayout.background = null

        viewModel.chatSettings.observe(viewLifecycleOwner) { chatSettings ->
            chatSettings.dataOrNull?.let {
                // The team avatar and greeting are set only in portrait, while the title is set in
                // every orientation.
                if (resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    binding.motionToolbar?.teamAvatar?.setAvatarView(it.teamName, it.teamIconUrl)
                    binding.motionToolbar?.greeting?.text = it.greeting
                }

                binding.title?.text = it.teamName
            }

        }
    }
    //endregion

    private fun setupRecyclerView(): KusAdapter {


        val conversationItemListener = object : KusConversationItemViewHolder.ConversationItemListener {
            override fun onClick(conversation: KusUIConversation) {
                openChat(conversation.id)
            }
        }

        // The adapter gets two item views: one renders the offline banner item and the other
        // renders conversations, whose taps open that conversation.
        val conversationAdapter = KusAdapter.createInstance(*arrayOf(KusOfflineBannerView(), KusConversationItemView(conversationItemListener, viewLifecycleOwner)))
        binding.rvConversation.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.rvConversation.adapter = conversationAdapter
        // Load more conversations once the list is scrolled to the bottom
        binding.rvConversation.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the bottom is reached. Requiring
                // SCROLL_STATE_IDLE means the fetch fires when a scroll settles at the bottom, not
                // repeatedly during the fling.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.fetchConversations(false)
                }
            }
        })

        // Scroll back to the top whenever the list content changes
        dataChangeObserver = object : AdapterDataObserver() {
            override fun onChanged() {
                binding.rvConversation.scrollToPosition(0)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                binding.rvConversation.scrollToPosition(0)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                binding.rvConversation.scrollToPosition(0)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                binding.rvConversation.scrollToPosition(0)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                binding.rvConversation.scrollToPosition(0)
            }

            override fun onItemRangeChanged(
                positionStart: Int,
                itemCount: Int,
                payload: Any?
            ) {
                binding.rvConversation.scrollToPosition(0)
            }
        }
        // Registered on the adapter, so it must be unregistered in onDestroyView before the
        // binding is dropped.
        conversationAdapter.registerAdapterDataObserver(dataChangeObserver)
        return conversationAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses _binding instead of binding so this line cannot throw if the binding is already
        // null.
        _binding?.rvConversation?.adapter?.unregisterAdapterDataObserver(dataChangeObserver)
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Dismisses any keyboard left open, for example from the conversation screen.
        binding.root.hideKeyboard()

        // Missing extras default to -1 and "-1". getString returns its default when the key is
        // absent, and the view model receives these values either way.
        val notificationId = requireActivity().intent.extras?.getInt("pushNotificationId") ?: -1
        val conversationId =
            requireActivity().intent.extras?.getString("openConversationWithId", "-1") ?: "-1"

        viewModel.openChat(notificationId, conversationId)
    }
}
