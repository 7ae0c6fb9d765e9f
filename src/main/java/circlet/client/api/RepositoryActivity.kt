/*
 * Holds the activity history as a list of date and integer pairs.
 */
package circlet.client.api

import circlet.platform.api.JodaDate

public class RepositoryActivity(
    public val lastActivity: List<Pair<JodaDate, Int>>
)
