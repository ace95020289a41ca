/*
 * Shows the knowledge base's root level as a single list, with articles ahead of categories, and
 * sends taps on the toolbar, rows or search controls to the search, sub-category or article
 * screens. The fragment only renders state: the view model is built from the core's KB and chat
 * providers plus a network monitor, and exposes LiveData and flows that this class observes.
 * onViewCreated sets up the app bar, then the adapter, then the flow collectors, and the retry
 * button asks the view model to fetch the root category again. The binding exists only between
 * onCreateView and onDestroyView, and nearly all access to it is null-safe.
 */
package com.dranebex.ui.ui.kb.rootcategory

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentKbRootCategoryBinding
import com.dranebex.ui.ui.kb.itemview.KbArticleItemListener
import com.dranebex.ui.ui.kb.itemview.KbCategoryItemListener
import com.dranebex.ui.ui.kb.itemview.KusKbArticleItemView
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryItemView
import com.dranebex.ui.utils.extensions.applyEdgeToEdge
import com.dranebex.ui.utils.extensions.hideKeyboard
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class KusKbRootCategoryFragment : Fragment() {
    /**
     * The factory lambda runs on the first read of viewModel, which is in setupAppBar after the
     * view exists, so requireContext has an attached context at that point.
     */
    private val viewModel: KusKbRootCategoryViewModel by viewModels {
        KusKbViewModelFactory(
            kbProvider = DranebexCore.getInstance().kusKbProvider(),
            chatProvider = DranebexCore.getInstance().kusChatProvider(),
            networkMonitor = KusUiServiceLocator.provideNetworkLiveData(requireContext())
        )
    }
    /**
     * Holds the binding only while the view exists; the getter stays nullable so that a callback
     * arriving after onDestroyView does nothing instead of touching a dead view.
     */
    private var _binding: KusFragmentKbRootCategoryBinding? = null
    private val binding get() = _binding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = KusFragmentKbRootCategoryBinding.inflate(inflater, container, false)
        // The field was assigned on the line above, so this non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment itself can
        // stay on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        binding?.root?.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupAppBar reads viewModel.chatSettings.value once, so the team name and avatar reflect
        // whatever settings are available at this moment and are not updated later.
        setupAppBar()
        setupAdapter()
        setupObservers()
        binding?.noNetworkView?.retryConversation?.setOnClickListener {
            viewModel.fetchRootCategory()
        }
        _binding?.root?.applyEdgeToEdge(R.color.kusColorHeader, false)
    }

    private fun openSearch() {
        try {
            // Navigation throws when the current destination has no such action, for example after
            // a fast double tap has already navigated away; the exception is logged rather than
            // crashing.
            findNavController().navigate(
                KusKbRootCategoryFragmentDirections.actionFromCategoryToSearch()
            )
        } catch (ex: Exception) {
            KusLog.kusLogInfo(
                "Error while navigating to Search from category", ex
            )
        }
    }

    private fun setupAppBar() {
        val chatSetting = viewModel.chatSettings.value.dataOrNull

        val orientation = resources.configuration.orientation
        // Portrait uses the custom search toolbar with avatar, search bar, search button and a
        // close control, while landscape uses a plain toolbar menu. In both layouts, closing
        // finishes the hosting activity rather than only popping this fragment.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding?.searchToolbar?.teamAvatar?.setAvatarView(
                name = chatSetting?.teamName,
                avatarUrl = chatSetting?.teamIconUrl
            )
            binding?.searchToolbar?.title?.setText(chatSetting?.teamName)
            binding?.searchToolbar?.min?.setOnClickListener {
                requireActivity().finish()
            }
            binding?.searchToolbar?.searchBar?.setOnClickListener {
                openSearch()
            }
            binding?.searchToolbar?.searchButton?.setOnClickListener {
                openSearch()
            }
        } else {
            binding?.toolbar?.title = chatSetting?.teamName
            binding?.toolbar?.setOnMenuItemClickListener {
                when {
                    it.itemId == R.id.close_chat -> {
                        requireActivity().finish()
                    }
                    it.itemId == R.id.kb_search -> {
                        openSearch()
                    }
                }
                // Returns true for every menu item, so a click counts as handled even when its id
                // matches neither branch.
                true
            }
        }
    }

    private fun setupAdapter() {
        val kbAdapter = KusAdapter.createInstance(
            KusKbCategoryItemView(
                kbItemListener = object : KbCategoryItemListener {
                    override fun onClick(category: KusKbCategory) {
                        try {
                            findNavController().navigate(
                                KusKbRootCategoryFragmentDirections
                                    .actionFromCategoryToSubCategory(categoryId = category.id)
                            )
                        } catch (ex: Exception) {
                            KusLog.kusLogInfo(
                                "Error while navigating to Sub category from category", ex
                            )
                        }
                    }
                }
            ),
            KusKbArticleItemView(
                kbItemListener = object : KbArticleItemListener {
                    override fun onClick(article: KusKbArticle) {
                        try {
                            findNavController().navigate(
                                KusKbRootCategoryFragmentDirections.actionFromCategoryToArticle(
                                    articleId = article.articleId!!
                                )
                            )
                        } catch (ex: Exception) {
                            KusLog.kusLogInfo(
                                "Error while navigating to Article from category", ex
                            )
                        }
                    }
                }
            )
        )
        // setupAdapter runs once per view creation, on a freshly inflated RecyclerView, so each
        // view gets one divider decoration.
        binding?.rvKbCategories?.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        binding?.rvKbCategories?.adapter = kbAdapter
        // pageResults carries a pair of categories and articles, and either side may be null or
        // empty, in which case it is skipped. For example, 2 articles and 3 categories give five
        // rows, with the articles at positions 0 and 1. submitList replaces the whole list on each
        // emission.
        viewModel.pageResults.observe(viewLifecycleOwner) { result ->
            val adapterItems = mutableListOf<Any>()
            val categories = result.first
            val articles = result.second

            // Articles are listed before categories
            if (!articles.isNullOrEmpty()) {
                adapterItems.addAll(articles)
            }
            if (!categories.isNullOrEmpty()) {
                adapterItems.addAll(categories)
            }
            kbAdapter.submitList(adapterItems)
        }
    }

    private fun setupObservers() {
        // Launching in the view's lifecycleScope ties the work to the view. repeatOnLifecycle
        // cancels every collector below when the view stops and relaunches them on start, so each
        // flow is collected again after the screen returns from the background.
        viewLifecycleOwner.lifecycleScope.launch {
            // Re-runs the block each time the view lifecycle reaches STARTED
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only the Loading state shows the spinner; success and any other result hide it.
                viewModel.rootCategoryResult.onEach { result ->
                    if (result is KusResult.Loading) {
                        binding?.loadingSpinner?.visibility = View.VISIBLE
                    } else {
                        binding?.loadingSpinner?.visibility = View.GONE
                    }
                }.launchIn(this)

                viewModel.noResult.onEach { isSearchEmpty ->
                    if (isSearchEmpty) {
                        binding?.emptySearchView?.root?.show()
                    } else {
                        binding?.emptySearchView?.root?.remove()
                    }
                }.launchIn(this)

                viewModel.networkError.onEach { hasError ->
                    if (hasError) {
                        binding?.noNetworkView?.root?.show()
                    } else {
                        binding?.noNetworkView?.root?.remove()
                    }
                }.launchIn(this)

                // The offline banner is the inverse of connectivity, and it is separate from the
                // no-network view driven by networkError above.
                viewModel.networkConnected.onEach { isConnected ->
                    if (isConnected) {
                        binding?.offlineBanner?.root?.remove()
                    } else {
                        binding?.offlineBanner?.root?.show()
                    }
                }.launchIn(this)

                viewModel.tryReconnect.onEach { reconnect ->
                    if (reconnect.getContentIfNotHandled() == true) {
                        viewModel.fetchRootCategory()
                    }
                }.launchIn(this)

                viewModel.dranebexBranding.onEach { isBrandingEnabled ->
                    if (isBrandingEnabled == true) {
                        binding?.dranebexWatermark?.show()
                    } else {
                        binding?.dranebexWatermark?.remove()
                    }
                }.launchIn(this)
            }
        }
    }
}
