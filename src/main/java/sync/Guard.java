package sync;

/** kotlinx's Mutex under the name the library copies hold. */
public interface Guard extends kotlinx.coroutines.sync.Mutex {
}
