/*
 * Global nullable slot holding the active DebugDelay hook instance.
 */
@file:JvmName("DebugDelayKt")

package circlet.m2

import runtime.async.EmptyAnnotation

@EmptyAnnotation
var DebugDelayer: DebugDelay? = null
