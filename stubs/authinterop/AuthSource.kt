// Stand-in for Firebase's InternalAuthProvider interop interface under the name authinterop.AuthSource;
// the local FirebaseAuth stand-in implements it.
package authinterop

interface AuthSource
