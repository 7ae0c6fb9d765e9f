/*
 * Holds integer overdraft amounts for storage, bandwidth and CI credits.
 */
package circlet.client.api

class Overdrafts(
    val storage: Int,
    val bandwidth: Int,
    val ciCredits: Int
)
