package app.executor;

import functions.Callback0;

/** Runs a piece of code and gives back what it returns. */
public interface ExecutorPort {
    Object execute(Callback0 contract);
}
