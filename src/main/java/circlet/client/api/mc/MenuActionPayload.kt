/*
 * A serializable application payload for a menu action that carries the extension name, its
 * context, nullable tokens and the user id.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class MenuActionPayload(
    public val extensionName: String,
    public val context: MenuActionContext,
    override val accessToken: String?,
    override val verificationToken: String?,
    override val userId: String,
) : ApplicationPayload
