package com.eldevan.mountainview.session

import com.eldevan.user.session.SessionInformation

/**
 * A store for [Session] information. [Session] information is read from a "store" (most probably
 * a "persistent" source of information like [SharedPrefences] or [File]) and a "fresh" [Session]
 * on each call of [read].
 * The same happen when [save] is called, it basically **replace** the [Session] information
 * inside the store.
 */
interface UsageSessionStore {

    /**
     * Read the [SessionInformation] form it's store.
     * @return [SessionInformation] instance if exists, `null` otherwise.
     */
    fun read(): SessionInformation?

    /**
     * Save/replace [information] to it's store.
     * @param [information] The [SessionInformation] instance that should replace the previous.
     */
    fun save(information: SessionInformation)
}
