package com.eldevan.mountainview.homes.search.list.model.data

/**
 * Identifies the originator of a specific fetch of vacation rentals search results.
 */
enum class FetchInitiator {

    /**
     * The user interacted with the client, this fetch was performed in response.
     */
    User,

    /**
     * The server initiated this fetch.
     */
    Server
}
