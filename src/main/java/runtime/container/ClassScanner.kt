/*
 * Contract for finding classes by annotation, grouped under string keys, or by supertype.
 */
package runtime.container

interface ClassScanner {
  fun scanAnnotatedExtensions(annotation: Class<out Annotation>, onFound: (Class<*>)->Unit = {}): Map<String, Set<Class<*>>>

  fun <T> scanSubtypes(type: Class<T>): Set<Class<out T>>
}
