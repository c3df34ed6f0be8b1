// Stands in for the RConcise HTTP library (com.egbert.rconcise), which no registry here serves:
// only the members the app calls, written from those calls.
package com.egbert.rconcise;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RConcise {
    private static final RConcise INSTANCE = new RConcise();

    private final Map<String, RClient> clients = new ConcurrentHashMap<>();

    private RConcise() {
    }

    public static RConcise inst() {
        return INSTANCE;
    }

    /** Creates (or replaces) the client kept under {@code name}. */
    public RClient createRClient(String name) {
        RClient client = new RClient();
        clients.put(name, client);
        return client;
    }

    /** The client created under {@code name}, or null. */
    public RClient rClient(String name) {
        return clients.get(name);
    }
}
