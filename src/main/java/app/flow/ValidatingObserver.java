/*
 * Forwards layout state to a callback found under ContextKeys.contextKey. Each validate call
 * stores the new state, and when enabled it passes that state on if valid, or passes null if
 * invalid. No callback is read while the node is detached, so updates made then are kept only in
 * the state field.
 */
package app.flow;

import com.wajahatkarim3.easyvalidation.core.collection_ktx.NodeLocals;

import functions.StateConsumer;
import node.NodeLayoutState;

public final class ValidatingObserver extends modifier.BaseNode implements locals.LocalNode, node.LayoutAwareNode {
    public boolean enabled;
    public layout.LayoutState state;

    @Override
    public final void validate(NodeLayoutState newState) {
        this.state = newState;
        if (!this.enabled) {
            return;
        }
        if (newState.isValid()) {
            layout.LayoutState a0 = this.state;
            if (a0 != null && a0.isValid()) {
                StateConsumer callback = null;
                if (attached) {
                    callback = (StateConsumer) NodeLocals.read(this, ContextKeys.contextKey);
                }
                if (callback != null) {
                    callback.invoke(this.state);
                }
            }
        } else {
            StateConsumer callback = null;
            if (attached) {
                callback = (StateConsumer) NodeLocals.read(this, ContextKeys.contextKey);
            }
            if (callback != null) {
                callback.invoke(null);
            }
        }
    }

    /**
     * Returns the empty local map, so this node provides no locals of its own; getElement only
     * reads values through NodeLocals.
     */
    @Override
    public final locals.LocalMap getKey() {
        return locals.EmptyLocalMap.INSTANCE;
    }

    @Override
    public final Object getElement(locals.LocalKey key) {
        return NodeLocals.read(this, key);
    }
}
