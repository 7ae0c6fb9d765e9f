/*
 * Text-holding tag named "h2", built on TagWithText.
 */
package runtime.stardust

class H2 : TagWithText("h2")
