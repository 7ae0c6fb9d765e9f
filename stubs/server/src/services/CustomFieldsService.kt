package circlet.stubs.server

import circlet.client.api.CUserPrincipalDetails
import circlet.client.api.PeopleArena
import circlet.client.api.TD_MemberProfile
import circlet.client.api.englishFullName
import circlet.client.api.fields.AccessType
import circlet.client.api.fields.CFConstraint
import circlet.client.api.fields.CFEnumValuesModification
import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFType
import circlet.client.api.fields.CFValue
import circlet.client.api.fields.CustomField
import circlet.client.api.fields.CustomFieldArena
import circlet.client.api.fields.CustomFieldsService
import circlet.client.api.fields.EnumValueData
import circlet.client.api.fields.EnumValueOrdering
import circlet.client.api.fields.extended.absenceExtendedType
import circlet.client.api.fields.extended.profileExtendedType
import circlet.client.api.fields.type.EnumCFType
import circlet.client.api.fields.type.EnumListCFType
import circlet.platform.api.Ref
import circlet.platform.api.customFields.ExtendedTypeScope
import runtime.batch.Batch
import runtime.batch.BatchInfo

/**
 * The custom fields of the project's extended types (member profiles and absences), records of their
 * type's arena, and the values of the open-enum fields, each with the member who added it.
 */
class CustomFields(private val store: Store, private val memberId: String) : CustomFieldsService by notServed() {
    override suspend fun customFields(typeKey: String, withArchived: Boolean, scope: ExtendedTypeScope): List<Ref<CustomField>> =
        fields(typeKey, scope).filter { withArchived || !it.archived }.sortedBy { it.order }.map { Ref(it.id, it.arenaId) }

    /** A new field comes last; its default value is the input (the stand-in takes only inputs that are values). */
    override suspend fun createCustomField(
        typeKey: String, name: String, description: String?, type: CFType, constraint: CFConstraint?, required: Boolean, `private`: Boolean,
        access: AccessType?, defaultValue: CFInputValue, openEnumValuesModification: CFEnumValuesModification?, scope: ExtendedTypeScope
    ): Ref<CustomField> {
        val extendedType = listOf(profileExtendedType, absenceExtendedType).first { it.key == typeKey }
        val field = CustomField(extendedType, store.newId(), name, description, null, type, constraint, required, `private`, access,
            value(defaultValue), fields(typeKey, scope).size, scope)
        openEnumValuesModification?.let { modify(field.id, it) }
        store.put(field)
        return Ref(field.id, field.arenaId)
    }

    /** Changes what is given; new values of a fixed enum replace its type's values. */
    override suspend fun updateCustomField(
        typeKey: String, id: String, name: String?, description: String?, constraint: CFConstraint?, required: Boolean?, `private`: Boolean?,
        access: AccessType?, defaultValue: CFInputValue?, enumValues: List<EnumValueData>?, openEnumValuesModification: CFEnumValuesModification?,
        scope: ExtendedTypeScope
    ) {
        val f = field(typeKey, id, scope)
        val values = enumValues?.map { it.copy(id = it.id ?: store.newId()) }
        val type = when {
            values == null -> f.type
            f.type is EnumCFType -> EnumCFType(values)
            f.type is EnumListCFType -> EnumListCFType(values)
            else -> f.type
        }
        openEnumValuesModification?.let { modify(id, it) }
        store.put(f.copy(name ?: f.name, description ?: f.description, type, constraint ?: f.constraint, required ?: f.required,
            `private` ?: f.`private`, access ?: f.access, defaultValue?.let(::value) ?: f.defaultValue))
    }

    override suspend fun removeCustomField(typeKey: String, id: String, scope: ExtendedTypeScope) {
        store.remove(field(typeKey, id, scope))
        store.openEnumValues.remove(id)
    }

    override suspend fun archiveCustomField(typeKey: String, id: String, scope: ExtendedTypeScope) {
        store.put(field(typeKey, id, scope).copy(archived = true))
    }

    override suspend fun restoreCustomField(typeKey: String, id: String, scope: ExtendedTypeScope) {
        store.put(field(typeKey, id, scope).copy(archived = false))
    }

    override suspend fun reorderCustomFields(typeKey: String, customFieldOrder: List<String>, scope: ExtendedTypeScope) {
        customFieldOrder.forEachIndexed { order, id -> store.put(field(typeKey, id, scope).copy(order = order)) }
    }

    /** The field's values that contain the query and that the member given added, by value; the total when asked for. */
    override suspend fun openEnumValues(
        batchInfo: BatchInfo, typeKey: String, customFieldId: String, query: String?, ordering: EnumValueOrdering, countRecords: Boolean?,
        addedByProfileId: String?, scope: ExtendedTypeScope
    ): Batch<EnumValueData> {
        val values = values(customFieldId).filter { query == null || it.value.contains(query, true) }
            .filter { addedByProfileId == null || author(it) == addedByProfileId }.sortedBy { it.value }
        return page(batchInfo, if (ordering == EnumValueOrdering.NAME_DESC) values.reversed() else values, countRecords == true)
    }

    /** The members who added the field's values, whose name contains the query. */
    override suspend fun enumValuesAuthors(batchInfo: BatchInfo, typeKey: String, customFieldId: String, scope: ExtendedTypeScope, query: String?): Batch<Ref<TD_MemberProfile>> {
        val authors = values(customFieldId).mapNotNull(::author).distinct().map { store.get(PeopleArena.prefix, it) as TD_MemberProfile }
            .filter { query == null || it.englishFullName().contains(query, true) }
        return page(batchInfo, authors.map { Ref(it.id, it.arenaId) }, true)
    }

    private fun fields(typeKey: String, scope: ExtendedTypeScope) = store.records(CustomFieldArena.arenaId(typeKey, scope)).map { it as CustomField }

    private fun field(typeKey: String, id: String, scope: ExtendedTypeScope) = fields(typeKey, scope).first { it.id == id }

    private fun value(input: CFInputValue): CFValue = input as? CFValue
        ?: throw UnsupportedOperationException("${input::class.simpleName} is not served by the stand-in")

    private fun values(fieldId: String) = store.openEnumValues[fieldId].orEmpty()

    private fun author(value: EnumValueData) = (value.principal as? CUserPrincipalDetails)?.user?.id

    /** Adds the new values (added by the member), renames the changed ones and drops the deleted ones. */
    private fun modify(fieldId: String, modification: CFEnumValuesModification) {
        val added = modification.valuesToAdd.map { EnumValueData(store.newId(), it.value, CUserPrincipalDetails(Ref(memberId, PeopleArena.prefix))) }
        store.openEnumValues[fieldId] = values(fieldId).filter { it.id !in modification.valuesToDelete }.map { value ->
            modification.valuesToUpdate.firstOrNull { it.id == value.id }?.let { value.copy(value = it.value) } ?: value
        } + added
    }

    private fun <T> page(batchInfo: BatchInfo, all: List<T>, total: Boolean): Batch<T> {
        val offset = batchInfo.offset?.toIntOrNull() ?: 0
        val items = all.drop(offset).take(batchInfo.batchSize)
        return Batch((offset + items.size).toString(), if (total) all.size else null, items)
    }

    private fun CustomField.copy(
        name: String = this.name, description: String? = this.description, type: CFType = this.type, constraint: CFConstraint? = this.constraint,
        required: Boolean = this.required, `private`: Boolean = this.`private`, access: AccessType? = this.access,
        defaultValue: CFValue = this.defaultValue, order: Int = this.order, archived: Boolean = this.archived
    ) = CustomField(extendedType, id, name, description, key, type, constraint, required, `private`, access, defaultValue, order, scope, archived)
}
