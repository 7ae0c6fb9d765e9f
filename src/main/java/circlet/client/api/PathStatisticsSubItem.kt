/*
 * Counts the changes for one short name within a statistics tick.
 */
package circlet.client.api

public class PathStatisticsSubItem(public val shortName: String, public val changes: Int)
