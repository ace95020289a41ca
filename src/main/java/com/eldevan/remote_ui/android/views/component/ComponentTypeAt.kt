/*
 * Maps a position to the runtime class of the component stored at that position.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer

internal class ComponentTypeAt(
    private val items: List<ExpressibleComponentContainer>
) : (Int) -> Class<*> {

    /**
     * An index outside items throws IndexOutOfBoundsException from the list.
     */
    override fun invoke(index: Int): Class<*> = items[index].component.javaClass

}
