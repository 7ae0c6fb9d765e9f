/*
 * Helpers for blocking channel reads: a shared buffer pool, and readable channels over a byte
 * array or a file.
 */
package libraries.io.channels

import java.io.ByteArrayInputStream
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.nio.channels.ReadableByteChannel
import java.nio.file.Files
import java.nio.file.Path

import io.ktor.utils.io.pool.ByteBufferPool
import io.ktor.utils.io.pool.ObjectPool

/**
 * Heap buffers for blocking channel reads.
 */
val ioByteBufferPool: ObjectPool<ByteBuffer> = ByteBufferPool()

fun ByteArray.toChannel(): ReadableByteChannel = Channels.newChannel(ByteArrayInputStream(this))

/**
 * Opens the file for reading only; the caller has to close the returned channel.
 */
fun Path.readableChannel(): ReadableByteChannel = Files.newByteChannel(this)
