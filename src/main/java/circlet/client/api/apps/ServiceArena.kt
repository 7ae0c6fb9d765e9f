/*
 * Arena registering ES_Service records under the id prefix Service; it is the parent of
 * ServiceDetailsArena.
 */
package circlet.client.api.apps

import circlet.platform.api.Arena

import kotlin.reflect.KClass

object ServiceArena : Arena {
    override val type: KClass<ES_Service> = ES_Service::class
    override val prefix = "Service"
    override val single: Boolean = true
}
