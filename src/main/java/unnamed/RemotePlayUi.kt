package unnamed

abstract class RemotePlayUi {
    abstract fun getItemCount(): Int
    abstract fun reset()
    abstract fun findIndexFor(target: FrameHeader?): Int
    abstract fun release()
}
