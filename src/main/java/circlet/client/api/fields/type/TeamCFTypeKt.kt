/*
 * Tag identifying team field types and team input values.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFTag

val teamCFTag = CFTag("TEAM")
