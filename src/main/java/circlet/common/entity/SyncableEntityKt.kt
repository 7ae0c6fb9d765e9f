/*
 * Extension helpers move a SyncableEntity through its sync states by building a new instance each
 * time, and the MutableProperty variants assign that new instance as the property's value. Both
 * success and failure end a sync by clearing the syncing flag, and every transition keeps
 * `syncedFromStorage` unchanged.
 */
@file:JvmName("SyncableEntityKt")

package circlet.common.entity

import runtime.reactive.Maybe
import runtime.reactive.MutableProperty
import runtime.reactive.Property

val <TEntity> SyncableEntity<TEntity>.hasData: Boolean
    get() = data is Maybe.Just


/**
 * Starting state, with no data, no failure and both flags false.
 */
fun <TEntity> SyncableEntity.Companion.unknown() = SyncableEntity<TEntity>(Maybe.None, null, false, false)
fun <TEntity> SyncableEntity<TEntity>.syncing(syncing: Boolean = true) = SyncableEntity(data, latestSyncFailure, syncedFromStorage, syncing)
/**
 * Success stores the new data and clears any earlier failure, while failure keeps the previous
 * data next to the new reason.
 */
fun <TEntity> SyncableEntity<TEntity>.success(newData: TEntity) = SyncableEntity(Maybe.Just(newData), null, syncedFromStorage, false)
fun <TEntity> SyncableEntity<TEntity>.failure(reason: Throwable) = SyncableEntity(data, reason, syncedFromStorage, false)

val <TEntity> Property<SyncableEntity<TEntity>>.syncing: Boolean get() = value.syncing
val <TEntity> Property<SyncableEntity<TEntity>>.hasData: Boolean get() = value.data is Maybe.Just

fun <TEntity> MutableProperty<SyncableEntity<TEntity>>.setSyncing(syncing: Boolean = true) {
    value = value.syncing(syncing)
}

fun <TEntity> MutableProperty<SyncableEntity<TEntity>>.setSuccess(newData: TEntity) {
    value = value.success(newData)
}

fun <TEntity> MutableProperty<SyncableEntity<TEntity>>.setFailure(reason: Throwable) {
    value = value.failure(reason)
}
