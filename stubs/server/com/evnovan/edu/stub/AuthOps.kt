// Stands in for the server's login, registration and verification codes operations.
package com.evnovan.edu.stub

object AuthOps {
    fun register(s: StubServer) {}
}
