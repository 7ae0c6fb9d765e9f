package runtime.utils

import java.io.IOException
import java.net.ServerSocket

/** Selects random free port from the range specified by the arguments.
 * @throws IllegalStateException if no port in the range `<startFrom>..<maxPort>` is free */
fun selectFreePort(
  startFrom: Int = 60000,
  maxPort: Int = 65535
): Int {
  val range = startFrom..maxPort
  val opName = "Selection of free port in range '$range'"
  val start = System.currentTimeMillis()

  // A random start spreads concurrent callers across the range; the scan then wraps from
  // range.last back to range.first, trying each port once.
  var port = range.random()
  for (i in 0 until range.count()) {
    try {
      // Binding and closing at once only proves the port was free at that moment.
      ServerSocket(port).use { }
    } catch (e: IOException) {
      port = if (port == range.last) range.first
      else port + 1
      continue
    }
    log.debug("$opName took ${"%.3f".format((System.currentTimeMillis() - start).toDouble() / 1_000)}s")
    return port
  }
  error("No free port found in range '$range'")
}
