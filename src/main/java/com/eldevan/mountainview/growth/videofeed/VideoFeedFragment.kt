/*
 * Hosts the shared video feed screen in this app. Its arguments supply presentation, looping and
 * muting. Its view model, coordinator, tracker and app state verifier come from scoped injection.
 * Back button and toolbar setup are delegated to a NavigationHandlerImpl.
 */
package com.eldevan.mountainview.growth.videofeed

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.eldevan.androidktx.requireSerializable
import com.eldevan.growth.ads.ui.videofeed.VideoFeedCoordinator
import com.eldevan.growth.ads.ui.videofeed.VideoFeedViewModel
import com.eldevan.mountainview.navigation.NavigationHandlerImpl
import com.eldevan.mountainview.utils.AppStateVerifier
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.growth.ads.ui.videofeed.VideoFeedFragment as BaseVideoFeedFragment

class VideoFeedFragment : BaseVideoFeedFragment() {

    private val navigationHandler = NavigationHandlerImpl()

    /**
     * These keys must match the ones VideoFeedNavigatorImpl.openVideoFeed puts into the fragment
     * arguments.
     */
    override val presentation: NavigationPresentation by requireSerializable("Presentation")
    override val loop: Boolean by requireSerializable("Loop")
    override val muted: Boolean by requireSerializable("Muted")

    override val viewModel: VideoFeedViewModel by unsafeInjectScoped()

    override val coordinator: VideoFeedCoordinator by unsafeInjectScoped()

    override val tracker: BaseVideoFeedFragment.Tracker by unsafeInjectScoped()

    override val appStateVerifier: AppStateVerifier by unsafeInjectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the scope this fragment injects from is invalid, the fragment removes itself from its
        // parent manager. This check runs after the base onCreate.
        if (isScopeInvalid()) {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    override fun setupBackButtonAction(onBack: () -> Unit, fragment: Fragment) {
        navigationHandler.setupBackButtonAction(onBack, fragment)
    }

    override fun setupToolbar(
        fragment: Fragment,
        toolbar: Toolbar,
        presentation: NavigationPresentation,
    ) {
        navigationHandler.setupToolbar(fragment, toolbar, presentation)
    }
}
