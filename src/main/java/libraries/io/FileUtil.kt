package libraries.io

import java.io.InputStream
import java.io.OutputStream

object FileUtil {

    /**
     * Human-readable size with binary units, e.g. 512 gives "512 B" and 1536 gives "1.5 KB".
     */
    fun formatFileSize(size: Long): String {
        if (size < 1024) return "$size B"

        val units = listOf("KB", "MB", "GB", "TB", "PB", "EB")
        var value = size.toDouble() / 1024
        var unit = 0
        // Capped at EB; Long.MAX_VALUE is about 8.0 EB.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        // ROOT keeps the decimal point a dot in every locale, e.g. 1.5, not 1,5.
        return String.format(java.util.Locale.ROOT, "%.1f %s", value, units[unit])
    }

    /**
     * A stream that is always at its end.
     */
    fun nullInputStream(): InputStream = InputStream.nullInputStream()

    /**
     * A stream that drops every byte written to it.
     */
    fun nullOutputStream(): OutputStream = OutputStream.nullOutputStream()
}
