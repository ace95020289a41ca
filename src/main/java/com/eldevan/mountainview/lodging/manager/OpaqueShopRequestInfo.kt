package com.eldevan.mountainview.lodging.manager

/**
 * opaqueShopRequest is null only for Empty, which stands for no request.
 */
sealed class OpaqueShopRequestInfo {

    abstract val opaqueShopRequest: String?

    object Empty : OpaqueShopRequestInfo() {
        override val opaqueShopRequest: String?
            get() = null
    }

    data class SingularOpaqueShopRequest(override val opaqueShopRequest: String) : OpaqueShopRequestInfo()

    /**
     * The regular request together with the team-buy one, used to start or join a team.
     */
    data class TeamBuyOpaqueShopRequest(
        override val opaqueShopRequest: String,
        val teamBuyOpaqueShopRequest: String
    ) : OpaqueShopRequestInfo()
}
