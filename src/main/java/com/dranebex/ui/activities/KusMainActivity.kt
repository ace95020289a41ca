package com.dranebex.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.dranebex.core.DranebexCore
import com.dranebex.core.exception.KusMissingPropertyException
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusPreferredView
import com.dranebex.core.models.KusResult
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusActivityMainBinding
import com.dranebex.ui.model.KusDestination
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.setupWithNavController
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.helpers.KusLocalization
import kotlinx.coroutines.launch

/*
 *
 * Dranebex activity for user to interact with it
 *
 * Two ways of hosting the destinations of this activity
 *  1. With the bottom navigation bar (Chat History and KB)
 *  2. As a single destination without the bottom navigation bar
 *
 * The choice depends on the chat settings and the extras passed to the activity
 *
 */
internal class KusMainActivity : AppCompatActivity() {
    /* Used for container fragment passing to the Chat, KB Modules */
    private lateinit var finalHost: NavHostFragment
    private var currentNavController: LiveData<NavController>? = null
    private lateinit var binding: KusActivityMainBinding

    private lateinit var chatProvider: KusChatProvider

    /*
     * Navigates based upon the given parameters
     * 1. destination is the destination to open: DISABLED, ERROR, CHAT, KB, KB_ARTICLE, KB_CATEGORY
     *      - DISABLED shows the disabled SDK screen
     *      - ERROR shows the error screen
     *      - CHAT will open Chat with history
     *      - KB will open KB with Root category
     *      - KB_ARTICLE, KB_CATEGORY will open the given article or category
     * 2. initChatNav holds the arguments passed to the destination
     * 3. useBottomNav pass as true to show the destination with the bottom navigation bar
     */
    private fun openNavigation(
        destination: KusDestination,
        initChatNav: Bundle? = null,
        useBottomNav: Boolean = true,
    ) {
        // Any failure while navigating is only logged at info level. No fallback destination is
        // opened.
        try {
            // For DISABLED, ERROR or without bottom nav we hide the nav bar
            // and simply assign a fragment that
            // will display proper UI
            if (destination == KusDestination.DISABLED
                || destination == KusDestination.ERROR
                || !useBottomNav
            ) {
                hideBottomNav()
                // A new host fragment replaces whatever is in the container.
                // commitAllowingStateLoss keeps this from throwing when it runs from the coroutine
                // after the state has been saved.
                finalHost = NavHostFragment.create(
                    destination.navigationId,
                    initChatNav
                )

                // Attach it to the container
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.nav_host_fragment_container,
                        finalHost,
                        null
                    )
                    .setPrimaryNavigationFragment(finalHost)
                    .commitAllowingStateLoss()
            } else {
                setupBottomNavigationBar(
                    destination,
                    initChatNav
                )
            }
        } catch (e: Exception) {
            KusLog.kusLogInfo(
                "Exception while navigating to ${destination.name}",
                e
            )
        }
    }

    /* Setup bottom nav bar with given destination and other params */
    private fun setupBottomNavigationBar(
        destination: KusDestination,
        // Arguments passed to the KB and Chat graphs
        extras: Bundle? = null
    ) {
        binding.navHostFragmentContainer.layoutParams =
            CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.MATCH_PARENT
            )

        // The KB and Chat graphs both receive the same extras.
        val map = mapOf(
            KusDestination.KB.navigationId to extras,
            KusDestination.CHAT.navigationId to extras
        )
        val graphCurrentController =
            binding.kusBottomNavigationView
                .setupWithNavController(
                    map,
                    supportFragmentManager,
                    R.id.nav_host_fragment_container,
                    intent
                )

        // Whenever the selected controller changes, reattach the destination listener
        val kusDestinationChangesObserver =
            androidx.lifecycle.Observer<NavController> {
                // Removing first keeps the listener from being registered twice when the same
                // controller is emitted again.
                it.removeOnDestinationChangedListener(
                    navControllerDestListener
                )
                it.addOnDestinationChangedListener(
                    navControllerDestListener
                )
            }
        // The destination listener is attached only in bottom-nav mode, so single-destination
        // hosts never show the bar again.
        graphCurrentController.observe(
            this,
            kusDestinationChangesObserver
        )

        with(binding.kusBottomNavigationView) {
            // Selects the tab for the requested destination.
            selectedItemId = destination.bottomViewId
            // Badge on the Chat item, visible while there are unread messages
            val badge = getOrCreateBadge(KusDestination.CHAT.bottomViewId)
            // Observed for the activity's lifetime. A count of zero or less hides the badge.
            DranebexCore.getInstance().kusChatProvider().observeUnreadCount()
                .observe(this@KusMainActivity) {
                    badge.isVisible = it > 0
                }
        }
    }

    /* Hides the Bottom navigation view */
    private fun hideBottomNav() {
        binding.kusBottomNavigationView.remove()
    }

    /* Shows the Bottom navigation view */
    private fun showBottomNav() {
        binding.kusBottomNavigationView.show()
    }

    /*
     * Opens the destination matching the chat availability, the chat settings
     * and the extras passed from the calling activity
     */
    private fun initializeChat(
        availability: KusChatAvailability?,
        setting: KusChatSetting?
    ) {
        // A failed availability call arrives here as null, and so does a missing setting. Either
        // case opens the DISABLED screen.
        if (availability != null &&
            availability != KusChatAvailability.KUS_DISABLED &&
            setting != null
        ) {
            // Extracted from the extra data passed from the calling activity
            val extras = intent.extras
            // Value from backend
            val backendWidgetType = setting.widgetType.name
            // Value of the widget type coming from the input previous activity
            val appWidgetType =
                (extras?.getString("widget_type")
                    ?: KusPreferredView.DEFAULT.name)
            // Conversation, article and category IDs passed from the calling activity
            val convId = extras?.getString("openConversationWithId")
            val articleId = extras?.getString("openArticleWithId")
            val categoryId = extras?.getString("openCategoryWithId")

            // A widget type passed by the caller overrides the backend value unless it is DEFAULT.
            // A missing extra falls back to DEFAULT, so the backend value is used. For example, an
            // intent value of CHAT_ONLY wins over a backend value of KNOWLEDGE_BASE_HOME.
            val widgetType =
                if (appWidgetType != KusPreferredView.DEFAULT.name)
                    appWidgetType else backendWidgetType

            // A widget type matching none of these branches opens no destination.
            if (widgetType == KusPreferredView.KNOWLEDGE_BASE_HOME.name) {
                // A conversation id switches the KB home to Chat, with the bottom bar kept.
                if (convId.isNullOrBlank()) {
                    openNavigation(KusDestination.KB, extras, true)
                } else {
                    openNavigation(KusDestination.CHAT, extras, true)
                }
            } else if (widgetType == KusPreferredView.CHAT_HISTORY.name) {
                openNavigation(KusDestination.CHAT, extras, true)
            } else if (widgetType == KusPreferredView.CHAT_ONLY.name) {
                openNavigation(KusDestination.CHAT, extras, false)
            } else if (widgetType == KusPreferredView.KB_ONLY.name) {
                // Order of precedence: conversation, then article, then category, then root KB.
                // Blank ids count as absent.
                if (!convId.isNullOrBlank()) {
                    // Go to Chat Detail
                    openNavigation(KusDestination.CHAT, extras, false)
                } else if (!articleId.isNullOrBlank()) {
                    openNavigation(KusDestination.KB_ARTICLE, extras, false)
                } else if (!categoryId.isNullOrBlank()) {
                    openNavigation(KusDestination.KB_CATEGORY, extras, false)
                } else {
                    openNavigation(KusDestination.KB, extras, false)
                }
            }
        } else {
            // Only open Nav if SDK is disabled
            openNavigation(KusDestination.DISABLED)
        }
    }

    private fun setupNavigation() {
        lifecycleScope.launch {
            // Availability errors are turned into null rather than handled here.
            val availability =
                chatProvider.isChatAvailable().dataOrNull

            // A missing property opens the ERROR screen with the property name. Any other error
            // opens DISABLED.
            when (val chatSettingResult = chatProvider.getChatSettings()) {
                is KusResult.Success -> {
                    initializeChat(
                        availability,
                        chatSettingResult.data
                    )
                }

                // Settings still loading leave the screen as it is.
                KusResult.Loading -> {}

                is KusResult.Error -> {
                    // Handle the error case
                    val error = chatSettingResult.exception

                    if (error is KusMissingPropertyException) {
                        // SetUp error destination containing the missing property
                        val extrasMissingProperty = bundleOf(
                            "MISSING_PROPERTY" to error.propertyName
                        )
                        openNavigation(
                            KusDestination.ERROR,
                            extrasMissingProperty
                        )
                    } else {
                        openNavigation(KusDestination.DISABLED)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Updates locale based upon user
        KusLocalization.setLocale(this)

        // The layout is set before the try block, so it is in place even when the provider lookup
        // fails.
        binding = KusActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            // Only KusMissingPropertyException is caught below, and it ends the activity. Other
            // exceptions propagate.
            chatProvider = DranebexCore.getInstance().kusChatProvider()

            // Runs only on a fresh start. After a restore, onRestoreInstanceState runs
            // setupNavigation instead, which keeps it from running twice.
            if (savedInstanceState == null) {
                setupNavigation()
            }

            // Track activity for emitting event to Core
            lifecycle.addObserver(
                KusActivityDetector(chatProvider)
            )

            // Remove window background during transition
            window.setBackgroundDrawable(null)
        } catch (e: KusMissingPropertyException) {
            KusLog.kusLogError("INIT_ERROR_ACTIVITY", e)
            // Cancel activity creation if an initialization exception occurs
            finish()
        }
    }

    /**
     * Handles deep links
     *
     * It will reload if already created and someone expect to change the data
     */
    override fun onNewIntent(intentNew: Intent) {
        super.onNewIntent(intentNew)

        // The new extras are merged into the current intent, because initializeChat reads them
        // from intent. Keys absent from the new intent keep their earlier values.
        val extras = intentNew?.extras
        if (extras != null) {
            val intent = intent
            intent.putExtras(extras)
        }

        // Navigation is rebuilt even when the new intent has no extras.
        setupNavigation()
    }

    /**
     * Sets up the navigation again after the instance state is restored
     */
    override fun onRestoreInstanceState(
        inState: Bundle
    ) {
        super.onRestoreInstanceState(inState)
        // Rebuilds the destination after restore, since onCreate skips setup when saved state
        // exists.
        setupNavigation()
    }

    /**
     * To handle support navigation for up arrow / button.
     */
    override fun onSupportNavigateUp() =
        currentNavController?.value?.navigateUp() ?: false

    /**
     * Callback is called every time the destination of the current controller changes
     *
     * Shows the bottom navigation bar on the top level destinations
     * and hides it everywhere else
     *
     */
    private val navControllerDestListener =
        NavController.OnDestinationChangedListener { _: NavController, destination: NavDestination, _ ->
            when (destination.id) {
                // Top-level destinations show the bottom bar. All others hide it.
                R.id.kus_conversation_dest,
                R.id.kus_kb_root_category_dest,
                R.id.kus_kb_sub_category_dest,
                R.id.kus_kb_article_dest -> {
                    // In this we need to show the Bottom navigation bar
                    showBottomNav()
                }

                else -> {
                    hideBottomNav()
                }
            }
        }

}
