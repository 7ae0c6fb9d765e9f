/*
 * Holds one select option: a nullable id, its text value and an optional principal.
 */
package circlet.client.api.fields

import circlet.client.api.CPrincipalDetails

data class EnumValueData(
    val id: String?,
    val value: String,
    val principal: CPrincipalDetails? = null
)
