/*
 * Defines a single callback that receives a node context.
 */
package app.flow;

public interface EventHandler {
    void handle(node.NodeContext context);
}
