/*
 * Numeric etag that orders by its value, ranks above EtagUnknown and throws on any other Etag
 * type.
 */
package circlet.platform.client.arenas

@JvmInline
value class EtagLong(val value: Long) : Etag {
    override fun print(): String = value.toString()
    override fun toString(): String = value.toString()
    override fun compareTo(other: Etag): Int {
        if (other == EtagUnknown) return 1
        return if (other is EtagLong)
            value.compareTo(other.value)
        else
            error("Unsupported type of etag: ${other::class.simpleName}")
    }
}
