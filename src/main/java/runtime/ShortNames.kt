/*
 * Validates and suggests short names: trimming, then a length check of 3 to 64 and a pattern
 * check, with a fallback that strips bad characters.
 */
package runtime

import libraries.io.random.Random

object ShortNames {
    /**
     * Letters or digits, optionally joined by single _ or - separators, so "a_b-c" passes but
     * "a__b" and "-ab" fail.
     */
    private val shortNameRegexp = Regex("^[a-zA-Z0-9]+(?:[_\\-]?[a-zA-Z0-9])*$")

    private val minSize = 3
    private val maxSize = 64

    fun normalize(username: String): String = username.trim()

    fun checkShortName(username: String): Boolean =
        if (username.length < minSize || username.length > maxSize) false
        else username
            .let(shortNameRegexp::matchEntire) != null

    fun checkAndNormalize(username: String): String? = normalize(username)
        .takeIf(::checkShortName)

    fun suggestShortName(username: String): String {
        if (checkShortName(username))
            return username
        // A lone character matches only if it is an ASCII letter or digit, so "John Doe!" becomes
        // "JohnDoe".
        val ret = username.filter { shortNameRegexp.matchEntire(it.toString()) != null }
        if (ret.length >= minSize)
            return ret
        // Fewer than 3 kept characters get "_" and a Random.nextString(6) suffix appended.
        return ret + "_" + Random.nextString(6)
    }
}
