package com.eldevan.remote_ui.android.navigation

class FlowScreensTracker {

    /**
     * mutableMapOf keeps insertion order, so the last key is the flow first registered most
     * recently. Adding screens to an older flow keeps that flow's position.
     */
    private val screensByFlow = mutableMapOf<String, List<UniqueScreenIdentifier>>()
    private val presentedScreenIds = mutableListOf<UniqueScreenIdentifier>()

    fun isEmpty(): Boolean {
        return screensByFlow.isEmpty()
    }

    fun getLatestContextIdOrNull(): String? {
        return screensByFlow.keys.lastOrNull()
    }

    fun getAllContextIds(): List<String> {
        return screensByFlow.keys.toList()
    }

    fun getCurrentScreenTag(): String? {
        val latestContextId = getLatestContextIdOrNull() ?: return null
        // Returns null when there is no flow, or when the latest flow's list was trimmed to empty.
        return screensByFlow[latestContextId]?.lastOrNull()?.tag
    }

    /**
     * Cleanup flows listed after a given screenIdentifier.
     * If the screenIdentifier is null, it means a root flow was terminated and we clear up all the flows registered.
     * If screenIdentifier can't be found for any of the flows, nothing is removed, otherwise the flows registered after it are removed and the list of screens on the flow where the screenIdentifier was found is trimmed to the screens before it.
     */
    private fun removeUpToIdentifier(screenIdentifier: UniqueScreenIdentifier?) {
        if (screenIdentifier == null) {
            screensByFlow.clear()
            return
        } else {
            var identifierFound = false
            // Entries are visited in registration order. After the matching flow, every later flow
            // is removed. Example: A=[a1,a2], B=[b1], removing a2 leaves A=[a1].
            screensByFlow.entries.removeAll {
                when {
                    identifierFound -> true
                    it.value.contains(screenIdentifier) ->  {
                        // Keeps only the screens before the first match, and the matching flow
                        // stays even if this leaves it empty.
                        it.setValue(it.value.takeWhile { item -> item != screenIdentifier })
                        identifierFound = true
                        false
                    }
                    else -> false
                }
            }

        }
    }

    /**
     * Push assumes that each new screen presented belongs to a previous flow or a new flow
     */
    fun pushScreen(contextId: String, screenIdentifier: UniqueScreenIdentifier) {
        screensByFlow.compute(contextId) { _, tags ->
            if (tags != null) {
                tags + screenIdentifier
            } else {
                listOf(screenIdentifier)
            }
        }
    }

    fun removeLatestScreen() {
        val latestContextId = getLatestContextIdOrNull() ?: return
        // Returning null from compute removes the key, so dropping a flow's only screen removes
        // the whole flow.
        screensByFlow.compute(latestContextId) { _, screens ->
            screens?.dropLast(1)?.takeIf { it.isNotEmpty() }
        }
    }

    fun removeScreensForLatestContextId(): List<UniqueScreenIdentifier> {
        val latestContextId = getLatestContextIdOrNull() ?: return emptyList()
        return screensByFlow.remove(latestContextId).orEmpty()
    }

    /**
     * Clears all the flows and presented screens, returning the first screen of the first flow registered.
     */
    fun popAllScreens(): UniqueScreenIdentifier? {
        // Read before clearing. Returns null when no flow exists or the first flow is empty.
        val firstScreen = screensByFlow.values.firstOrNull()?.firstOrNull()
        screensByFlow.clear()
        presentedScreenIds.clear()
        return firstScreen
    }

    fun removeLatestPresentedScreenOrNull(): UniqueScreenIdentifier? {
        // With nothing presented, null is passed on, which clears every flow.
        val latestScreenIdentifier = if(presentedScreenIds.isEmpty()) {
            null
        } else {
            presentedScreenIds.removeAt(presentedScreenIds.lastIndex)
        }

        removeUpToIdentifier(latestScreenIdentifier)

        return latestScreenIdentifier
    }

    fun presentScreen(contextId: String, screenIdentifier: UniqueScreenIdentifier) {

        /** Presented ids are kept track of as a separate list to flows.
         * They are not part of the flows, as they have not yet entered a flow.
         * They can only enter a flow once they are either on top of the backstack,
         * or they can be dismissed.
         */
        presentedScreenIds.add(screenIdentifier)

        /**
         * Append the screen to the flow of its context, starting a new flow if there is none yet.
         */
        screensByFlow.compute(contextId) { _, screens ->
            if (screens != null) {
                screens + screenIdentifier
            } else {
                listOf(screenIdentifier)
            }
        }
    }
}
