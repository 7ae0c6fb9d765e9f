package runtime.async

/**
 * Marks declarations that other platforms must treat specially (thread-local or shared state);
 * it has no effect on the JVM.
 */
annotation class EmptyAnnotation
