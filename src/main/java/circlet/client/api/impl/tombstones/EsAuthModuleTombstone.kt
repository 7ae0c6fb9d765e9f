/*
 * Builds an ES_AuthModule from the id alone, using empty strings, zero, false and null, plus an
 * ES_HiddenAuthModuleSettings whose two fields are null; arenaId and context are ignored.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.auth.modules.ES_AuthModule
import circlet.client.api.auth.modules.ES_HiddenAuthModuleSettings
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object EsAuthModuleTombstone : (String, String, CallContext) -> ARecord {
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        return ES_AuthModule(
            id,
            "",
            "",
            0,
            false,
            null,
            ES_HiddenAuthModuleSettings(
                null,
                null
            )
        )
    }
}
