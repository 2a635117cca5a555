// The readable name pipeline.PipelineBuilder of the minified builder v0.t_2 (the same constructor).
package pipeline

typealias PipelineBuilder = v0.t_2
