package circlet.common.entity

/**
 * Turns an entity into the text that is stored and back.
 */
interface EntitySerialization<TEntity> {
    fun serialize(entity: TEntity): String
    /**
     * It must accept whatever serialize produced and give back an equal entity.
     */
    fun deserialize(text: String): TEntity
}
