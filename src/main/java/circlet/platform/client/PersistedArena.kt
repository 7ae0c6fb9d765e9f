/*
 * Holds an arena's stored JSON records along with two etag values.
 */
package circlet.platform.client

import circlet.platform.client.arenas.Etag

import runtime.json.JsonObject

public class PersistedArena(public val etag: Etag, public val etagFullyLoaded: Etag, public val records: List<JsonObject>)
