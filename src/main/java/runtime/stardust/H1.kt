/*
 * Text-holding tag named "h1", built on TagWithText.
 */
package runtime.stardust

class H1 : TagWithText("h1")
