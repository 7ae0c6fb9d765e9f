package circlet.common.entity

import runtime.reactive.Maybe

/**
 * Where an entity is kept between sessions; load gives None when nothing is stored.
 */
interface EntityStorage<TEntity> {
    suspend fun load(): Maybe<TEntity>
    /**
     * What is stored here is what a later load is expected to return.
     */
    suspend fun store(entity: TEntity)
}
