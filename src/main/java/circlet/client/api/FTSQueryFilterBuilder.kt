/*
 * Builder type for full-text search filters; it declares no members.
 */
package circlet.client.api

interface FTSQueryFilterBuilder
