/*
 * Last-in-first-out stack backed by an ArrayList whose end is the top.
 */
package libraries.collections

class Stack<T> {
  private val elements : MutableList<T> = arrayListOf()

  fun push(value: T) {
    elements.add(value)
  }

  fun peek(index: Int = 0): T {
    // peek(0) is the top and peek(1) the item below it. An index of size or more throws.
    return elements[size -index - 1]
  }

  fun pop(): T {
    return elements.removeAt(elements.lastIndex)
  }

  fun forEach(handler: (T) -> Unit) {
    // Walks a reversed copy, from top to bottom.
    elements.reversed().forEach {
      handler(it)
    }
  }

  fun clear() {
    elements.clear()
  }

  fun isEmpty(): Boolean {
    return elements.isEmpty()
  }

  val size: Int
    get() = elements.size
}
