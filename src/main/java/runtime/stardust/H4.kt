/*
 * Text-holding tag named "h4", built on TagWithText.
 */
package runtime.stardust

class H4 : TagWithText("h4")
