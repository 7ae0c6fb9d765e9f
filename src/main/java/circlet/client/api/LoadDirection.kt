/*
 * Which way more items are loaded: the previous batch or the next.
 */
package circlet.client.api

enum class LoadDirection {
    Prev,
    Next
}
