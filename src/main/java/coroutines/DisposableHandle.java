package coroutines;

/** kotlinx's DisposableHandle under the name the library copies use: dispose releases what it holds. */
public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
}
