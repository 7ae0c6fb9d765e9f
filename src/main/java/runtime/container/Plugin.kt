/*
 * Builds a plugin from a directory. The directory's top-level jars are scanned, and boot jars are
 * chosen by file name and by the descriptor's extra prefixes. A child-first class loader is then
 * made over those jars plus the ones in lib.
 */
package runtime.container

import java.io.File
import java.net.URL

class Plugin(
    val name: String,
    val descriptor: PluginDescriptor,
    val bootJars: List<URL>,
    val classLoader: ClassLoader
) {
    companion object {
        fun load(dir: File, rootLoader: ClassLoader): Plugin {
            val urls = getJarsFromDirectory(dir)
            // Boot jars are the ones named after the plugin directory
            val bootJars = urls.filter { it.filename.startsWith(dir.name) }.toMutableList()

            val descriptor = loadPluginDescriptor(bootJars)
            // filterTo appends the matching top-level jars to bootJars, so jars in lib never
            // become boot jars.
            descriptor.additionalBootJars?.let {
                urls.filterTo(bootJars) { url -> url.filename.startsWithAnyOf(it) }
            }

            val allUrls = urls + getJarsFromDirectory(File(dir, "lib"))
            // The loader is named after the directory and uses rootLoader as its parent.
            val pluginLoader = ChildFirstURLClassLoader(dir.name, allUrls.toTypedArray(), rootLoader)
            return Plugin(dir.name, descriptor, bootJars, pluginLoader)
        }
    }

    /**
     * A new ExtensionInfo is built on each read.
     */
    val extension: ExtensionInfo
        get() = ExtensionInfo(name, bootJars, classLoader)
}
