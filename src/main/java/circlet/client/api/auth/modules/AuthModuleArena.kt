/*
 * Arena that binds the auth-module prefix to ES_AuthModule records, with single set to true.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.Arena

import kotlin.reflect.KClass

object AuthModuleArena : Arena {
    override val prefix: String = "auth-module"
    override val type: KClass<ES_AuthModule> = ES_AuthModule::class
    override val single: Boolean = true
}
