/*
 * Keeps the reactive state for one location's map: the location, its map, the map image, and its
 * members as marked or unmarked items, all refreshed by reload. Each edit first calls the team
 * directory or point service. It then either reloads everything or patches the items list and
 * fires a marked or unmarked change signal. Deleting the map or a mark returns an undo lifetime
 * from a manager keyed per map or per item, and changing the map terminates all pending undos.
 * init must run before the properties hold fetched data.
 */
package circlet.teams

import circlet.client.api.TD_Location
import circlet.client.api.TD_LocationMap
import circlet.client.api.TD_MemberInLocationMap
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TeamDirectory
import circlet.client.api.td.LocationMapMemberPoints
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.client.resolve
import libraries.collections.replaceAt
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.Lifetimed
import runtime.batch.batchAll
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.Signal
import runtime.reactive.mutableProperty
import runtime.reactive.property.map

val MapItem.location: Ref<TD_Location>
    get() = this.memberLocation.location

val MapItem.member: Ref<TD_MemberProfile>
    get() = this.memberLocation.member

class LocationMapVM(
    location: TD_Location,
    private val td: TeamDirectory,
    private val locationMapMemberPoints: LocationMapMemberPoints,
    private val loadLocationMapImage: suspend (TD_LocationMap) -> LocationMapImage?,
    private val includeUnmarked: Boolean,
    override val lifetime: LifetimeSource
) : Lifetimed {
    val locationId: String = location.id

    /**
     * Starts true, so views show loading until the first reload finishes.
     */
    val isLoading: MutableProperty<Boolean> = mutableProperty(true)

    private val deletedMapUndoManager = UndoLifetimeManager<Unit>(lifetime)
    private val deletedItemsUndoManager = UndoLifetimeManager<String>(lifetime)

    val items = mutableProperty<List<MapItem>>(emptyList())
    val location = mutableProperty(location)
    val locationMap = mutableProperty<TD_LocationMap?>(null)
    val locationMapImage = mutableProperty<LocationMapImage?>(null)

    val selectedItem = mutableProperty<SelectedMapItem?>(null)

    val markedItemsChanged = Signal.create<MarkedMapItem>()
    val unmarkedItemsChanged = Signal.create<UnmarkedMapItem>()

    /**
     * Numbers follow list order from 1, so the third marked item in items gets number 3 whatever
     * unmarked items sit between.
     */
    val markedItems: Property<List<NumberedMarkedMapItem>> = map(items) { items ->
        items.filterIsInstance<MarkedMapItem>().mapIndexed { index, item -> NumberedMarkedMapItem(item.point, item.memberLocation, index + 1) }
    }
    val unmarkedItems: Property<List<UnmarkedMapItem>> = map(items) { items ->
        items.filterIsInstance<UnmarkedMapItem>()
    }


    suspend fun init() {
        reload()
    }

    /**
     * Terminates every pending map and mark undo before reloading, so no undo outlives the map
     * change.
     */
    suspend fun alterLocationMap(attachmentId: String) {
        td.alterLocationMap(locationId, attachmentId)
        deletedMapUndoManager.terminateAll()
        deletedItemsUndoManager.terminateAll()
        reload()
    }

    /**
     * Clears the map id on the server and returns an undo lifetime; the previous map id is not
     * kept here, so callers must hold it to pass to undoLocationMapDeletion.
     */
    suspend fun deleteLocationMap(): Lifetime {
        td.updateLocation(locationId, mapId = KOption.value(null))
        val undoLifetime = deletedMapUndoManager.create(Unit)
        reload()
        return undoLifetime
    }

    suspend fun undoLocationMapDeletion(previousMapId: String) {
        td.updateLocation(locationId, mapId = KOption.value(previousMapId))
        reload()
    }

    /**
     * Everything is fetched before any property is assigned, so a failure keeps the old values,
     * and the finally block resets isLoading even then.
     */
    suspend fun reload() {
        isLoading.value = true
        try {
            val location = td.locationById(locationId) ?: throw NoSuchElementException("Unable to find location with id=${locationId}")
            val map = location.mapId?.let { td.locationMap(it) }
            val mapImage = map?.let { loadLocationMapImage(it) }
            // includeUnmarked decides whether members without a point come back, to become
            // unmarked items.
            val members = locationMapMemberPoints.locationMapMembers(batchAll, location.id, includeUnmarked).data

            this.location.value = location
            this.locationMap.value = map
            this.locationMapImage.value = mapImage
            this.items.value = membersToItems(members)
        } finally {
            isLoading.value = false
        }
    }

    /**
     * Requires an uploaded map, and cancels any pending undo for this item because its point is
     * being set anew.
     */
    suspend fun alterItemLocation(item: MapItem, coordinates: MapCoordinates) {
        val mapId = locationMap.value?.id ?: throw IllegalStateException("Unable to alter item location as location has no uploaded plan")
        deletedItemsUndoManager.terminate(item.id)
        // Taken before the update, so the marked signal fires only when the item had no point, not
        // when a point is moved.
        val isNew = item.point?.id == null

        // An existing point is moved; if there is none (or it no longer resolves) a new one is created
        val point = item.point?.let { point -> locationMapMemberPoints.updateMemberLocationPoint(point.id, coordinates.x, coordinates.y).resolve() }
            ?: locationMapMemberPoints.createMemberLocationPoint(item.memberLocation.id, coordinates.x, coordinates.y, mapId).resolve()

        // An item missing from the list is appended; otherwise it is replaced at its index.
        val index = items.value.indexOfFirst {
            it.id == item.id
        }
        val markedItem = MarkedMapItem(point, item.memberLocation)
        if (index == -1) {
            items.value = items.value + markedItem
        } else {
            items.value = items.value.replaceAt(index, markedItem)
        }
        if (isNew) {
            markedItemsChanged.fire(markedItem)
        }
    }

    /**
     * Calls deleteMemberLocationPoint with true, which undoMarkDeletion reverses by passing false,
     * and swaps the item for an unmarked one; the returned lifetime is keyed by item id.
     */
    suspend fun deleteMark(item: MarkedMapItem): LifetimeSource {
        locationMapMemberPoints.deleteMemberLocationPoint(item.point.id, true)
        val unmarkedItem = UnmarkedMapItem(item.memberLocation)
        items.value = items.value.replaceAt(getIndex(item), unmarkedItem)

        unmarkedItemsChanged.fire(unmarkedItem)

        return deletedItemsUndoManager.create(item.id)
    }

    /**
     * Restores the original marked item at the position of the item with the same id; getIndex
     * throws if a reload has since dropped it.
     */
    suspend fun undoMarkDeletion(item: MarkedMapItem) {
        locationMapMemberPoints.deleteMemberLocationPoint(item.point.id, false)
        items.value = items.value.replaceAt(getIndex(item), item)

        markedItemsChanged.fire(item)
    }

    private fun getIndex(prevItem: MapItem): Int {
        return items.value.indexOfFirst { it.id == prevItem.id }
            .also { index -> if (index == -1) throw IllegalArgumentException("Item with id ${prevItem.id} is not found") }
    }

    /**
     * A member with a point becomes marked and one without becomes unmarked, keeping the server's
     * order.
     */
    private fun membersToItems(members: List<TD_MemberInLocationMap>): List<MapItem> {
        return members.map {
            val point = it.locationMapPoint
            if (point == null) {
                UnmarkedMapItem(it.memberLocation)
            } else {
                MarkedMapItem(point, it.memberLocation)
            }
        }
    }
}
