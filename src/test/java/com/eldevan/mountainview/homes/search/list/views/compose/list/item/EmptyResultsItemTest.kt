/*
 * Renders EmptyResultsItem in a ComponentActivity and collects every Compose text in the window,
 * depth first. The test checks that the tile shows the no-results title, the subtitle and the
 * adjust-area action label, each once and in that order. roots finds each Compose root view under
 * the decor view, and texts walks that root's unmerged semantics tree.
 */
package com.eldevan.mountainview.homes.search.list.views.compose.list.item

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
import com.eldevan.mountainview.homes.search.list.views.R
import com.eldevan.mountainview.homes.search.list.views.model.HomesListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The tile a homes search with no results shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmptyResultsItemTest {

    @Test
    fun `the tile says why it is empty and shows its action once`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The click handler is empty because the test only reads texts and never clicks.
        activity.setContent { EmptyResultsItem(HomesListItem.EmptyResults {}) }
        shadowOf(Looper.getMainLooper()).idle()

        // The list is compared exactly, so a repeated action label or any extra text fails the
        // test.
        assertEquals(
            listOf(
                activity.getString(R.string.item_homes_list_header_no_results_redesigned_title),
                activity.getString(R.string.item_homes_list_header_no_results_redesigned_subtitle),
                activity.getString(R.string.adjust_search_area_cta_label),
            ),
            roots(activity.window.decorView).flatMap { texts(it) }
        )
    }

    /**
     * Each Compose root is measured and laid out before its semantics are read; views that are
     * neither Compose roots nor groups add nothing.
     */
    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: a node's own texts come before its children's, which gives the on-screen order
     * the assertion lists; the unmerged tree keeps nested texts as separate entries.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
