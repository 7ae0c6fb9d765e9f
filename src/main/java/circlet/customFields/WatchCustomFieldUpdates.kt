/*
 * Looks up the custom field arena by extended type and scope, and sends its server-change batches
 * to CustomFieldUpdateHandler for the view model lifetime.
 */
package circlet.customFields

import circlet.client.api.fields.CustomFieldArena
import runtime.reactive.filter

internal suspend fun ExtendedTypeCustomFieldsVm.watchCustomFieldUpdates() {
    val arena = client.arena.lookupArena(CustomFieldArena.arenaId(extendedType, scope))

    arena
        .batchUpdates
        .filter(CustomFieldChangesFilter)
        .forEach(lifetime, CustomFieldUpdateHandler(this))
}
