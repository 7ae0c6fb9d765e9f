/*
 * Splits at the last c, dropping it; without c, returns the whole string and null.
 */
package runtime.net

internal fun String.splitOnLast(c: Char): Pair<String,String?> {
  val tailIndex = lastIndexOf(c)
  return if(-1 != tailIndex) {
    val prefix = substring(0, tailIndex)
    val tail = if(tailIndex != lastIndex) substring(tailIndex + 1) else ""
    prefix to tail
  } else this to null
}
