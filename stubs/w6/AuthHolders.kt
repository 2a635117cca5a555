// Stand-ins for two Firebase Auth internal holder types under their minified names w6.j_2 and w6.k_2
// (firebase-auth isn't served); the app only declares variables of these types.
package w6

class j_2

class k_2
