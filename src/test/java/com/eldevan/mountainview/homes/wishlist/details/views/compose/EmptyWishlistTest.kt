/*
 * Renders the EmptyWishlist composable in a Robolectric activity and checks which texts it shows,
 * and in what order. The test walks the window's views to each Compose root, then flattens that
 * root's unmerged semantics tree depth-first.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.compose

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmptyWishlistTest {

    /** The placeholder shows its title, then its explanatory subtitle. */
    @Test
    fun thePlaceholderShowsTitleThenSubtitle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { EmptyWishlist() }
        // Runs the queued main-looper work so the content is composed before its semantics are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // Gives a node's own Text values before its children's; a node without Text adds nothing.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        // Only Compose roots yield semantics; view groups are searched child by child, and other
        // views add nothing.
        fun roots(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Compares the whole list, so an extra, missing or reordered text fails.
        assertEquals(listOf("Homes empty wishlist title", "Homes empty wishlist subtitle"), roots(activity.window.decorView).flatMap { texts(it) })
    }
}
