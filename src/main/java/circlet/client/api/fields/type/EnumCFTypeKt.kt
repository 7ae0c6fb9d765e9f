/*
 * Declares the tag that EnumCFType passes to CFType.
 */
@file:JvmName("EnumCFTypeKt")

package circlet.client.api.fields.type

import circlet.client.api.fields.CFTag

val enumCFTag = CFTag("ENUM")
