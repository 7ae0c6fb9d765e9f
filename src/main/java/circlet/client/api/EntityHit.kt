/*
 * Holds one search hit: a Double score, a title, matched snippets and entity details.
 */
package circlet.client.api

class EntityHit(val score: Double, val title: String, val snippets: List<MatchSnippet>, val details : EntityHitDetails)
