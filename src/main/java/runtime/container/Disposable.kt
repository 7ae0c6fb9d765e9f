package runtime.container

/**
 * A component that releases resources when its container is disposed.
 */
interface Disposable {
  fun dispose()
}
