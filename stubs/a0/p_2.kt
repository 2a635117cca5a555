// Stand-in for CameraX's wrapper of the process camera provider under its R8 name a0.p_2: a is the provider (R.e).
package a0

class p_2(@JvmField val a: R.e)
