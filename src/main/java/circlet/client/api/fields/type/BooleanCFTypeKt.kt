/*
 * Tag that links the boolean custom-field type to its value class.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFTag

val booleanCFTag = CFTag("BOOLEAN")
