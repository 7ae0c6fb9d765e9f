/*
 * Checks TokenInfo.expired for a token ten minutes from expiry. With 15 * 60, which is more than
 * ten minutes in seconds, the token already counts as expired.
 */
package circlet.platform.api.oauth

import circlet.platform.api.addMinutes
import circlet.platform.api.now
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class TokenInfoTest {
    @Test
    fun tokenIsExpiredOnlyFromItsExpiryOn() {
        val token = TokenInfo("access", now.addMinutes(10))

        assertFalse(token.expired(0))
        assertTrue(token.expired(15 * 60))
        assertTrue(TokenInfo("access", now.addMinutes(-1)).expired(0))
    }
}
