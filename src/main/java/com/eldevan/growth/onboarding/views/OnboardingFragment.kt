/*
 * Hosts an onboarding pager in a Compose view and turns the view model's effects into navigation,
 * tracking and permission requests. Subclasses supply the logger, user manager, coordinator and
 * tracker. onCreateView builds the view model, restores its saved state, binds its inputs and
 * requests data. It then collects effects while started and login changes while resumed, and user
 * actions return to the view model as OnboardingInput through process. Onboarding ends by removing
 * this fragment from the activity's fragment manager.
 */
package com.eldevan.growth.onboarding.views

import android.Manifest
import android.os.Build
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.compose.animation.ExperimentalAnimationApi
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.androidktx.runOnUIThread
import com.eldevan.logger.Logger
import com.eldevan.mountainview.flow_redux.Error
import com.google.gson.JsonObject
import com.eldevan.user.UserManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class, ExperimentalAnimationApi::class)
abstract class OnboardingFragment : Fragment() {

    abstract val logger: Logger

    abstract val userManager: UserManager

    abstract val coordinator: OnboardingCoordinator

    abstract val tracker: OnboardingTracker

    /**
     * Assigned in onCreateView, and read by both the permission callback and the effect handlers.
     */
    lateinit var viewModel: OnboardingViewModel
    /**
     * Shared by the Compose pager and the ContinueOnboarding handler, so the handler reads the
     * page the user is currently on.
     */
    private val pagerState by lazy { PagerState() }
    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registering in onAttach meets the AndroidX rule that result launchers be registered
        // before the fragment is created.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, and tracking happens
            // only when the result map contains that key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it[Manifest.permission.POST_NOTIFICATIONS]?.let { granted ->
                    tracker.trackNotificationRegistered(granted)
                }
            }
            // Sent whether the permission was granted or denied, so the flow moves on either way.
            viewModel.process(OnboardingInput.PermissionRequested)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The saved instance bundle becomes the factory's default args.
        val create = OnboardingViewModelFactory(
            savedStateRegistryOwner = this,
            defaultArgs = savedInstanceState
        )

        // The provider uses the fragment's viewModelStore, so a recreated view gets the same view
        // model back and the steps below run again on it.
        viewModel = ViewModelProvider(viewModelStore, create, defaultViewModelCreationExtras)
            .get(OnboardingViewModel::class)

        // Restore a previously saved state, if any
        val initialState = viewModel.savedStateHandle?.get<OnboardingState>("arg_state")
            ?: OnboardingState.InitialState
        // Overwritten on every view creation with the saved "arg_state" value, or InitialState
        // when none is saved.
        viewModel.currentState = initialState
        // Input binding runs in the view model's own scope rather than the view's lifecycle, and
        // RequestData is sent right after it is launched.
        viewModel.scope.launch(viewModel.mainDispatcher) {
            viewModel.bindInputs()
        }
        viewModel.process(OnboardingInput.RequestData)

        // launchWhenStarted suspends collection while the fragment is below STARTED, so effects
        // are not handled in the background.
        lifecycleScope.launchWhenStarted {
            viewModel.viewModelListener.collect {
                when (it) {
                    is OnboardingEffect -> {
                        when (it) {
                            OnboardingEffect.ExitOnboarding -> exitOnboarding()
                            is OnboardingEffect.ErrorLoadingOnboarding -> it.throwable.let { throwable ->
                                logger.d(
                                    "Failed to load onboarding: ${throwable.message}",
                                    throwable
                                )
                                exitOnboarding()
                            }
                            OnboardingEffect.SignUp -> coordinator.signUpUser(this@OnboardingFragment.requireActivity())
                            OnboardingEffect.ContinueOnboarding -> {
                                lifecycleScope.launch {
                                    // For example, on page 2 of 4, nextPage is 3 and 3 < 4 sends
                                    // PageUpdate(3); on page 3, 4 is not below 4, so
                                    // OnboardingCompleted is sent.
                                    val nextPage = pagerState.currentPage + 1
                                    if (nextPage < pagerState.pageCount) {
                                        viewModel.process(OnboardingInput.PageUpdate(nextPage))
                                    } else {
                                        viewModel.process(OnboardingInput.OnboardingCompleted)
                                    }
                                }
                            }
                            is OnboardingEffect.PermissionRequest -> {
                                // The result comes back in the callback registered in onAttach.
                                permissionLauncher.launch(arrayOf(it.permission))
                            }
                            OnboardingEffect.OpenSocialOnboarding -> {
                                // The activity is captured before removal, because requireActivity
                                // throws once the fragment is detached and the delayed block runs
                                // after that.
                                val onboardingActivity = requireActivity()
                                onboardingActivity.supportFragmentManager.beginTransaction().remove(this@OnboardingFragment)
                                    .commit()
                                runOnUIThread(1_000) {
                                    coordinator.startSocialOnboarding(onboardingActivity)
                                }
                            }
                            is OnboardingEffect.OpenSuperAppXFlow -> {
                                coordinator.startSuperAppXFlow(this@OnboardingFragment.requireActivity(), it.url)
                            }
                            is OnboardingEffect.OpenRemoteUILink -> {
                                // Same removal-then-delay sequence as social onboarding, but the
                                // coordinator call here needs no activity.
                                requireActivity().supportFragmentManager.beginTransaction().remove(this@OnboardingFragment)
                                    .commit()
                                runOnUIThread(1_000) {
                                    coordinator.startRemoteUiLink()
                                }
                            }
                            is OnboardingEffect.OnboardingChoice -> {
                                // A missing tracking payload is replaced by an empty JsonObject,
                                // here and in the other tracker calls below.
                                tracker.tappedOnboardingChoice(it.screen, it.choice, it.trackingProperties ?: JsonObject())
                            }
                            is OnboardingEffect.UserSwiped -> {
                                tracker.onboardingSwiped(it.from, it.to)
                            }
                            is OnboardingEffect.ScreenViewed -> {
                                // The coordinator is told only for the first screen, while every
                                // screen view is tracked.
                                if (it.isFirstScreen) {
                                    coordinator.onboardingStarted()
                                }

                                tracker.viewedScreen(it.screen, it.isFirstScreen, it.trackingProperties ?: JsonObject())
                            }
                            is OnboardingEffect.LootboxAnimationStarted -> {
                                tracker.viewedLootBox(it.trackingProperties ?: JsonObject())
                            }
                        }


                    }
                    is Error -> {
                        // A generic Error gets the same log-and-exit handling as
                        // ErrorLoadingOnboarding.
                        logger.d("Failed to load onboarding: ${it.message}", it.cause)
                        exitOnboarding()
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            // Each true emission while resumed sends UserSignedUp, and false values are ignored.
            userManager.isLoggedIn.collectLatest { isLoggedIn ->
                if (isLoggedIn) {
                    viewModel.process(OnboardingInput.UserSignedUp)
                }
            }
        }
        return ComposeView(requireContext()).apply {
            setContent {
                MdcTheme {
                    // The same viewModel and pagerState instances are handed to the pager.
                    OnboardingViewPager(viewModel, pagerState)
                }
            }
        }
    }

    fun exitOnboarding() {
        // commit schedules the removal rather than running it at once.
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }
}
