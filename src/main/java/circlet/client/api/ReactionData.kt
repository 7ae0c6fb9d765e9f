/*
 * A value holder pairing a reaction name with its symbol and emoji.
 */
package circlet.client.api

data class ReactionData(val name: String, val symbol: String, val emoji: String)
