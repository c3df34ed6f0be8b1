// Stands in for the server's account settings operations.
package com.evnovan.edu.stub

object AccountOps {
    fun register(s: StubServer) {}
}
