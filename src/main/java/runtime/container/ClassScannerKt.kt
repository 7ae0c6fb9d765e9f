/*
 * Helpers over scanners: they merge annotation scan groups and load a class by name through the
 * extensions' loaders.
 */
@file:JvmName("ClassScannerKt")

package runtime.container


fun ClassScanner.scanAnnotated(annotation: Class<out Annotation>): Set<Class<*>> {
  return scanAnnotatedExtensions(annotation).flattenValuesToSet()
}

fun ExtensionAwareClassScanner.loadClass(name: String): Class<*> {
  // The sequence is lazy, so loaders after the first hit are never tried; if none has the class,
  // Class.forName(name) may throw.
  return this.extensions.asSequence()
      .map {
        try {
          Class.forName(name, true, it.classLoader)
        } catch (e: ClassNotFoundException) {
          null
        }
      }.filter { cls -> cls != null }
      .firstOrNull() ?: Class.forName(name)
}

fun <T> Map<String, Set<T>>.flattenValuesToSet(): Set<T> {
  return this.values.flatMapTo(HashSet()) { it }
}
