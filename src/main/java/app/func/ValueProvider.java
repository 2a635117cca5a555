package app.func;

/** Supplies a current value to a mesh or shader when it draws (the view mode, the sharpen phase). */
public interface ValueProvider extends M8.a {
}
