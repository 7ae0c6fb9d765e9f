/*
 * Immutable record of one external API call's query and its time spent.
 */
package circlet.platform.api

class ExternalAPICallStat(val timeSpent: Int, val query: String)
