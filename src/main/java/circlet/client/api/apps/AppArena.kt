/*
 * Singleton Arena description for ES_App: type ES_App, prefix "app", and single set to true.
 */
package circlet.client.api.apps

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object AppArena : Arena {
    override val type: KClass<ES_App> = ES_App::class

    override val prefix: String = "app"

    override val single: Boolean = true
}
