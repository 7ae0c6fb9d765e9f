/*
 * Appends a logs folder to a prefix; toString gives the path.
 */
package circlet.pipelines.common.api

class LogsPathBuilder(prefix: String) {

    private val path = "$prefix/logs"

    override fun toString(): String = path
}
