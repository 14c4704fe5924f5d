package node;

/** The node context an app.flow.EventHandler is given to handle. */
public interface NodeContext {
}
