/*
 * Declares the INTEGER tag shared by the integer field types, values and constraint.
 */
@file:JvmName("IntCFTypeKt")

package circlet.client.api.fields.type

import circlet.client.api.fields.CFTag

val integerCFTag = CFTag("INTEGER")
