/*
 * Returns the same fixed batch size for any string argument, including null.
 */
package circlet.platform.client

internal class BatchSizeFn(private val batchSize: Int) : (String?) -> Int {
    override fun invoke(it: String?): Int = batchSize
}
