/*
 * Decides whether two visible sections show the same thing. They match when both are NotReady, or
 * when both are Ready with equal ranges and the same item ids in the same order. Dates are not
 * compared.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

object VisibleSectionsSameItems : (VisibleSection, VisibleSection) -> Boolean {

    override fun invoke(first: VisibleSection, second: VisibleSection): Boolean =
            when {
                first is VisibleSection.Ready &&
                        second is VisibleSection.Ready &&
                        first.range == second.range &&
                        first.items.map { it.item.getIdentifier() } == second.items.map { it.item.getIdentifier() }
                -> true
                first is VisibleSection.NotReady && second is VisibleSection.NotReady -> true
                else -> false
            }
}
