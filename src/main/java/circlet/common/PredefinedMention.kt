/*
 * A fixed mention key, detected by a case-insensitive search for its @{key,key,m} token.
 */
package circlet.common

data class PredefinedMention(val key: String, val description: String) {
    val re: String by lazy { "@{$key,$key,m}" }

    fun isMentioned(text: String): Boolean = text.contains(re, true)
}
