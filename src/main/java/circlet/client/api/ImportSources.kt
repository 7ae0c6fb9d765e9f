/*
 * Declares a suspendable API to list, create, edit and delete import sources. Every operation is
 * marked deprecated with one shared message.
 */
package circlet.client.api

import circlet.platform.api.KOption
import circlet.platform.api.Ref

/**
 * Shared so that all four deprecation annotations give callers the same replacement advice.
 */
private const val DEPRECATED_MESSAGE: String = "ImportSources are deprecated, use appropriate /importX API of the desired entity"

interface ImportSources {

    @Deprecated(message = DEPRECATED_MESSAGE)
    suspend fun importSources(): Array<Ref<ImportSource>>

    @Deprecated(message = DEPRECATED_MESSAGE)
    suspend fun newSource(name: String, importerPrincipal: String?): Ref<ImportSource>

    @Deprecated(message = DEPRECATED_MESSAGE)
    suspend fun editSource(sourceId: String, name: KOption<String>, importerPrincipal: KOption<String>)

    @Deprecated(message = DEPRECATED_MESSAGE)
    suspend fun deleteSource(sourceId: String)
}
