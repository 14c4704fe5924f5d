package registry;

/** One entry of SerializerRegistry; each instance stands for itself. */
public final class Entry {
}
