/*
 * Shows a table screen as a list of sections plus a footer in an activity. onCreate binds the
 * layout and attaches the section adapter to the content list. onPostCreate starts scroll
 * tracking, which reports each item counted as seen to the coordinator. It also observes the
 * screen state, skipping any non-table content. For each table it updates the navigation and
 * footer bindings. It then submits the sections, trims the divider for short tables and refreshes
 * the footer adapter.
 */
package com.eldevan.remote_ui.android.views.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.list.SectionAdapter
import com.eldevan.remote_ui.android.list.SectionState
import com.eldevan.remote_ui.android.recyclerview.listenToScrolls
import com.eldevan.remote_ui.android.withHairlines
import com.eldevan.remote_ui.databinding.ActivityRemoteUiTableBinding
import com.eldevan.remote_ui.models.components.Screen

abstract class BaseRemoteUITable : BaseRemoteUIActivity() {

    lateinit var bindings: ActivityRemoteUiTableBinding

    /**
     * Derived from the latest screen state; null when no state has arrived or the content is not a
     * Table.
     */
    override val navigation: Screen.Navigation?
        get() = screenState.value?.screen?.run { (content as? Screen.Content.Table)?.navigation }

    override val footer: RecyclerView
        get() = findViewById(R.id.footer)

    private val sectionAdapter: SectionAdapter by lazy { SectionAdapter(bindingComponent, this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        bindings = DataBindingUtil.setContentView(
            this, R.layout.activity_remote_ui_table, bindingComponent
        )
        super.onCreate(savedInstanceState)

        findViewById<RecyclerView>(R.id.remote_ui_content).adapter = sectionAdapter

        // With no item animator, list updates appear without change animations.
        findViewById<RecyclerView>(R.id.remote_ui_content).itemAnimator = null

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val recyclerView = findViewById<RecyclerView>(R.id.remote_ui_content)

        // Uses viewableIndexes to decide which items count as seen; each one is reported with the
        // host to coordinator.performViewSeen.
        recyclerView.listenToScrolls(viewableIndexes, logger) { viewable, eventData ->
            coordinator.performViewSeen(
                host = host,
                actionable = viewable,
                eventData = eventData
            )
        }

        // Each ScreenState is split into the screen and the event data shared by all its sections.
        screenState.observe(this) { (screen, eventData) ->

            val table = screen.content as? Screen.Content.Table ?: return@observe

            bindings.navigation = table.navigation
            bindings.footerComponent = table.footer

            // Only the last section is flagged; with three sections the flags are false, false,
            // true, and every section gets the same eventData.
            sectionAdapter.submitList(table.sections.mapIndexed { index, section ->
                SectionState(
                    section,
                    eventData,
                    index == table.sections.size - 1
                )
            })

            // With zero or one section, the first item decoration is dropped; this check runs on
            // every emission, removing another one each time while decorations remain.
            if (table.sections.size <= 1 && findViewById<RecyclerView>(R.id.remote_ui_content).itemDecorationCount >= 1) {
                findViewById<RecyclerView>(R.id.remote_ui_content).removeItemDecorationAt(0)
            }

            footerComponentAdapter.setComponentContext(
                LayoutContext.footerComponentContext(
                    table.footer
                )
            )

            // Footer content is passed through withHairlines; with no footer the submitted list is
            // null.
            footerComponentAdapter.submitList(table.footer?.withHairlines())

        }
    }
}
