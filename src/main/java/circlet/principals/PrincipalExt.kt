/*
 * Derives display names and typed views of a principal from its details subtype, and builds user
 * or built-in service principals from a profile ref or a plain name. A name comes from the details
 * when they yield one, otherwise from the principal's own name.
 */
package circlet.principals

import circlet.client.api.CApplicationPrincipalDetails
import circlet.client.api.CBuiltInServicePrincipalDetails
import circlet.client.api.CPrincipal
import circlet.client.api.CPrincipalDetails
import circlet.client.api.CUserPrincipalDetails
import circlet.client.api.CUserWithEmailPrincipalDetails
import circlet.client.api.TD_MemberProfile
import circlet.client.api.getName
import circlet.client.api.print
import circlet.client.api.printShort
import circlet.platform.api.Ref
import circlet.platform.client.resolve

/**
 * Falls back to the principal's own name when details is null or is a subtype that the private
 * overload maps to null.
 */
fun CPrincipal.getName(preferredLanguage: String? = null, fullUserName: Boolean? = true) = details?.getName(preferredLanguage, fullUserName) ?: name

fun CPrincipal.messageAuthorName(me: String) = if (isUser(me)) "You" else getName()

private fun CPrincipalDetails.getName(preferredLanguage: String?, fullUserName: Boolean?): String? = when (this) {
    is CUserPrincipalDetails -> {
        val decl = user.resolve()
        val name = decl.getName(preferredLanguage)
        // Only an explicit true gives the full form; false and null both give the short one.
        if (fullUserName == true) name.print() else name.printShort()
    }
    is CApplicationPrincipalDetails -> app.resolve().name
    is CBuiltInServicePrincipalDetails -> name
    is CUserWithEmailPrincipalDetails -> name
    else -> null
}

/**
 * Returns false for any non-user principal, because the null id never equals the given non-null
 * string.
 */
fun CPrincipal.isUser(userId: String) = (details as? CUserPrincipalDetails)?.user?.id == userId

fun CPrincipal.getAsUser() = (details as? CUserPrincipalDetails)?.user?.let { it.resolve() }

fun CPrincipal.getAsUserRef() = (details as? CUserPrincipalDetails)?.user

fun CPrincipal.getAsApplication() = (details as? CApplicationPrincipalDetails)?.app?.let { it.resolve() }

fun CPrincipal.getAsBuiltInServiceName() = (details as? CBuiltInServicePrincipalDetails)?.name

fun Ref<TD_MemberProfile>.getAsUserPrincipal() = CPrincipal(resolve().username, CUserPrincipalDetails(this))

fun String.getAsBuiltInServicePrincipal() = CPrincipal(this, CBuiltInServicePrincipalDetails(this))
