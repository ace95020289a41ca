/*
 * Runs a knowledge-base article search screen. A SearchView sends trimmed, non-blank queries to
 * the view model, and its LiveData streams fill a RecyclerView and show or hide the empty,
 * no-network and offline views. The view model is built lazily from the core KB provider and a
 * network LiveData. Every observer is tied to viewLifecycleOwner, so results only reach the views
 * that currently exist. Tapping an article opens it through a navigation action, and a reconnect
 * event runs the current query again.
 */
package com.dranebex.ui.ui.kb.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentKbSearchBinding
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.ui.customviews.KusTextItem
import com.dranebex.ui.ui.customviews.KusTextItemView
import com.dranebex.ui.ui.kb.itemview.KbArticleItemListener
import com.dranebex.ui.ui.kb.itemview.KusKbArticleItemView
import com.dranebex.ui.utils.extensions.applyEdgeToEdge
import com.dranebex.ui.utils.extensions.forceShowKeyboard
import com.dranebex.ui.utils.extensions.hideKeyboard
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

internal class KusKbSearchFragment : Fragment() {

    private var _binding: KusFragmentKbSearchBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, because _binding is
     * null then.
     */
    private val binding get() = _binding!!

    /**
     * The factory lambda runs on the first read of viewModel, which happens in setupAdapter after
     * the view exists, so requireContext succeeds there.
     */
    private val viewModel: KusKbSearchViewModel by viewModels {
        val kbDataRepository = DranebexCore.getInstance().kusKbProvider()
        val networkLiveData = KusUiServiceLocator.provideNetworkLiveData(requireContext())
        KusKbSearchViewModelFactory(kbDataRepository, networkLiveData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = KusFragmentKbSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard before clearing _binding, because binding.root can't be reached
        // afterward.
        binding.root.hideKeyboard()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen loses the foreground, not only when its view is
        // destroyed.
        binding.root.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppbar()
        setupAdapter()
        setupObservers()

        binding.searchArticlesView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                KusLog.kusLogDebug("Kb search $query")
                // A null or blank query is ignored, and padding is stripped, so "  tax " searches
                // "tax".
                query?.let {
                    if (!it.isBlank()) {
                        viewModel.search(query.trim())
                    }
                }
                // Returning true marks the submit as handled by this listener.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing alone never searches; only a submit does.
                return true
            }
        })

        // If the search field already holds focus when the view is created, the keyboard is opened
        // explicitly.
        if (binding.searchArticlesView.hasFocus()) {
            binding.searchArticlesView.forceShowKeyboard()
        }

        // Apply edge-to-edge styling
        _binding?.root?.applyEdgeToEdge(R.color.kusColorHeader, false)
    }

    private fun setupAppbar() {
        val navController = findNavController()
        // The graph's start destination counts as top-level, so the toolbar shows no up arrow
        // there.
        val appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = setOf(navController.graph.findStartDestination().id)
        )
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // The close_chat item finishes the whole host activity, and every menu click is reported
        // as consumed.
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.close_chat) {
                requireActivity().finish()
            }
            return@setOnMenuItemClickListener true
        }
    }

    private fun setupAdapter() {
        val kusArticleAdapter = KusAdapter.createInstance(
            KusKbArticleItemView(object : KbArticleItemListener {
                override fun onClick(article: KusKbArticle) {
                    // navigate throws if the action isn't valid from the current destination, for
                    // example after a navigation has already begun; the error is logged instead of
                    // crashing.
                    try {
                        val directions =
                            KusKbSearchFragmentDirections.actionOpenArticle(articleId = article.id)
                        findNavController().navigate(directions)
                    } catch (e: Exception) {
                        KusLog.kusLogInfo("Error while navigating to article from search", e)
                    }
                }
            }),
            KusTextItemView() //used to show the 100+ results banner
        )
        binding.rvSearchArticles.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        binding.rvSearchArticles.adapter = kusArticleAdapter

        // A null or empty list only hides the RecyclerView; the emptySearchView is driven
        // separately by noResult.
        viewModel.articles.observe(viewLifecycleOwner, { articleList ->
            if (articleList.isNullOrEmpty()) {
                binding.rvSearchArticles.remove()
            } else {
                binding.rvSearchArticles.show()

                // With 150 articles, the adapter gets 151 items, the last a KusTextItem banner;
                // with exactly 100 it gets the plain list and no banner.
                if (articleList.size > 100) {
                    // Widened to Any so the article items and the text banner can share one list
                    // for the two item views.
                    val newList = articleList.toMutableList<Any>()
                    newList.add(KusTextItem(resources.getString(R.string.kus_100_plus_results)))

                    kusArticleAdapter.submitList(newList)
                } else {
                    kusArticleAdapter.submitList(articleList)
                }
            }
        })
    }

    private fun setupObservers() {
        viewModel.noResult.observe(viewLifecycleOwner, {
            if (it) {
                binding.emptySearchView.root.show()
            } else {
                binding.emptySearchView.root.remove()
            }
        })

        viewModel.networkError.observe(viewLifecycleOwner, {
            if (it) {
                binding.noNetworkView.root.show()
            } else {
                binding.noNetworkView.root.remove()
            }
        })

        // The offline banner is the inverse of connectivity: shown when not connected, removed
        // when connected.
        viewModel.networkConnected.observe(viewLifecycleOwner, {
            if (it) {
                binding.offlineBanner.root.remove()
            } else {
                binding.offlineBanner.root.show()
            }
        })

        viewModel.tryReconnect.observe(viewLifecycleOwner, KusEventObserver {
            if (it) {
                // Reruns the search with the SearchView's current text, as it stands, when the
                // event carries true.
                viewModel.search(binding.searchArticlesView.query.toString())
            }
        })
    }
}
