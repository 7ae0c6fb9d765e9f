/*
 * Immutable record of one database query's text, stack trace and time spent.
 */
package circlet.platform.api

class DBQueryStat(val timeSpent: Int, val query: String, val stackTrace: String)
