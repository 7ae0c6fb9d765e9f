/*
 * Packs a set of integers into two header bytes and a bitmask, and back. All becomes two 0xFF
 * bytes, and None or an empty set becomes two zero bytes. Otherwise the header stores the full
 * mask length big-endian, followed by the mask bytes with the highest byte first.
 */
package circlet.platform.api

import circlet.platform.api.oauth.OpenSet

object IndicesCoder {
    private const val MASK: Byte = -1
    fun encode(set: OpenSet<Int>): ByteArray {
        return when (set) {
            is OpenSet.All -> byteArrayOf(MASK, MASK)
            is OpenSet.None -> byteArrayOf(0, 0)
            is OpenSet.Specific -> {
                val entries = set.values
                if (entries.isEmpty()) {
                    byteArrayOf(0, 0)
                } else {
                    // Gives the number of bytes needed to hold the highest index; a max of 9 gives
                    // 9/8+1 = 2 bytes.
                    val size = entries.max()!! / 8 + 1
                    require(entries.min()!! >= 0) { "All entries must be non-negative" }
                    check(size <= 0xFFFF) { "Max index is too big (index=${entries.max()})" }
                    val result = ByteArray(size)
                    for (element in entries) {
                        val ind = element / 8
                        // Sets bit element%8 of byte element/8; element 9 sets bit 1 of byte 1.
                        result[ind] = (result[ind].toInt() or (1 shl (element - ind * 8))).toByte()
                    }
                    val header = prefix(size)
                    // Reversing puts the highest byte first. Dropping trailing zero bytes loses
                    // nothing, because decode places bits using the header size, not the remaining
                    // length. For example, {8} encodes as [0,2,1].
                    val trimmed = result.reversed().dropLastWhile { it == 0.toByte() }
                    header + trimmed.toByteArray()
                }
            }
        }
    }

    fun decode(set: ByteArray): OpenSet<Int> {
        if (set.size < 2) return OpenSet.None
        if (set[0] == MASK && set[1] == MASK) return OpenSet.All
        val size = parsePrefix(set)
        if (size <= 0) return OpenSet.None
        val indices = mutableSetOf<Int>()
        set.drop(2).withIndex().forEach { indexed ->
            val iter = indexed.value.toInt()
            for (i in 0 until 8) {
                if (iter and (1 shl i) != 0) {
                    // Byte k after the header holds indices from (size-k-1)*8 upward; for [0,2,1],
                    // size 2 and k=0 give index 8.
                    indices.add((size - indexed.index - 1) * 8 + i)
                }
            }
        }
        return OpenSet.Specific(indices)
    }

    private fun prefix(size: Int) = byteArrayOf((size ushr 8).toByte(), (size and MASK.toInt()).toByte())

    // Both prefix bytes are read as unsigned
    private fun parsePrefix(array: ByteArray) = ((array[0].toInt() and 0xFF) shl 8) or (array[1].toInt() and 0xFF)
}
