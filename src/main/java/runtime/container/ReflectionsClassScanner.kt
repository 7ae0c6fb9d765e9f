/*
 * Collects the root module plus the plugins accepted by the current filter as extensions, then
 * runs a Reflections query against each extension's URLs and class loader. Both annotation and
 * subtype lookups go through scan, which keys results by extension name and reuses one cached
 * scanner per distinct URL collection and loader. The filter can be swapped at any time, and later
 * reads of extensions use the new one. The secondary constructors build the root extension from
 * server jar files and load plugins from subdirectories of a plugin directory.
 */
package runtime.container

import java.io.File
import java.net.URI
import java.net.URL

import kotlinx.atomicfu.atomic

import org.reflections.Reflections
import org.reflections.scanners.SubTypesScanner
import org.reflections.scanners.TypeAnnotationsScanner
import org.reflections.util.ConfigurationBuilder

import libraries.priratia.KLoggers

private val log = KLoggers.logger("runtime/container/ReflectionsClassScanner.kt")

/**
 * Scans the root module and the plugins accepted by the plugin filter for annotated classes and subtypes,
 * keeping one Reflections scanner per set of URLs and class loader.
 */
class ReflectionsClassScanner(
  private val rootModule: ExtensionInfo,
  private val plugins: Collection<Plugin> = emptyList(),
  pluginFilter: (Plugin) -> Boolean = { true }
) : ExtensionAwareClassScanner {
  private val cache = HashMap<ReflectionsScannerRequest, Reflections>()
  // Held atomically so a filter set by setPluginFilter is seen by other threads reading
  // extensions.
  private val pluginFilter = atomic(pluginFilter)

  fun setPluginFilter(newPluginFilter: (Plugin) -> Boolean) {
    pluginFilter.value = newPluginFilter
  }

  override val extensions: List<ExtensionInfo>
    get() {
      // Read once, so a single listing uses one filter even if it is replaced meanwhile.
      val filter: (Plugin) -> Boolean = pluginFilter.value
      // The list starts with rootModule, so the root is always first, followed by the accepted
      // plugins in their original order.
      return plugins.filter(filter).asSequence().map { it.extension }.toCollection(mutableListOf<ExtensionInfo>(rootModule))
    }

  override val extensionNames: List<String>
    get() {
      // Extensions with blank names are dropped, so this can be shorter than extensions.
      return extensions.asSequence().map(ExtensionInfo::name).filter(String::isNotBlank).toList()
    }

  override fun scanAnnotatedExtensions(annotation: Class<out Annotation>, onFound: (Class<*>) -> Unit): Map<String, Set<Class<*>>> {
    // onFound runs for every match of every extension, before the result map is returned.
    return scan { reflections ->
      reflections.getTypesAnnotatedWith(annotation, true).also { it.forEach(onFound) }
    }
  }

  override fun <T> scanSubtypes(type: Class<T>): Set<Class<out T>> {
    return scan { it.getSubTypesOf(type) }.flattenValuesToSet()
  }

  constructor(
    rootModuleName: String,
    serverJars: List<File>,
    pluginDir: File?,
    pluginFilter: (Plugin) -> Boolean = { true }
  ) : this(
    ReflectionsClassScanner::class.java.classLoader,
    rootModuleName,
    serverJars,
    pluginDir,
    pluginFilter
  )

  private constructor(
    rootLoader: ClassLoader,
    rootModuleName: String,
    serverJars: List<File>,
    pluginDir: File?,
    pluginFilter: (Plugin) -> Boolean
  ) : this(
    ExtensionInfo(
      rootModuleName,
      serverJars.asSequence().map(File::toURI).map(URI::toURL).toList(),
      rootLoader
    ),
    scanPlugins(pluginDir, rootLoader),
    pluginFilter
  )

  private fun <T> scan(retrieve: (Reflections) -> Set<T>): Map<String, Set<T>> {
    // toMap keeps the last pair per key, so a plugin whose name equals the root's replaces the
    // root's entry.
    return extensions.asSequence()
      .map { it.name to retrieve(getScanner(ReflectionsScannerRequest(it.urls, it.classLoader))) }
      .toMap()
  }

  // Synchronized because the HashMap is not thread-safe; a first-time scan runs while holding the
  // lock, so other callers wait for it.
  @Synchronized private fun getScanner(request: ReflectionsScannerRequest): Reflections = cache.computeIfAbsent(request) {
    Reflections(
      ConfigurationBuilder.build(request.classLoader)
        .addClassLoaders(request.classLoader)
        .setUrls(request.urls)
        .setScanners(TypeAnnotationsScanner(), SubTypesScanner())
        // Scan classes in parallel
        .setParallel(true)
    )
  }

  // Data-class equality over URLs and loader makes equal requests share one cache entry.
  private data class ReflectionsScannerRequest(val urls: Collection<URL>, val classLoader: ClassLoader)

  private companion object {
    fun scanPlugins(pluginDir: File?, rootLoader: ClassLoader): Collection<Plugin> {
      // A null pluginDir, or a null listFiles result, gives no plugins; plain files are skipped.
      val plugins = pluginDir?.listFiles().orEmpty()
        .filter(File::isDirectory)
        .map { Plugin.load(it, rootLoader) }
      log.info {
        "found urls in plugins:\n" + plugins.sortedBy { ext ->
          ext.name
        }.joinToString("\n") { ext ->
          "+ ${ext.name}: ${ext.bootJars.joinToString("\n", "\n") { "  - $it" }}"
        }
      }
      return plugins
    }
  }
}
