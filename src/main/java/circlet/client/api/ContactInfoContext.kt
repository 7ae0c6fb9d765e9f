/*
 * Carries an optional RefResolver, the me value and a withPrefix flag that defaults to false.
 */
package circlet.client.api

import circlet.platform.api.RefResolver

data class ContactInfoContext(val resolver: RefResolver?, val me: String, val withPrefix: Boolean = false)
