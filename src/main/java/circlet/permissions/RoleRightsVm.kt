package circlet.permissions

import circlet.client.api.DTO_RightsWithHierarchy
import circlet.client.api.impl.permissions
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty
import runtime.ui

/**
 * The rights that roles are made of, with their hierarchy, loaded from the server when the view
 * model is created; null until they arrive.
 */
class RoleRightsVm(override val lifetime: Lifetime, val client: KCircletClient) : Lifetimed {
    /**
     * Null until the request started in init returns.
     */
    val allRights: MutableProperty<DTO_RightsWithHierarchy?> = mutableProperty(null)

    init {
        // Runs on the ui dispatcher, so allRights changes there. If the lifetime ends first, the
        // value may never be set.
        launch(lifetime, ui) {
            allRights.value = client.api.permissions().getAllRights()
        }
    }
}
