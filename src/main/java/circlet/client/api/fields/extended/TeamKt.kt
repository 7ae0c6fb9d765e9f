package circlet.client.api.fields.extended

import circlet.client.api.TD_Team
import circlet.platform.api.customFields.ExtendedType

/**
 * Ties teams to the extended type key "team".
 */
val teamExtendedType: ExtendedType = ExtendedType("team", "Teams", TD_Team::class.simpleName)
