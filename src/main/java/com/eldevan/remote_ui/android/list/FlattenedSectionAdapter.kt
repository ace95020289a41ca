/*
 * Flattens screen sections into one list of component containers for a single adapter, while
 * remembering each container's layout context from its own section. submitSectionList builds the
 * container and context pairs, stores them, and hands only the containers to the base adapter.
 * getItemLayoutContext later finds a container's stored context by its identity and falls back to
 * the base adapter's context when none is found.
 */
package com.eldevan.remote_ui.android.list

import androidx.databinding.DataBindingComponent
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.componentContainers
import com.eldevan.remote_ui.android.context
import com.eldevan.remote_ui.android.hasTrailingHairline
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.Screen

/**
 * A `ComponentAdapter` is adapting as usual. The only difference being that it allows to intermix sections that
 * have distinct styles.
 *
 * To apply the given theme for a given section, one just needs to pass the section when calling submitSectionList.
 */
internal class FlattenedSectionAdapter(
    private val dataBindingComponent: DataBindingComponent
) : ComponentAdapter(dataBindingComponent, ComponentContext.Content.Section) {

    data class ContextualComponentContainer(
        val container: ComponentContainer,
        val layoutContext: LayoutContext
    )

    /**
     * Null before the first submission and after null sections are submitted; in those cases every
     * lookup falls back to the base context.
     */
    private var contextualContainerList: List<ContextualComponentContainer>? = null

    private fun getSectionComponentContainer(position: Int): ContextualComponentContainer? {
        // Searches the whole list on every call and matches by identity, not index; if two
        // containers share an identity, the first one's context wins.
        return contextualContainerList?.firstOrNull { it.container.identity == getItem(position).identity }
    }

    override fun getItemLayoutContext(position: Int): LayoutContext {
        return getSectionComponentContainer(position)?.layoutContext ?: super.getItemLayoutContext(position)
    }

    fun submitSectionList(
        sections: List<Screen.Section>?,
        commitCallback: Runnable?
    ) {
        val containerList = sections?.let { theSections ->
            theSections.foldIndexed(mutableListOf<ContextualComponentContainer>()) { sectionIndex, contextualComponentContainerList, section ->
                section.run {
                    // Tells hasTrailingHairline whether this is the last section (index 2 of 3
                    // sections is last), and its result shapes what componentContainers yields.
                    val trailingHairline = hasTrailingHairline(sectionIndex == theSections.lastIndex)
                    // isFirst and isLast apply within each section, not the whole list; isLast is
                    // compared with the last index of section.content, not with the number of
                    // containers yielded.
                    componentContainers(trailingHairline).forEachIndexed { componentContainerIndex, componentContainer ->
                        contextualComponentContainerList += ContextualComponentContainer(
                            container = componentContainer,
                            layoutContext = LayoutContext(
                                context = context(),
                                isFirst = componentContainerIndex == 0,
                                isLast = componentContainerIndex == section.content.lastIndex,
                                specializedRegistry = dataBindingComponent.remoteUiBindings.specializedRegistry
                            )
                        )
                    }
                }
                // The fold returns the same mutable list each time, so containers from every
                // section collect in one list, in section order.
                contextualComponentContainerList
            }
        }
        // The lookup list is replaced before the base submission, so it matches the list being
        // submitted.
        contextualContainerList = containerList
        super.submitList(containerList?.map { containerFromSection -> containerFromSection.container }, commitCallback)
    }
}
