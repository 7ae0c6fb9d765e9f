/*
 * Reports whether a connection test succeeded, with an optional reason string.
 */
package circlet.client.api

class TestConnectionResult(val success: Boolean, val reason: String?)
