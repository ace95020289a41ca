// Stand-in for the Zendesk SDK v1 (not served by any registry): no help center can be reached.
package com.zendesk.sdk.network.impl;

public enum ZendeskConfig {
    INSTANCE;

    private final ProviderStore providers = new ProviderStore();

    public ProviderStore provider() {
        return providers;
    }
}
