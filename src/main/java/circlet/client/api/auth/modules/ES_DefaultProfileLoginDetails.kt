package circlet.client.api.auth.modules

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

/**
 * The profile details a login brings when its module has no details of its own.
 */
@ApiSerializable
@Serializable
class ES_DefaultProfileLoginDetails(
    login: String?,
    firstName: String?,
    lastName: String?,
    email: String?,
    emailVerified: Boolean,
    avatarUrl: String?
) : ES_ProfileLoginDetails(login, firstName, lastName, email, emailVerified, avatarUrl)
