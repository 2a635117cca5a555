// The app's readable name for the TFLite support library's Operator.
package app.ml.processing

typealias ProcessingStep<T> = org.tensorflow.lite.support.common.Operator<T>
