package com.eldevan.hopper_ui.model.takeover

/**
     * Provides a map of seen providers, to check if a takeover is seen, increase count etc.
     */
    interface SeenTakeoversProvidersHolder {
        /**
         * Keyed by strategy; a lookup for a strategy with no entry returns null.
         */
        val providersMap: Map<TakeoverDataWrapper.IsSeenStrategy, SeenTakeoversProvider>
    }
