// The context and options a shapes.Mapper makes a clock with (package layout).
package layout

class Context

class Options
