package com.tordalia.authentication

import org.joda.time.DateTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A kept one-time password reports expired once its 20 minutes have passed, not only when it is made.
 */
class OneTimePasswordProviderTest {

    @Test
    fun keptPasswordExpiresOnceItsTimePasses() {
        val received = DateTime.now().minus(OneTimePasswordProvider.OneTimePassword.EXPIRATION_TIME).plusMillis(300)
        val password = OneTimePasswordProvider.OneTimePassword("123456", received)
        assertFalse(password.isExpired)
        Thread.sleep(600)
        assertTrue(password.isExpired)
    }
}
