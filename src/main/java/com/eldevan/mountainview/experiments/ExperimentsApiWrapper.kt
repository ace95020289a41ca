/*
 * Pairs each experiments response with the usage session that was current when the request was
 * subscribed.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.user.session.UsageSessionManager
import io.reactivex.Maybe

class ExperimentsApiWrapper(
    private val experimentsApi: ExperimentsApi,
    private val usageSessionManager: UsageSessionManager
) {

    /**
     * Shared across calls: each subscription overwrites it, and the mapping step reads whatever
     * value is there at that moment.
     */
    private var lastUsedSessionId: String? = null

    fun get(): Maybe<ExperimentsContainer> {
        return experimentsApi.get()
            .doOnSubscribe {
                lastUsedSessionId = usageSessionManager.getSessionInformation().current?.id
            }
            .map {
                ExperimentsContainer(it, lastUsedSessionId)
            }
    }
}
