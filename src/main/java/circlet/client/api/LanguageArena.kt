/*
 * Registers TD_Language as a single arena under the "lang" prefix.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

public object LanguageArena : Arena {
    override val type: KClass<TD_Language> = TD_Language::class
    override val prefix: String = "lang"
    override val single: Boolean = true
}
