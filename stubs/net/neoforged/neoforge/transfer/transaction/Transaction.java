// Stand-in for NeoForge's Transaction: changes made within it stand if it is committed, and are
// undone, last first, if it is closed without a commit.
package net.neoforged.neoforge.transfer.transaction;

import java.util.ArrayDeque;
import java.util.Deque;

public class Transaction implements AutoCloseable {
    private final Deque<Runnable> rollbacks = new ArrayDeque<>();
    private boolean committed;

    public static Transaction openRoot() {
        return new Transaction();
    }

    public void onRollback(Runnable rollback) {
        rollbacks.push(rollback);
    }

    public void commit() {
        committed = true;
    }

    @Override
    public void close() {
        if (!committed)
            rollbacks.forEach(Runnable::run);
    }
}
