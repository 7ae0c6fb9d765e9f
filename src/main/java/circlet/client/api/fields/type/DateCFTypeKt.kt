/*
 * Tag shared by the date custom-field type, value and constraint classes.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFTag

val dateCFTag = CFTag("DATE")
