/*
 * Copies an EnumValueData with only value replaced, keeping id and principal.
 */
@file:JvmName("EnumValueDataKt")

package circlet.client.api.fields

fun EnumValueData.withValue(newValue: String): EnumValueData {
    return EnumValueData(id, newValue, principal)
}
