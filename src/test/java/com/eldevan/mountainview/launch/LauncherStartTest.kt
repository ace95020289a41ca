package com.eldevan.mountainview.launch

import android.os.Looper
import android.provider.Settings
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import com.eldevan.stub.backend.LoopbackBackend
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start job: the app's Application and its launcher start (as RunApp starts them, against the
 * loopback backend) and the launcher's first screen shows the home search card with its Flights,
 * Hotels, Homes and Cars entries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
class LauncherStartTest {

    @Test
    fun `the launcher shows the home search card with its entries`() {
        val backend = LoopbackBackend.start()
        val pointApp = ApplicationLifecycleCallback { application, stage ->
            if (stage != ApplicationStage.PRE_ON_CREATE) return@ApplicationLifecycleCallback
            Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            LoopbackBackend.pointApp(application, backend)
        }
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(pointApp)
        try {
            val activity = Robolectric.buildActivity(SinglePageLaunchActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            val searchCard = activity.findViewById<ComposeView>(
                activity.resources.getIdentifier("singlePageWatchList", "id", activity.packageName)
            )
            val texts = composeTexts((searchCard.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            assertTrue(texts.toString(), texts.containsAll(listOf("Flights", "Hotels", "Homes", "Cars")))
        } finally {
            ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(pointApp)
            LoopbackBackend.stop()
        }
    }

    private fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { composeTexts(it) }
}
