/*
 * Kinds of operating system; Other stands for any system not listed.
 */
package libraries.io

enum class OSType {
    Linux,
    Windows,
    Mac,
    Other
}
