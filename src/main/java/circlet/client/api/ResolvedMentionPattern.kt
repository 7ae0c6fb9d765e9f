/*
 * Pairs a mention pattern string with a flag for case-insensitive matching.
 */
package circlet.client.api

public data class ResolvedMentionPattern(val pattern: String, val ignoreCase: Boolean)
