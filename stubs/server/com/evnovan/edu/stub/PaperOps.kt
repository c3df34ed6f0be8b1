// Stands in for the server's past and mock papers operations.
package com.evnovan.edu.stub

object PaperOps {
    fun register(s: StubServer) {}
}
