/*
 * Holds a relative URL with query parameters and derives path, href and absolute forms from them;
 * equality and hashing use url and parameters but ignore testId.
 */
package runtime.routing

import runtime.net.urlEncode

open class Location(
    val url: String,
    val parameters: Map<String, String?> = mapOf(),
    val testId: String? = null
) {
    val path: String by lazy {
        buildString {
            append(url)
            append(buildString {
                // Null-valued parameters are dropped, and if none remain no '?' is added, so {x=1,
                // y=null} keeps only x.
                parameters.filterValues { v -> v != null }.takeIf { it.isNotEmpty() }?.let { params ->
                    append("?")
                    append(params.entries.joinToString("&") { (k, v) -> k + "=" + urlEncode(v!!) })
                }
            })
        }
    }
    val href: String by lazy {
        "/" + path
    }
    val lastPart: String get() = url.substringAfterLast("/")

    /**
     * Each slash-separated piece of part is encoded on its own so the slashes survive; an empty
     * part returns url as is, and an empty url gives just the encoded part.
     */
    fun append(part: String) = if (url != "") {
        if (part.isEmpty()) url else "$url/${part.split('/').joinToString("/") { urlEncode(it) }}"
    } else {
        part.split('/').joinToString("/") { urlEncode(it) }
    }

    fun withFragment(fragment: String) =
        Location(fragment(fragment))

    /**
     * Leading '#' characters are trimmed, so "x" and "#x" both give path#x.
     */
    fun fragment(fragment: String) = "$path#${fragment.trimStart('#')}"
    fun absoluteHref(hostUrl: String) =
        absoluteHref(hostUrl, href)

    fun withParameters(newParameters: Map<String, String?>) = Location(url, newParameters, testId)

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + parameters.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        // The runtime classes must match exactly, so a subclass instance never equals a plain
        // Location.
        if (this::class != other::class) return false
        val o = other as Location
        return o.url == url && o.parameters == parameters
    }

    companion object {
        /**
         * Trailing slashes on the host are trimmed because href already starts with '/'.
         */
        fun absoluteHref(hostUrl: String, href: String) =
            hostUrl.trimEnd('/') + href

        val empty = Location("#")
        private const val ZERO = "null"
        val zero = Location(ZERO)
    }
}
