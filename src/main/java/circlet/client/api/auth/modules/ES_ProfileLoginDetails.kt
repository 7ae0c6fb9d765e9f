/*
 * Holds the profile fields reported for a login, with equality and hashing based on all six
 * fields. An instance of any subclass equals another whose six fields match.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.serialization.ApiSerializable

import platform.common.Serializable

@ApiSerializable
@Serializable
abstract class ES_ProfileLoginDetails(
    val login: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val emailVerified: Boolean,
    val avatarUrl: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ES_ProfileLoginDetails) return false

        if (login != other.login) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (email != other.email) return false
        if (emailVerified != other.emailVerified) return false
        if (avatarUrl != other.avatarUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, and the fields are folded with 31 in the same order equals
        // checks them. For example, with every field null and emailVerified false, the result is
        // 31 × 1237 = 38347.
        var result = login?.hashCode() ?: 0
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + emailVerified.hashCode()
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text lists five of the six fields; emailVerified is left out.
        return "ES_ProfileLoginDetails(login=$login, firstName=$firstName, lastName=$lastName, email=$email, avatarUrl=$avatarUrl)"
    }
}
