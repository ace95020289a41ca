/*
 * Shows a knowledge-base article in a WebView, with a toolbar for search, for closing the host
 * activity and, when allowed, for opening the article outside the app. The view model is built
 * lazily from the navigation arguments and the core KB provider. onCreateView asks it to open the
 * article, and onViewCreated wires the toolbar, observes error, browser and article LiveData,
 * configures the WebView and applies dark mode and edge-to-edge insets. Links tapped inside the
 * page are handed to other apps, never loaded in the WebView. The binding is usable only between
 * onCreateView and onDestroyView.
 */
package com.dranebex.ui.ui.kb.articles

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dranebex.core.DranebexCore
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.Dranebex
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusFragmentArticleBinding
import com.dranebex.ui.utils.extensions.applyEdgeToEdge
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.extensions.showToast

internal class KusArticleFragment : Fragment() {

    private val safeArgs: KusArticleFragmentArgs by navArgs()
    /**
     * The factory runs on first access of viewModel, which is in onCreateView, so safeArgs is read
     * once the fragment's arguments are in place.
     */
    private val viewModel: KusArticleViewModel by viewModels {
        KusArticleViewModelFactory(
            DranebexCore.getInstance().kusKbProvider(),
            safeArgs.knowledgeBaseId,
            safeArgs.articleUrl,
            safeArgs.articleEmbeddedUrl
        )
    }

    /**
     * Declared inner so it can call the fragment's startActivity.
     */
    inner class ArticleWebViewClient : WebViewClient() {
        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?
        ) {
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Returning true tells the WebView not to load the url itself, so every link, http
         * included, leaves the WebView.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            // A null url is swallowed: nothing is launched and the current page stays.
            if (url == null) {
                return true
            }

            try {
                when {
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call.
                    url.startsWith("tel:") -> {
                        val intent =
                            Intent(Intent.ACTION_DIAL, Uri.parse(url))
                        startActivity(intent)
                    }
                    url.startsWith("mailto:") -> {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    }
                    else -> {
                        // The webview shouldn't load external urls
                        // Any links that open a new page should instead
                        // launch android's default browser
                        val launchBrowser =
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // Any other scheme goes to whatever app handles ACTION_VIEW for it,
                        // usually the browser.
                        startActivity(launchBrowser)
                    }
                }
            } catch (exception: ActivityNotFoundException) {
                // Only a missing handler is caught; the tap is then dropped apart from this log,
                // and true is still returned.
                KusLog.kusLogError("No Activity found to handle article link", exception)
            }
            return true
        }
    }

    /**
     * Only switches darkening on in night mode; in light mode the WebView settings are left
     * untouched.
     */
    private fun enableDarkModeOnWebView() {
        try {
            // Current night mode status
            val nightModeFlags =
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            val isNightMode = nightModeFlags == Configuration.UI_MODE_NIGHT_YES

            if (isNightMode) {
                // Theme is dark. Check if dark theme is supported.
                // The served androidx.webkit (1.4.0) has no algorithmic darkening; the platform's own setting (API 33+) is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    binding.articleWebview.settings.isAlgorithmicDarkeningAllowed = true
                } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(
                        binding.articleWebview.settings,
                        WebSettingsCompat.FORCE_DARK_ON
                    )
                }
            }
        } catch (exception: Exception) {
            // Any failure is logged and the article simply shows without darkening.
            KusLog.kusLogError("Unable set dark mode for article webview", exception)
        }
    }

    private var _binding: KusFragmentArticleBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private fun setupAppbar() {
        val navController = findNavController()

        // The only top-level destination is the graph's start, so this screen shows an up arrow;
        // the trailing lambda is the navigate-up fallback and returns false, doing nothing extra.
        val appBarConfiguration: AppBarConfiguration = AppBarConfiguration(
            setOf(
                navController.graph.findStartDestination().id,
            )
        ) { false }

        binding.toolbar.setupWithNavController(
            navController,
            appBarConfiguration
        )

        // Visible only when options exist and hideKbArticleShare is explicitly false; null options
        // hide the item.
        binding.toolbar.menu.findItem(R.id.kb_open_browser).isVisible =
            Dranebex.dranebexOptions?.hideKbArticleShare == false

        // Returns true for every item, unknown ids included, marking the click as consumed.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                // The view model answers through openInBrowserEvent, handled in onViewCreated.
                R.id.kb_open_browser -> viewModel.openInBrowser()
                R.id.close_chat -> {
                    // Finishes the whole host activity, not just this fragment.
                    requireActivity().finish()
                }
                R.id.kb_search -> {
                    try {
                        // navigate throws if the action is not valid from the current destination,
                        // for example on a repeated tap; this is only logged.
                        findNavController().navigate(KusArticleFragmentDirections.actionOpenSearch())
                    } catch (exception: Exception) {
                        KusLog.kusLogInfo("Error while navigating to kb search from article", exception)
                    }
                }
            }
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = KusFragmentArticleBinding.inflate(inflater, container, false)

        // getting article id by checking if its an invalid page value
        // then trying to get id if from intent otherwise using the
        // static route's id
        val intentExtra = requireActivity().intent.extras
        // When the route carries the "invalid_page" sentinel the id comes from the activity's
        // "openArticleWithId" extra; if that extra is absent the sentinel itself is passed on.
        val articleId =
            if (safeArgs.articleId == "invalid_page") intentExtra?.getString("openArticleWithId") else safeArgs.articleId

        // Runs each time the view is recreated, such as on returning from search, since the view
        // model outlives the view.
        viewModel.openArticleById(articleId ?: safeArgs.articleId)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference while the fragment may still sit on the back stack.
        _binding = null
    }

    private var navBarIsVisible = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAppbar()

        val bottomNav =
            requireActivity().findViewById<BottomNavigationView>(R.id.kus_bottom_navigation_view)
        // Records whether the activity's bottom navigation was showing when this view was created.
        navBarIsVisible = bottomNav.visibility == View.VISIBLE

        // True shows the error text and hides the article container; false restores the article.
        viewModel.loadingError.observe(viewLifecycleOwner) {
            if (it) {
                binding.errorTextView.show()
                binding.scrollContainer.hide()
            } else {
                binding.errorTextView.hide()
                binding.scrollContainer.show()
            }
        }

        viewModel.openInBrowserEvent.observe(viewLifecycleOwner) {
            // The event hands out its url only once, so a re-delivered value after rotation does
            // not reopen the browser.
            it.getContentIfNotHandled()?.let { url ->
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
                // With no app to handle the url, a toast is shown instead of letting startActivity
                // throw.
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(intent)
                } else {
                    requireContext().showToast(resources.getString(R.string.kus_something_went_wrong))
                    KusLog.kusLogError("Error opening in browser: No Activity found to handle intent")
                }
            }
        }

        // Only resources that carry data load a page; states without data leave the WebView as it
        // is.
        viewModel.article.observe(viewLifecycleOwner) { resource ->
            resource.dataOrNull?.let { article ->

                binding.articleWebview.visibility = View.GONE
                binding.articleWebview.loadUrl(article.articleEmbeddedUrl)
                binding.articleWebview.reload()
                binding.articleWebview.visibility = View.VISIBLE
            }
        }

        // Observers above deliver only once the view lifecycle reaches STARTED, after this method
        // returns, so these settings and clients are in place before the first loadUrl.
        binding.articleWebview.settings.javaScriptEnabled = true
        binding.articleWebview.webViewClient = ArticleWebViewClient()
        binding.articleWebview.webChromeClient = WebChromeClient()

        enableDarkModeOnWebView()

        // Applies the edge-to-edge insets to the root using the header colour.
        _binding?.let { kusFragmentNewChatBinding ->
            kusFragmentNewChatBinding.root?.let { root ->
                root.applyEdgeToEdge(
                    R.color.kusColorHeader,
                    false
                )
            }
        }
    }
}
