// kotlinx.coroutines' channel types under their minified names in Y8: r_2 ProducerScope, q_2 the producer's send
// channel (its invokeOnClose, `Z`, is an extension in app.util).
package Y8

typealias r_2 = kotlinx.coroutines.channels.ProducerScope<*>
typealias q_2 = kotlinx.coroutines.channels.SendChannel<*>
