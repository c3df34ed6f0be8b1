// Stands in for the server's question search operations.
package com.evnovan.edu.stub

object SearchOps {
    fun register(s: StubServer) {}
}
