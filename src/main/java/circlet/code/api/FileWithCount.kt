/*
 * Pairs an optional file name with a counter; equality and hashing use both fields, and a null
 * name hashes as zero.
 */
package circlet.code.api

data class FileWithCount(val name: String?, val count: Counter) {
    override fun hashCode(): Int {
        return (name?.hashCode() ?: 0) * 31 + count.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileWithCount) return false
        return name == other.name && count == other.count
    }
}
