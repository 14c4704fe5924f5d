package z6;

/** A function of two arguments: Kotlin's Function2 under the short name the suspend blocks use. */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
