/*
 * Holds Remote UI endpoint paths as compile-time constants, each a private base prefix plus a
 * suffix.
 */
package com.eldevan.mountainview.remoteui

object RemoteUIUrls {

    object Lowell {
        private const val BASE = "api/v2/lowell/"

        const val DEMO = BASE + "demo"
    }

    object Incentives {
        private const val BASE = "/api/v2/incentives/"

        /**
         * Resolves to "/api/v2/incentives/sign-in".
         */
        const val LOGIN = BASE + "sign-in"
    }
}
