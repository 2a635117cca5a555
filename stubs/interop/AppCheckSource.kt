// Stand-in for Firebase App Check's interop provider interface (InteropAppCheckTokenProvider) under the name
// interop.AppCheckSource. Nothing provides App Check here.
package interop

interface AppCheckSource
