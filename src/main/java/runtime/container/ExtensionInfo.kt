package runtime.container

import java.net.URL

/**
 * A module to scan: its name, the jars that hold its classes and the loader that loads them.
 */
data class ExtensionInfo(
  val name: String,
  val urls: List<URL>,
  val classLoader: ClassLoader
)
