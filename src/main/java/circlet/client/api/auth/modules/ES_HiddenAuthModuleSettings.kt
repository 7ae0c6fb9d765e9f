/*
 * Settings for a module whose kind is given by two nullable flags instead of a subclass.
 * isPasswordModule and isFederatedModule read these flags and count only true as set.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.serialization.ApiSerializable

import platform.common.Serializable

@ApiSerializable
@Serializable
class ES_HiddenAuthModuleSettings(
    val passwordModule: Boolean?,
    val federatedModule: Boolean?
) : ES_AuthModuleSettings() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ES_HiddenAuthModuleSettings) return false

        // Here null and false are different values, so equality is stricter than the two kind
        // checks, which treat null and false alike.
        if (passwordModule != other.passwordModule) return false
        if (federatedModule != other.federatedModule) return false

        return true
    }

    override fun hashCode(): Int {
        // When both flags are null the hash is 0: it starts at 0, then becomes 31*0+0.
        var result = passwordModule?.hashCode() ?: 0
        result = 31 * result + (federatedModule?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ES_HiddenAuthModuleSettings(passwordModule=$passwordModule, federatedModule=$federatedModule)"
    }
}
