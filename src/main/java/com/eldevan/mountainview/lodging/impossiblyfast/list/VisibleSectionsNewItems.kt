/*
 * Merges the previously tracked visible section with a newly visible one, keeping the new section
 * and choosing which of its items count as newly shown for tracking.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

internal object VisibleSectionsNewItems : (VisibleSectionWithTrackingDetails, VisibleSection) -> VisibleSectionWithTrackingDetails {

    override fun invoke(existingSection: VisibleSectionWithTrackingDetails, newSection: VisibleSection): VisibleSectionWithTrackingDetails {
        return when (val existing = existingSection.section) {
            // When nothing was shown before, every item of the new section counts as new.
            VisibleSection.NotReady -> VisibleSectionWithTrackingDetails(newSection, newSection.items)
            is VisibleSection.Ready -> {
                when (newSection) {
                    // When the new section is not ready, there are no new items to track.
                    VisibleSection.NotReady -> VisibleSectionWithTrackingDetails(newSection, listOf())
                    is VisibleSection.Ready -> {
                        // A change of date treats the section as fresh, so all of its items count
                        // as new.
                        if (newSection.date != existing.date) {
                            VisibleSectionWithTrackingDetails(newSection, newSection.items)
                        } else {
                            // The ranges' intersection is a set of shared indices. For example,
                            // 0..9 and 5..14 share {5..9}, so only ids not seen before count as
                            // new. With 0..4 and 10..14 nothing is shared, so every item counts as
                            // new even if its id repeats.
                            val newItemsInPageIndexRange = newSection.range.intersect(existing.range)

                            // Overlapping ranges: only items not already tracked count as new
                            if (newItemsInPageIndexRange.isNotEmpty()) {
                                // Matching is done by identifier, and each item is checked against
                                // this list one by one.
                                val existingItemIds = existing.items.map { it.item.getIdentifier() }
                                val newItems = newSection.items.mapNotNull {
                                    if (it.item.getIdentifier() !in existingItemIds) {
                                        it
                                    } else {
                                        null
                                    }
                                }
                                VisibleSectionWithTrackingDetails(newSection, newItems)
                            } else {
                                VisibleSectionWithTrackingDetails(newSection, newSection.items)
                            }
                        }
                    }
                }
            }
        }
    }
}
