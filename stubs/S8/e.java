package S8;

/** Stand-in for kotlin.reflect.KFunction under its R8 name (function references, such as FunctionReferenceImpl subclasses). */
public interface e extends kotlin.reflect.KFunction<Object> {
}
