// The app's readable name for the minified processor builder stand-in.
package v0

typealias PipelineBuilder = t_2
