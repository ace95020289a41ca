/*
 * Keeps pending interactions in one insertion-ordered list and removes them as results arrive or
 * clears are requested. Results are matched by a matcher registered for the interaction's class,
 * or by DefaultInteractionMatcher when none is registered. The two clears compare origin or target
 * identifier instead, and they and popMatchingInteractions return what they removed.
 */
package com.eldevan.mountainview.lodging.ui.interactions

import java.util.ArrayList
import java.util.HashMap

class InteractionStoreImpl: InteractionStore {
    val interactions = arrayListOf<Interaction>()
    val interactionMatchers = HashMap<Class<out Interaction>, InteractionMatcher<Interaction>>()

    override fun addInteraction(interaction: Interaction): InteractionAddStatus {
        // Only the most recent entry is checked, so a duplicate further back in the list is still
        // appended.
        return if (interactions.lastOrNull() == interaction) {
            InteractionAddStatus.AlreadyPresent
        } else if (interactions.add(interaction)) {
            InteractionAddStatus.Added
        } else {
            InteractionAddStatus.Failure
        }
    }

    override fun popMatchingInteractions(interactionResult: InteractionResult): ArrayList<Interaction> {
        val matchingInteractions = arrayListOf<Interaction>()
        interactions.forEach {
            // Lookup uses the exact runtime class, so a matcher registered under a superclass is
            // not found.
            val matcher = interactionMatchers[it.javaClass] ?: DefaultInteractionMatcher
            if (matcher.matches(it, interactionResult)) matchingInteractions.add(it)
        }
        // Removal happens after the loop because removing while iterating would throw a
        // ConcurrentModificationException.
        interactions.removeAll(matchingInteractions)
        return matchingInteractions
    }

    override fun updateInteraction(comparator: (Interaction) -> Boolean, modifier: (Interaction) -> Interaction) {
        // Only the first match is replaced, and its replacement moves to the end, becoming what
        // addInteraction treats as last.
        interactions.firstOrNull(comparator)?.let {
            interactions.remove(it)
            interactions.add(modifier(it))
        }
    }

    override fun clearInteractions(origin: InteractionOrigin): ArrayList<Interaction> {
        val toBeRemoved = arrayListOf<Interaction>()
        interactions.forEach {
            if (it.origin == origin) toBeRemoved.add(it)
        }
        interactions.removeAll(toBeRemoved)
        return toBeRemoved
    }

    override fun clearInteractions(target: InteractionTarget): ArrayList<Interaction> {
        val toBeRemoved = arrayListOf<Interaction>()
        interactions.forEach {
            // Only identifier is compared, so entries whose target differs in type or
            // interactionKind are removed too.
            if (it.target.identifier == target.identifier) toBeRemoved.add(it)
        }
        interactions.removeAll(toBeRemoved)
        return toBeRemoved
    }
}
