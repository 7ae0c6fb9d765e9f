/*
 * Tag carried by both text field types and their string values.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFTag

val stringCFTag = CFTag("STRING")
