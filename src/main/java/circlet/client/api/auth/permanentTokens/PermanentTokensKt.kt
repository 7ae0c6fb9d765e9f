/*
 * Sets the JVM class name for this file and holds the permanent-tokens path segment as a constant.
 */
@file:JvmName("PermanentTokensKt")

package circlet.client.api.auth.permanentTokens

private const val PERMANENT_TOKENS = "permanent-tokens"
