/*
 * DSL marker, so annotated builders cannot implicitly call members of outer receivers.
 */
package runtime.stardust

@DslMarker
annotation class StardustDsl
