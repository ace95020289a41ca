/*
 * Renders the onboarding flow once the view model has loaded it: a top bar that is either a close
 * icon or page dots, above a horizontal pager with one screen per entry in the loaded state's
 * screen list. States reach the UI through the view model's listener flow, where only Loaded
 * emissions are kept. User actions from the close icon and from each screen go back through
 * viewModel.process. Two effects keep the pager and the loaded state in step: one scrolls the
 * pager to the state's current page, and the other reports swipes, screen impressions and lootbox
 * views whenever the visible page changes.
 */
package com.eldevan.growth.onboarding.views

import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.eldevan.growth.onboarding.views.common.ScreenBackground
import com.eldevan.growth.onboarding.views.common.getScreen
import com.eldevan.growth.onboarding.views.notifications.NotificationsWithWatchScreen
import com.eldevan.growth.onboarding.views.signup.SignUpOnboardingScreen
import com.eldevan.growth.onboarding.views.superappx.SuperAppXScreen
import com.eldevan.growth.onboarding.views.valueprop.ValuePropScreen
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Draws totalDots dots, colouring the one at selectedIndex differently from the rest; with
 * totalDots of zero nothing is drawn, and a selectedIndex outside 0 until totalDots highlights no
 * dot.
 */
@Composable
fun DotsIndicator(
    modifier: Modifier = Modifier,
    totalDots: Int,
    selectedIndex: Int,
    selectedColor: Color,
    unSelectedColor: Color
) {
    LazyRow(
        modifier = modifier
            .wrapContentWidth()
            .wrapContentHeight()
    ) {

        items(totalDots) { index ->

            if (index == selectedIndex) {
                // Clipping to CircleShape before the background turns the square fill into a round
                // dot; the two branches differ only in colour.
                Box(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.default_tiny_margin))
                        .clip(CircleShape)
                        .background(color = selectedColor, shape = RectangleShape)
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.default_tiny_margin))
                        .clip(CircleShape)
                        .background(color = unSelectedColor, shape = RectangleShape)
                )
            }

            // Adds a gap only between dots, so for totalDots = 3 spacers follow indices 0 and 1
            // and nothing trails the last dot.
            if (index != totalDots - 1) {
                Spacer(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.default_tiny_margin)
                    )
                )
            }
        }
    }
}

/**
 * Nothing but the background is shown until the first Loaded state arrives.
 */
@ExperimentalAnimationApi
@ExperimentalPagerApi
@Composable
fun OnboardingViewPager(
    viewModel: OnboardingViewModel,
    pagerState: PagerState
) {
    rememberSaveable(saver = PagerState.Saver) { pagerState }

    // Only Loaded emissions pass the filter, and the initial InitialState value is not Loaded, so
    // the safe cast below yields null until real data arrives.
    val state by viewModel
        .viewModelListener.filterIsInstance<OnboardingState.Loaded>()
        .collectAsState(OnboardingState.InitialState)
    val loadedState = state as? OnboardingState.Loaded

    // Drawn outside the loaded check so the background shows even while loading.
    ScreenBackground()

    loadedState?.let {

        val screens: List<OnboardingView> = it.screens
        Column(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxWidth(1f)
                .padding(
                    top = dimensionResource(R.dimen.default_large_margin)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fades between the close icon and the dots indicator whenever showDismissButton
            // changes.
            Crossfade(
                targetState = it.showDismissButton,
                modifier = Modifier.fillMaxWidth(1f),
            ) { isEnabled ->
                if (isEnabled) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(start = dimensionResource(id = R.dimen.default_medium_margin)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Tapping sends OnboardingDismissed; the click lambda is remembered per
                        // view model so it keeps the same instance across recompositions.
                        Image(
                            painter = painterResource(id = R.drawable.ic_system_cross_filled),
                            contentDescription = null,
                            modifier = Modifier
                                .size(dimensionResource(id = R.dimen.default_icon_size))
                                .clickable(onClick = remember(viewModel) { { viewModel.process(OnboardingInput.OnboardingDismissed) } }),
                            colorFilter = ColorFilter.tint(
                                colorResource(R.color.blue_50)
                            )
                        )
                    }
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1f),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        // Follows pagerState.currentPage rather than the state's page, so the
                        // highlighted dot moves as soon as the pager settles on a new page.
                        DotsIndicator(
                            totalDots = screens.size,
                            selectedIndex = pagerState.currentPage,
                            selectedColor = colorResource(R.color.gray_60),
                            unSelectedColor = colorResource(R.color.gray_30)
                        )
                    }
                }
            }

            // Each page picks its screen by the view's subtype; any other subtype renders an empty
            // page.
            HorizontalPager(
                count = screens.size,
                state = pagerState,
                userScrollEnabled = true,
            ) { page ->
                when (val view = screens[page]) {
                    is OnboardingView.ValuePropView -> {
                        ValuePropScreen(view, remember(viewModel) { { input: OnboardingInput -> viewModel.process(input) } })
                    }
                    is OnboardingView.NotificationsWithWatchView -> {
                        NotificationsWithWatchScreen(
                            view,
                            remember(viewModel) { { input: OnboardingInput -> viewModel.process(input) } }
                        )
                    }
                    is OnboardingView.SignUpViewData -> {
                        // screenInView is true only for the page the pager currently reports,
                        // letting the screen start or stop its own animations as it enters or
                        // leaves view.
                        SignUpOnboardingScreen(
                            screenInView = pagerState.currentPage == page,
                            view = view,
                            skipAnimations = it.skipSignUpAnimation,
                            inputAction = remember(viewModel) { { input: OnboardingInput -> viewModel.process(input) } }
                        )
                    }
                    is OnboardingView.SuperAppXViewData -> {
                        SuperAppXScreen(
                            screenInView = pagerState.currentPage == page,
                            view = view,
                            ctaAction = remember(viewModel) { { input: OnboardingInput -> viewModel.process(input) } }
                        )
                    }
                    else -> {}
                }
            }
        }

        // Moves the pager to the page requested by the loaded state
        LaunchedEffect(key1 = loadedState.currentPage) {
            // Skips the scroll when the pager already shows the requested page; scrollToPage jumps
            // without animation and with zero page offset.
            if (pagerState.currentPage != loadedState.currentPage) {
                pagerState.scrollToPage(loadedState.currentPage, 0f)
            }
        }

        // Reports swipes and screen impressions whenever the visible page changes
        LaunchedEffect(key1 = pagerState.currentPage) {
            // Indexes the screen list with the pager's page, which stays within range because the
            // pager count equals screens.size.
            val current = screens[pagerState.currentPage]

            // A mismatch means the user moved the pager rather than the state; for example, with
            // the state on page 1 and the pager now on 2, UserSwiped reports newPage 2, from
            // screen 1, to screen 2. A move caused by the scroll effect above leaves both pages
            // equal, so no swipe is reported for it.
            if (pagerState.currentPage != loadedState.currentPage) {
                val last = screens[loadedState.currentPage]
                viewModel.process(
                    OnboardingInput.UserSwiped(
                        newPage = pagerState.currentPage,
                        from = last.getScreen(),
                        to = current.getScreen()
                    )
                )
            }

            // Sent on every change of visible page and also on the first composition, so the
            // opening screen is reported too.
            viewModel.process(OnboardingInput.ScreenInView(current.getScreen()))

            (current as? Animated)?.introAnimation?.let {
                // Only screens that implement Animated with a LOOTBOX intro animation report
                // LootBoxViewed, passing that animation's tracking properties; other intro
                // animations send nothing extra.
                if (it.animation == OnboardingView.IntroAnimation.Animation.LOOTBOX) {
                    viewModel.process(OnboardingInput.LootBoxViewed(it.trackingProperties))
                }
            }
        }
    }
}
