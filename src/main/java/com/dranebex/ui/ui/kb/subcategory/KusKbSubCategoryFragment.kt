/*
 * Shows one knowledge-base category as a list made of its description, its subcategories and its
 * articles, and moves to another subcategory, an article or search when the user taps.
 * onCreateView works out the category id, builds the view model through its factory and inflates
 * the binding. onViewCreated then sets up the toolbar, the adapter and the status observers, and
 * LiveData from the view model drive both the list and the empty, offline and no-network views.
 * The binding exists only between onCreateView and onDestroyView, so view code must run within
 * that span.
 */
package com.dranebex.ui.ui.kb.subcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentKbSubCategoryBinding
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.ui.kb.itemview.KbArticleItemListener
import com.dranebex.ui.ui.kb.itemview.KbCategoryItemListener
import com.dranebex.ui.ui.kb.itemview.KusKbArticleItemView
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryDescription
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryDescriptionItemView
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryItemView
import com.dranebex.ui.utils.extensions.applyEdgeToEdge
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

internal class KusKbSubCategoryFragment : Fragment() {
    private var viewModel: KusKbSubCategoryViewModel? = null
    private var _binding: KusFragmentKbSubCategoryBinding? = null
    /**
     * Non-null accessor for the view binding; it throws if used after onDestroyView has cleared
     * _binding or before onCreateView has set it.
     */
    private val binding get() = _binding!!
    /**
     * Stays null when requireArguments throws IllegalStateException because the fragment was given
     * no arguments bundle.
     */
    private var safeArgs: KusKbSubCategoryFragmentArgs? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val kbProvider = DranebexCore.getInstance().kusKbProvider()
        val chatProvider = DranebexCore.getInstance().kusChatProvider()

        this.safeArgs = try {
            KusKbSubCategoryFragmentArgs.fromBundle(requireArguments())
        } catch (e: IllegalStateException) {
            null
        }
        val bundle = requireActivity().intent.extras
        // Without a valid navigation argument, the category id comes from the activity's intent
        val categoryId =
            if ((safeArgs?.categoryId ?: "invalid_page") == "invalid_page") bundle?.getString("openCategoryWithId")
            else safeArgs?.categoryId

        // If neither source gives an id, the view model still gets "invalid_page" rather than
        // null.
        val categoryIdOrDefault = categoryId ?: "invalid_page"
        // The provider is scoped to this fragment, so an existing view model is reused and the
        // factory's arguments only matter the first time it is created.
        viewModel = ViewModelProvider(
            this,
            KusKbSubCategoryViewModelFactory(
                categoryId = categoryIdOrDefault,
                kbProvider = kbProvider,
                chatProvider = chatProvider,
                networkLiveData = KusUiServiceLocator.provideNetworkLiveData(requireContext())
            )
        )[KusKbSubCategoryViewModel::class.java]

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = KusFragmentKbSubCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views that are no longer
        // shown.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBar()
        setupAdapter()
        setupObservers()
        _binding?.root?.applyEdgeToEdge(R.color.kusColorHeader, false)
    }

    private fun setupAdapter() {
        val kbAdapter = KusAdapter.createInstance(
            KusKbCategoryItemView(object : KbCategoryItemListener {
                override fun onClick(data: KusKbCategory) {
                    try {
                        val directions =
                            KusKbSubCategoryFragmentDirections.actionFromSubCategoryToSubCategory(
                                subCategoryId = data.id
                            )
                        findNavController().navigate(directions)
                    } catch (e: Exception) {
                        KusLog.kusLogInfo("Error while navigating to sub category from sub category", e)
                    }
                }
            }),
            KusKbArticleItemView(object : KbArticleItemListener {
                override fun onClick(data: KusKbArticle) {
                    try {
                        val directions =
                            KusKbSubCategoryFragmentDirections.actionFromSubCategoryToArticle(
                                articleId = data.id
                            )
                        findNavController().navigate(directions)
                    } catch (e: Exception) {
                        KusLog.kusLogInfo("Error while navigating to article from subcategory", e)
                    }
                }
            }),
            KusKbCategoryDescriptionItemView()
        )
        binding.rvSubCategories.apply {
            addItemDecoration(DividerItemDecoration(this@KusKbSubCategoryFragment.context, DividerItemDecoration.VERTICAL))
            adapter = kbAdapter
        }

        // Rebuilds the whole list on each emission, in a fixed order. For example, a description "
        // Intro " becomes "Intro" and comes first, then two subcategories, then three articles,
        // giving six items. A blank or null description is left out, and null lists add nothing.
        viewModel?.subCategoriesUiData?.observe(viewLifecycleOwner) { data ->
            binding.toolbar.title = data.title

            val list = mutableListOf<Any>()
            val description = data.categoryDescription?.trim()
            if (!description.isNullOrBlank()) {
                list.add(KusKbCategoryDescription(description))
            }
            data.subCategories?.let { list.addAll(it) }
            data.articles?.let { list.addAll(it) }

            // The list holds mixed types, so each item view in the adapter handles its own kind of
            // entry.
            kbAdapter.submitList(list)
        }
    }

    private fun setupAppBar() {
        val navController = findNavController()
        // AppBarConfiguration treats the graph's start destination as top level, and the fallback
        // up listener returns false.
        val appBarConfiguration = AppBarConfiguration(navController.graph) { false }
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.kb_search -> try {
                    val action =
                        KusKbSubCategoryFragmentDirections.actionFromSubCategoryToSearch()
                    findNavController().navigate(action)
                } catch (exception: Exception) {
                    KusLog.kusLogInfo("Error while navigating to search from subcategory", exception)
                }

                R.id.close_chat -> {
                    // Finishes the whole host activity, not just this fragment.
                    requireActivity().finish()
                }
            }
            // Every menu click is reported as handled, including item ids that match neither
            // branch.
            return@setOnMenuItemClickListener true
        }
    }

    private fun setupObservers() {
        viewModel?.noResult?.observe(viewLifecycleOwner) { noResult ->
            updateEmptySearchView(noResult)
        }

        viewModel?.networkError?.observe(viewLifecycleOwner) {
            updateNoNetworkView(it)
        }

        viewModel?.networkConnected?.observe(viewLifecycleOwner) {
            updateOfflineBanner(it)
        }

        // When the reconnect event carries true, the category is fetched again so the content can
        // load once the network returns.
        viewModel?.tryReconnect?.observe(viewLifecycleOwner, KusEventObserver { tryReconnect ->
            if (tryReconnect) {
                viewModel?.fetchCategoryById()
            }
        })

        // Shows the watermark when branding is on and removes it otherwise.
        viewModel?.dranebexBranding?.observe(viewLifecycleOwner) { dranebexBranding ->
            if (dranebexBranding) {
                binding.dranebexWatermark.show()
            } else {
                binding.dranebexWatermark.remove()
            }
        }
    }

    private fun updateEmptySearchView(isVisible: Boolean) {
        if (isVisible) {
            binding.emptySearchView.root.show()
            // The title is set every time the view is shown, and the description line is hidden.
            binding.emptySearchView.emptyTitle.text = getString(R.string.kus_no_articles)
            binding.emptySearchView.emptyDescription.remove()
        } else {
            binding.emptySearchView.root.remove()
        }
    }

    private fun updateNoNetworkView(isVisible: Boolean) {
        if (isVisible) {
            binding.noNetworkView.root.show()
        } else {
            binding.noNetworkView.root.remove()
        }
    }

    // The offline banner is shown while the network is not connected
    private fun updateOfflineBanner(isVisible: Boolean) {
        // A true value, as passed from the networkConnected observer, removes the banner, and
        // false shows it.
        if (isVisible) {
            binding.offlineBanner.root.remove()
        } else {
            binding.offlineBanner.root.show()
        }
    }
}
