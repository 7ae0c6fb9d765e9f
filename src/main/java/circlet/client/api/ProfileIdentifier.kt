package circlet.client.api

import circlet.platform.api.annotations.HttpApiUrlParam

/**
 * A profile is addressed as the current user, by id or by username. toString gives the URL form,
 * which ProfileIdentifierResolver reads back.
 */
@HttpApiUrlParam
sealed class ProfileIdentifier {
    @HttpApiUrlParam.Const("me")
    object Me : ProfileIdentifier() {
        /**
         * Must stay equal to the Const value, as the resolver compares against this string.
         */
        override fun toString(): String = "me"
    }

    /**
     * Id is the only variant whose URL parameter may omit its prefix.
     */
    @HttpApiUrlParam.Var(prefixRequired = false)
    data class Id(val id: String) : ProfileIdentifier() {
        override fun toString(): String = "id:$id"
    }

    @HttpApiUrlParam.Var
    data class Username(val username: String) : ProfileIdentifier() {
        /**
         * The resolver finds this variant by this prefix, so change both together.
         */
        override fun toString(): String = "username:$username"
    }
}
