/*
 * Wraps a provider with an explicit priority; the JVM facade class is named JumperProviderKt.
 */
@file:JvmName("JumperProviderKt")

package circlet.m2.jumper

fun <TItem : Any> JumperProvider<TItem>.withPriority(priority: Int) = JumperProvider.WithPriority(this, priority)
