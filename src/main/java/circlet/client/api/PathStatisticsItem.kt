/*
 * One statistics tick spanning a time range, with per-name change counts inside it.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

public class PathStatisticsItem(
    public val tick: Int,
    public val fromTime: KDateTime,
    public val toTime: KDateTime,
    public val subItems: List<PathStatisticsSubItem>)
