/*
 * Wraps another ExtensionAwareClassScanner and keeps each annotation scan and subtype scan per
 * requested class until clearCache. The extension lists are read through on every call.
 */
package runtime.container

import java.util.concurrent.ConcurrentHashMap

/**
 * A caching (and therefor pretty dangerous in case of runtime class loading) implementation of [ClassScanner].
 * Does not handle [onFound] callback!
 */
class CachingClassScanner(val scanner: ExtensionAwareClassScanner) : ExtensionAwareClassScanner {

  private val annotated = ConcurrentHashMap<Class<out Annotation>, Map<String, Set<Class<*>>>>()
  private val subtypes = ConcurrentHashMap<Class<*>, Set<Class<*>>>()

  fun clearCache() {
    annotated.clear()
    subtypes.clear()
  }

  override val extensions: List<ExtensionInfo> get() = scanner.extensions

  override val extensionNames: List<String> get() = scanner.extensionNames

  override fun scanAnnotatedExtensions(annotation: Class<out Annotation>, onFound: (Class<*>) -> Unit): Map<String, Set<Class<*>>> {
    // On a cache hit the delegate is not called, so the onFound passed with that call receives no
    // classes.
    return annotated.computeIfAbsent(annotation){
      scanner.scanAnnotatedExtensions(annotation, onFound)
    }
  }

  override fun <T> scanSubtypes(type: Class<T>): Set<Class<out T>> {
    return subtypes.computeIfAbsent(type){
      scanner.scanSubtypes(type)
    } as Set<Class<out T>>
  }
}
