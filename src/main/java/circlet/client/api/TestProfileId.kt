/*
 * Sealed set of profile URL values: the constant "me", a username, a numeric id or a
 * ProfileIdentifier.
 */
package circlet.client.api

import circlet.platform.api.annotations.HttpApiUrlParam

@HttpApiUrlParam
sealed class TestProfileId {
    @HttpApiUrlParam.Const("me")
    object Me : TestProfileId()

    @HttpApiUrlParam.Var
    class Username(val username: String) : TestProfileId()

    /**
     * Only Id sets prefixRequired to false.
     */
    @HttpApiUrlParam.Var(prefixRequired = false)
    class Id(val id: Int) : TestProfileId()

    @HttpApiUrlParam.Var
    class Profile(val profile: ProfileIdentifier) : TestProfileId()
}
