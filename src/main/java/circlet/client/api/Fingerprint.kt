/*
 * Holds digests of the same data in five hash algorithms, as strings.
 */
package circlet.client.api

class Fingerprint(
    val md5: String,
    val sha1: String,
    val sha256: String,
    val sha384: String,
    val sha512: String
)
