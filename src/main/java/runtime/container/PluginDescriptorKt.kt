/*
 * Helpers for loading plugins: listing a directory's jar files as URLs, reading the descriptor
 * from boot jars, and matching jar names by prefix.
 */
package runtime.container

import java.io.File
import java.net.URL
import java.util.jar.JarFile
import runtime.json.parseJson

internal fun getJarsFromDirectory(dir: File): List<URL> {
    // listFiles returns null for a missing path or a non-directory, which gives an empty list; the
    // file order is unspecified.
    return dir.listFiles { _, name -> name.endsWith(".jar", ignoreCase = true) }
        ?.map { it.toURI().toURL() }
        .orEmpty()
}

// Reads plugin.json from the first boot jar that contains one
internal fun loadPluginDescriptor(pluginBootJars: List<URL>): PluginDescriptor {
    for (pluginJar in pluginBootJars) {
        val jar = JarFile(File(pluginJar.toURI()))
        jar.use {
            // return@use closes this jar and moves on to the next boot jar.
            val entry = it.getEntry("plugin.json") ?: return@use
            val json = it.getInputStream(entry).use { stream -> String(stream.readBytes()) }
            // Returning from inside use still closes the jar before the function exits.
            return parseJson<PluginDescriptor>(json)
        }
    }
    return PluginDescriptor()
}

/**
 * With an empty prefix set this is always false.
 */
internal fun String.startsWithAnyOf(prefixes: Set<String>): Boolean = prefixes.any { startsWith(it) }

internal val URL.filename: String get() = File(toURI()).name
