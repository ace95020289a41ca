/*
 * Shows the about screen in Compose and turns the view model's effects into actions. Back finishes
 * the activity, while terms and privacy policy are handed to the coordinator. The coordinator and
 * view model come from a scoped injection, so onCreate checks the scope first and finishes early
 * if it is invalid, skipping all setup. The tracker is taken from the root scope instead.
 */
package com.eldevan.mountainview.settings.abouthopper

import android.os.Bundle
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import org.koin.android.ext.android.getKoin

class AboutHopperActivity : HopperAppCompatActivity() {

    private val coordinator: AboutHopperCoordinator by unsafeInjectScoped<AboutHopperCoordinator>()
    private val viewModel: AboutHopperViewModel by unsafeInjectScoped<AboutHopperViewModel>()
    private val aboutHopperTracker: AboutHopperTracker by lazy { getKoin().rootScope.get<AboutHopperTracker>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isScopeInvalid()) {
            finish()
            return
        }

        ComposeView(this).apply {
            setContent {
                AboutHopperScreen(viewModel)
                // The key is a constant, so the viewed event is tracked once when the content
                // enters composition, not on every recomposition.
                LaunchedEffect(true) {
                    aboutHopperTracker.trackAboutHopperViewed()
                }
            }
            setContentView(this)
        }
        viewModel.effect.observe(this, Observer {
            when (it) {
                Effect.OnBack -> finish()
                Effect.OnTerms -> coordinator.onTermsClicked()
                Effect.OnPrivacyPolicy -> coordinator.onPrivacyPolicyClicked()
            }
        })
    }
}
