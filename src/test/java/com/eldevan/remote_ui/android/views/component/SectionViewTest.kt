/*
 * Renders two remote-UI sections, with two texts and then one, in a LazyColumn through
 * SectionsView. It then checks which keys the shared height map received. Composition runs in
 * inspection mode with the preview binding component. Idling the main looper lets composition,
 * measure and layout run, so heights are written before the check.
 */
package com.eldevan.remote_ui.android.views.component

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.platform.LocalInspectionMode
import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A table of several sections records each item's height under the item's place in the whole list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SectionViewTest {

    @Test
    fun `heights of later sections follow those of earlier ones`() {
        // Compose state map from item position to measured height; SectionsView writes into it.
        val itemHeightMap = SnapshotStateMap<Int, Int>()
        // Three items in all: "first" and "second" make the first section, "third" the second.
        val sections = listOf(listOf("first", "second"), listOf("third")).map { texts ->
            ExpressibleScreenSection(texts.map { text(it) }, Screen.Section.Style.Default)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Composables that read LocalInspectionMode see true here, as in a preview.
            CompositionLocalProvider(LocalInspectionMode provides true) {
                val bindingComponent = getPreviewRemoteUiBindingComponent()
                LazyColumn { SectionsView(sections, bindingComponent, itemHeightMap) }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        // Positions run through the whole list, so "third" is at 2; counting afresh in each
        // section would give only {0, 1}.
        assertEquals(setOf(0, 1, 2), itemHeightMap.keys.toSet())
    }

    /**
     * One primary text with regular style and leading alignment; its identity is the text, which
     * differs for each of the three items.
     */
    private fun text(content: String) = ExpressibleComponentContainer(
        component = ExpressibleComponentPrimaryText(
            Expressible.Value(content), Expressible.Value(Either.Left(Legacy.TextStyle.Regular)),
            Expressible.Value(HorizontalAlignment.Leading), null, null
        ),
        contentId = null, expansionContext = null, identity = content, margin = null, onAdImpression = null,
        onAdInsertion = null, onSeen = null, onVisible = null, trackingProperties = null,
    )
}
