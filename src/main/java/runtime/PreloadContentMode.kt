/*
 * Lists preload content levels, each carrying a human-readable description of its size.
 */
package runtime

enum class PreloadContentMode(val description: String) {
    MINIMAL("Admin and several users required for ui tests"),
    FEW("Minimal + a few entities per each preload"),
    SEVERAL("Minimal + a several entities per each preload"),
    MANY("NOT READY, pls don't use it in cloud. Minimal + a many entities per each preload");
}
