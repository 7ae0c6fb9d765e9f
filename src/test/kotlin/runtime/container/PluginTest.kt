/*
 * Loads a plugin from a directory whose path holds spaces and checks that the jar's plugin.json is
 * read and the jar is listed as a boot jar.
 */
package runtime.container

import java.io.File
import java.nio.file.Files
import java.util.jar.JarOutputStream
import java.util.zip.ZipEntry
import kotlin.test.Test
import kotlin.test.assertEquals

class PluginTest {
    @Test
    fun pluginInDirectoryWithSpacesReadsItsDescriptor() {
        val dir = File(Files.createTempDirectory("plugins").toFile(), "my plugins/demo plugin").apply { mkdirs() }
        JarOutputStream(File(dir, "demo plugin.jar").outputStream()).use {
            it.putNextEntry(ZipEntry("plugin.json"))
            it.write("""{"additionalBootJars": ["helper"]}""".toByteArray())
        }

        val plugin = Plugin.load(dir, javaClass.classLoader)

        assertEquals(setOf("helper"), plugin.descriptor.additionalBootJars)
        // Turning each boot jar back into a File decodes its URI, so the name compares with its
        // space.
        assertEquals(listOf("demo plugin.jar"), plugin.bootJars.map { File(it.toURI()).name })
        dir.parentFile.parentFile.deleteRecursively()
    }
}
