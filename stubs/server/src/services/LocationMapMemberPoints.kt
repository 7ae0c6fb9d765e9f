/*
 * Each member of the location gets the first unarchived point on its map; members without one are
 * dropped unless unmarked ones are asked for.
 */
package circlet.stubs.server

import circlet.client.api.ProfileLocationArena
import circlet.client.api.ProfileLocationsRecord
import circlet.client.api.TD_LocationMapPoint
import circlet.client.api.TD_MemberInLocationMap
import circlet.client.api.td.LocationMapMemberPoints
import runtime.batch.Batch
import runtime.batch.BatchInfo

/** The members of a location with their points on its map, from the profiles' locations of the data file. */
class MapPoints(private val store: Store) : LocationMapMemberPoints by notServed() {
    override suspend fun locationMapMembers(batchInfo: BatchInfo, locationId: String, includeUnmarked: Boolean): Batch<TD_MemberInLocationMap> {
        val mapId = Directory(store).locationById(locationId).mapId
        val members = store.records(ProfileLocationArena.prefix).flatMap { (it as ProfileLocationsRecord).locations }
            .filter { it.location.id == locationId && !it.archived }
            .map { memberLocation ->
                val point = memberLocation.locationMapPoints.orEmpty().mapNotNull { store.get(it.arenaId, it.id) as TD_LocationMapPoint? }
                    .firstOrNull { it.mapId != null && it.mapId == mapId && !it.archived }
                TD_MemberInLocationMap(memberLocation.member, memberLocation, point)
            }
            .filter { includeUnmarked || it.locationMapPoint != null }
        val offset = batchInfo.offset?.toIntOrNull() ?: 0
        val page = members.drop(offset).take(batchInfo.batchSize)
        return Batch((offset + page.size).toString(), members.size, page)
    }
}
