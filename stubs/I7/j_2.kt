// Stand-in for the minified unchecked exception I7.j_2 (Kotlin's NoWhenBranchMatchedException; the maps
// code also wraps a RemoteException in it, as RuntimeRemoteException does).
package I7

class j_2 : NoWhenBranchMatchedException {
    constructor() : super()
    constructor(cause: Throwable?) : super(cause)
}
