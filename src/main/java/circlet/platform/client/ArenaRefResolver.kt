/*
 * Declares a single read-only client property for implementers to supply.
 */
package circlet.platform.client

interface ArenaRefResolver {
    val client: KCircletClient
}
