/*
 * Classifies the running platform once, lazily, by substring checks on the lowercased os.name
 * property; the is helpers compare against that cached value.
 */
package libraries.io

import java.util.Locale

object OS {
    val current by lazy {
        val os = os()

        when {
            os.contains("linux") || os.contains("unix") -> OSType.Linux
            os.contains("windows") -> OSType.Windows
            os.contains("mac") || os.contains("os x") -> OSType.Mac
            else -> OSType.Other
        }
    }

    fun isLinux() = current == OSType.Linux

    fun isWindows() = current == OSType.Windows

    fun isMac() = current == OSType.Mac

    /**
     * A missing property yields an empty string, which matches no branch and gives OSType.Other.
     */
    internal fun os(): String = System
        .getProperty("os.name")
        ?.lowercase(Locale.getDefault())
        .orEmpty()
}
