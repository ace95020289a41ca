/*
 * Base fragment that shows a table-type remote UI screen in a RecyclerView, with a separate footer
 * list and a bottom padding built from several sources. onCreateRemoteUIScreen inflates the
 * binding and wires up the adapter and scroll manager, and it must run before onViewCreated, which
 * reads the lateinit bindings. onViewCreated then observes screenState: sections go to the
 * adapter, the footer goes to updateFooter, and navigation and background go to the binding.
 * Window insets and the CTA button behavior each write their bottom padding into one keyed map
 * held in a MutableStateFlow, and one collector applies the sum of that map.
 */
package com.eldevan.remote_ui.android.views.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.eldevan.androidktx.distinctUntilChanged
import com.eldevan.androidktx.map
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.coordinatorlayout.behaviors.BaseCtaButtonBehavior
import com.eldevan.mountainview.utils.findMostFocusedChild
import com.eldevan.mountainview.utils.isExposed
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.list.FlattenedSectionAdapter
import com.eldevan.remote_ui.android.recyclerview.listenToScrolls
import com.eldevan.remote_ui.android.tablescreen.ScrollActionManager
import com.eldevan.remote_ui.android.withHairlines
import com.eldevan.remote_ui.databinding.FragmentRemoteUiTableBinding
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Viewable

import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseRemoteUITableFragment : BaseRemoteUIFragment() {

    /**
     * Assigned in onCreateRemoteUIScreen, and reading it before that throws.
     */
    lateinit var bindings: FragmentRemoteUiTableBinding

    override val footer: RecyclerView
        get() {
            return bindings.footer
        }

    /**
     * Built on first use in onCreateRemoteUIScreen, and throws at that point if bindingComponent
     * is null.
     */
    private val flattenedSectionAdapter by lazy { FlattenedSectionAdapter(bindingComponent!!) }

    private val scrollActionManager by lazy { ScrollActionManager() }

    /**
     * Null unless the current screen content is a Table.
     */
    override val navigation: Screen.Navigation?
        get() = (screenState?.value?.screen?.content as? Screen.Content.Table)?.navigation

    override fun onCreateRemoteUIScreen(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindings = DataBindingUtil.inflate(inflater, R.layout.fragment_remote_ui_table, container, false, bindingComponent)
        bindings.remoteUiContent.adapter = flattenedSectionAdapter

        // Item animations are disabled for the content list.
        bindings.remoteUiContent.itemAnimator = null
        // Registration lets later scroll actions and content-change notices act on this list.
        scrollActionManager.registerScrollingContainer(bindings.remoteUiContent)

        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // We need a couple of paddings at the bottom of the RecyclerView:
        // - the navigation bars inset,
        // - the keyboard inset,
        // - the CTA button (via custom CoordinatorLayout behavior).
        // All this is cumulative.
        onViewCreatedRemoteUIContentPadding(bindings)

        // Set up the RemoteUI recycler view.
        with(bindings.remoteUiContent) {
            // Report seen views when scrolling.
            listenToScrolls {
                // When trackingContext is null the lambda returns early, so nothing is reported
                // for that scroll.
                coordinator?.performViewSeen(it, seenIdentifiers, Viewable.ViewabilityConfiguration.Default, trackingContext ?: return@listenToScrolls)
            }
        }

        // Listen to the flattened list of content updates.
        val table = (screenState ?: return).mapNotNull { it.screen.content as? Screen.Content.Table }
        // distinctUntilChanged skips resubmitting when an emission carries equal sections, for
        // example when only the background color changed.
        table.map { it.sections }.distinctUntilChanged().observe(viewLifecycleOwner) { sectionList ->
            flattenedSectionAdapter.submitSectionList(sectionList) {
                // Runs as the submit callback, so the scroll manager hears of the change after the
                // adapter has taken the new list.
                scrollActionManager.notifyScrollableContentChanged()
            }

            // Only decoration 0 is removed per emission, so one section with two decorations
            // leaves one.
            if (sectionList.size <= 1 && bindings.remoteUiContent.itemDecorationCount >= 1) {
                // Remove the first item decoration if there's only 1 section.
                bindings.remoteUiContent.removeItemDecorationAt(0)
            }
        }
        table.map { it.footer }.distinctUntilChanged().observe(viewLifecycleOwner) { footerComponent ->
            bindings.footerComponent = footerComponent
            updateFooter(footerComponent?.withHairlines(), LayoutContext.footerComponentContext(footerComponent))
        }

        table.observe(viewLifecycleOwner) { tableScreen ->
            bindings.navigation = tableScreen.navigation
            bindings.backgroundColor = tableScreen.backgroundColor

            // The table's navigation can change the options menu, so the activity is asked to
            // rebuild it.
            activity?.invalidateOptionsMenu()
        }

        scrollToObservable?.observe(viewLifecycleOwner) { scrollAction ->
            scrollActionManager.submitScrollAction(scrollAction)
        }
    }

    private fun onViewCreatedRemoteUIContentPadding(binding: FragmentRemoteUiTableBinding) {
        // Each key holds one source's latest padding and is overwritten, not added to, so repeated
        // updates from one source don't stack. For example, navigationBarsInset 48 + keyboard 0 +
        // BaseCtaButtonBehavior 120 gives 168.
        val flow = MutableStateFlow<Map<String, Int>>(emptyMap())
        // Scoped to the view lifecycle, so collecting stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Apply the sum of all bottom paddings to the RecyclerView.
            flow.collect {
                val p = it.values.sum()
                binding.remoteUiContent.setPadding(
                    binding.remoteUiContent.paddingLeft,
                    binding.remoteUiContent.paddingTop,
                    binding.remoteUiContent.paddingRight,
                    p
                )

                // Did the padding hide the currently focused child? If so, scroll the UI.
                val mostFocusedDescendant = binding.remoteUiContent.findMostFocusedChild()
                // Scrolls by the whole bottom padding p, not just the hidden part of the focused
                // view.
                if (mostFocusedDescendant != null && !mostFocusedDescendant.isExposed()) {
                    binding.remoteUiContent.smoothScrollBy(0, p)
                }
            }
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.remoteUiContent) { _, insets ->
            // Record the navigation bars and keyboard insets as bottom paddings.
            flow.updatePaddings {
                this["navigationBarsInset"] = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                this["keyboard"] = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            }
            // Insets are returned unchanged rather than consumed.
            insets
        }

        binding.footer.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            behavior = object : BaseCtaButtonBehavior() {
                // The behavior calls this with the bottom padding the CTA button needs.
                override fun View.updateDependencyBottomPadding(expectedPadding: Int) {
                    flow.updatePaddings {
                        // Record the padding needed for the CTA button.
                        this["BaseCtaButtonBehavior"] = expectedPadding
                    }
                }
            }
        }
    }

    /**
     * Read, copy, edit and compareAndSet, retried if another writer changed the value in between,
     * so no source's update is lost. A StateFlow does not emit a value equal to its current one,
     * so an edit that changes nothing leaves the padding alone.
     */
    private fun MutableStateFlow<Map<String, Int>>.updatePaddings(action: MutableMap<String, Int>.() -> Unit) {
        do {
            val oldValue = value
            val newMap = oldValue.toMutableMap()
            action(newMap)
        } while (!compareAndSet(oldValue, newMap))
    }
}
