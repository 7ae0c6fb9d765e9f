/*
 * Classifies workers by operating system; fromOsName maps a free-form OS name to one of four kinds
 * by substring matching.
 */
package circlet.pipelines.common.api

import java.util.Locale

import platform.common.OrderedEnum

enum class WorkerOSType(override val orderNumber: Int) : OrderedEnum {
    Linux(0),
    Windows(1),
    Mac(2),
    Other(3);

    companion object {
        fun fromOsName(osName: String): WorkerOSType {
            // Lowercasing with the default locale makes the checks case-insensitive, so "Mac OS X"
            // becomes "mac os x".
            val os = osName.lowercase(Locale.getDefault())
            // Checks run in order and the first match wins; a name that matches none, including an
            // empty one, yields Other.
            return when {
                os.contains("linux") || os.contains("unix") -> WorkerOSType.Linux
                os.contains("windows") -> WorkerOSType.Windows
                os.contains("mac") || os.contains("os x") -> WorkerOSType.Mac
                else -> WorkerOSType.Other
            }
        }
    }
}
