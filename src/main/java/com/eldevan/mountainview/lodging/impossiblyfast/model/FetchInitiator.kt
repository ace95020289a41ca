/*
 * Marks whether a fetch was started by the user or the server.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

enum class FetchInitiator { User, Server }
