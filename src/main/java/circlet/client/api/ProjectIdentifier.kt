/*
 * Identifies a project in HTTP URL parameters by either its id or its key.
 */
package circlet.client.api

import circlet.platform.api.annotations.HttpApiUrlParam

@HttpApiUrlParam
sealed class ProjectIdentifier {
    /**
     * Only the Id case overrides prefixRequired, setting it false.
     */
    @HttpApiUrlParam.Var(prefixRequired = false)
    data class Id(val id: String) : ProjectIdentifier() {
        override fun toString(): String = "ID: $id"
    }

    @HttpApiUrlParam.Var
    data class Key(val key: String) : ProjectIdentifier() {
        override fun toString(): String = "key: $key"
    }
}
