package com.dranebex.ui.ui.kb.itemview

import com.dranebex.core.models.kb.KusKbCategory

/**
 * Lets a category row report a tap together with the category it shows.
 */
internal interface KbCategoryItemListener {
    /**
     * Called when view is clicked
     */
    fun onClick(knowledgeBaseCategory: KusKbCategory)
}
