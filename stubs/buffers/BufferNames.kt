// Volley's byte array pool and its pooling output stream under readable names (the pool's getBuf and returnBuf, read
// as getBuffer and returnBuffer, are extensions in app.util2).
package buffers

typealias BufferPool = com.android.volley.toolbox.ByteArrayPool
typealias PooledOutputStream = com.android.volley.toolbox.PoolingByteArrayOutputStream
