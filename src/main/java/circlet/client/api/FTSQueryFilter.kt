/*
 * Filter applied to a full-text search query; it declares no members.
 */
package circlet.client.api

interface FTSQueryFilter
