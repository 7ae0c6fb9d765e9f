/*
 * Declares two reaction arena prefix constants, which Java code reaches through the ReactionsKt
 * class.
 */
@file:JvmName("ReactionsKt")

package circlet.client.api

public const val ALL_REACTIONS_ARENA_PREFIX: String = "air"
public const val CERTAIN_REACTION_ARENA_PREFIX: String = "cir"
