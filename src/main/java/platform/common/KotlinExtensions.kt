/*
 * Boolean.then runs fn and returns its result only when the Boolean is true, and returns null
 * otherwise.
 */
package platform.common

inline fun <T> Boolean.then(fn: () -> T): T? {
  return if (this) fn() else null
}
