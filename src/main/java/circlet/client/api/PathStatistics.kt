/*
 * Wraps the list of per-tick path statistics items.
 */
package circlet.client.api

public class PathStatistics(public val items: List<PathStatisticsItem>)
