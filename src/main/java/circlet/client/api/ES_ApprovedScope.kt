/*
 * Value record of a scope string under an id, with an offline flag.
 */
package circlet.client.api

data class ES_ApprovedScope(val id: String,
                            val scope: String,
                            val offlineAllowed: Boolean)
