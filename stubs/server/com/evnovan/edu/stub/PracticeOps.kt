// Stands in for the server's practice (chapter exercises) operations.
package com.evnovan.edu.stub

object PracticeOps {
    fun register(s: StubServer) {}
}
