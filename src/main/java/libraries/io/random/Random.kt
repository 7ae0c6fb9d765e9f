/*
 * Random strings and ids drawn from one SecureRandom over 62 letters and digits.
 */
package libraries.io.random

import java.security.SecureRandom

object Random {

    private const val CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"

    private val random = SecureRandom()

    /**
     * [length] random letters and digits.
     */
    fun nextString(length: Int): String =
        String(CharArray(length) { CHARS[random.nextInt(CHARS.length)] })

    /**
     * 16 characters out of 62 give 62^16 possible ids.
     */
    fun nextUID(): UID = UID(nextString(16))
}
