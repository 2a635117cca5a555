// Stand-in for FirebaseUser under the name auth.UserAccount (the local FirebaseAuth's users are of this type).
package auth

interface UserAccount
