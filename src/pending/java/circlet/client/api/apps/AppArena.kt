package circlet.client.api.apps

import circlet.platform.api.Arena
import kotlin.reflect.KClass

/**
 * Arena for applications, keyed by prefix "app" and holding ES_App entries.
 */
object AppArena : Arena {
    override fun getType(): KClass<ES_App> = ES_App::class

    override fun getPrefix(): String = "app"

    override fun getSingle(): Boolean = true
}
