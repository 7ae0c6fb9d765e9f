/*
 * Converts a square Boolean matrix to a QRCode and back, storing each cell as one bit and
 * Base64-encoding the bytes.
 */
@file:JvmName("QRCodeKt")

package circlet.client.api

import runtime.Base64

fun QRCode(matrix: Array<BooleanArray>): QRCode {
    val width = matrix.size
    val isSquare = matrix.all { it.size == width }
    // An empty matrix passes this check and encodes as one zero byte.
    require(isSquare) { "Parameter is not a square matrix" }

    // For example, width 21 gives 441 cells, so 441/8 + 1 = 56 bytes.
    val bits = ByteArray((width * width / 8) + 1)

    // Cells are packed row by row, one bit each, lowest bit of a byte first
    for (i in 0 until width) {
        for (j in 0 until width) {
            val xy = i * width + j
            if (matrix[i][j]) {
                bits[xy / 8] = (bits[xy / 8].toInt() or (1 shl (xy % 8))).toByte()
            }
        }
    }
    return QRCode(width, Base64.encodeBytes(bits))
}

val QRCode.matrix: Array<BooleanArray>
    get() {
        val matrix = Array(width) { BooleanArray(width) }
        val bits = Base64.decodeBytes(base64Bitmap)

        for (i in 0 until width) {
            for (j in 0 until width) {
                val xy = i * width + j
                // Uses the same xy index and bit order as the packing loop, so a round trip
                // restores the matrix.
                matrix[i][j] = (bits[xy / 8].toInt() and (1 shl (xy % 8))) != 0
            }
        }
        return matrix
    }
