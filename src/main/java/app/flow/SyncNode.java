package app.flow;

import async.Resumable;

/** The owner of the suspending syncState and syncValue calls that their frames re-enter on resume. */
public interface SyncNode {
    Object syncState(Resumable continuation);

    Object syncValue(Resumable continuation);
}
