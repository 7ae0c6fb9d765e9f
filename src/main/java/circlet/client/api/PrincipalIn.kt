package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * Input form of the principal whose permission is checked.
 */
@ApiSerializable
class PrincipalIn(val profile: ProfileIdentifier)
