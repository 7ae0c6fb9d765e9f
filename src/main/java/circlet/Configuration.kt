/*
 * Holds shared constants, such as an online timeout of 60,000, marked as one minute.
 */
package circlet

object Configuration {
    val OnlineTimeout = 60_000 //1 min
}
