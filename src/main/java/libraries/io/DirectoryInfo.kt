/*
 * Pairs a byte size with a file count; plus adds both fields, and fold sums a collection from the
 * zero Null, so empty input yields Null.
 */
package libraries.io

data class DirectoryInfo(val size: Long, val filesCount: Int) {
    operator fun plus(di: DirectoryInfo): DirectoryInfo = DirectoryInfo(size + di.size, filesCount + di.filesCount)

    companion object {
        val Null = DirectoryInfo(0L, 0)

        fun notNull(info: DirectoryInfo?): DirectoryInfo = info ?: Null
        fun fold(infos: Collection<DirectoryInfo>): DirectoryInfo = infos
            .fold(Null, DirectoryInfo::plus)
    }
}
