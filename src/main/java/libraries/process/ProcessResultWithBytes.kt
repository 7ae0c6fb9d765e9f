/*
 * Holds an optional exit code with raw stdout and stderr bytes.
 */
package libraries.process

class ProcessResultWithBytes(val exitCode: Int?, val stdout: ByteArray, val stderr: ByteArray)
