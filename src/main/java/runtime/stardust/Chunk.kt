/*
 * Text-holding tag named "chunk", built on TagWithText.
 */
package runtime.stardust

class Chunk : TagWithText("chunk")
