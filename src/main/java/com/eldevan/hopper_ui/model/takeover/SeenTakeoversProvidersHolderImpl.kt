/*
 * Maps each seen strategy to its provider, so callers choose one by a takeover's strategy:
 * install-scoped counts go through settings, session-scoped ones through the shared list.
 */
package com.eldevan.hopper_ui.model.takeover

internal class SeenTakeoversProvidersHolderImpl(
            seenTakeoversProviderPerAppInstallImpl: SeenTakeoversProviderPerAppInstallImpl,
            seenTakeoversProviderPerAppSessionImpl: SeenTakeoversProviderPerAppSessionImpl
        ) : SeenTakeoversProvidersHolder {
        /**
         * Built once at construction; Map.get returns null for any strategy not listed.
         */
        override val providersMap: Map<TakeoverDataWrapper.IsSeenStrategy, SeenTakeoversProvider> =
            mapOf(
                TakeoverDataWrapper.IsSeenStrategy.ONCE_PER_APP_INSTALL to seenTakeoversProviderPerAppInstallImpl,
                TakeoverDataWrapper.IsSeenStrategy.ONCE_PER_APP_SESSION to seenTakeoversProviderPerAppSessionImpl,
            )
    }
