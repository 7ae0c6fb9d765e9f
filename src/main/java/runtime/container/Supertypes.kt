package runtime.container

/**
 * Every superclass and interface of klass, direct or inherited, each once; klass itself is not
 * included.
 */
fun supertypes(klass: Class<*>): Set<Class<*>> {
  val result = LinkedHashSet<Class<*>>()
  val queue = ArrayDeque<Class<*>>()
  queue.add(klass)
  while (queue.isNotEmpty()) {
    val current = queue.removeFirst()
    // superclass is null for interfaces and for Object.
    val direct = listOfNotNull(current.superclass) + current.interfaces
    for (type in direct) {
      // add is false for a type already seen, so an interface reached by two paths is walked only
      // once.
      if (result.add(type)) queue.add(type)
    }
  }
  return result
}
