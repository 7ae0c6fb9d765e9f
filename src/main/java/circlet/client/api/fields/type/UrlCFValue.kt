/*
 * A link field value that also acts as its own input value. For display it drops an http or https
 * scheme regardless of case. A null or empty href counts as empty.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFValue
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable class UrlCFValue(val href: String?) : CFValue(urlCFTag), CFInputValue {
    override fun presentation(): Presentation {
        // Strips the http:// or https:// scheme for display
        val presentationText = href?.replace("http(|s)://".toRegex(RegexOption.IGNORE_CASE), "")
        return Presentation.Single(presentationText ?: "")
    }

    /**
     * Only null or a zero-length string counts as empty; a whitespace-only href does not.
     */
    override fun isEmpty(): Boolean = href?.isEmpty() ?: true

    override fun asInput(): CFInputValue = this

    override fun toString(): String = "UrlCFValue(href='$href')"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UrlCFValue

        if (href != other.href) return false

        return true
    }

    override fun hashCode(): Int = href?.hashCode() ?: 0
}
