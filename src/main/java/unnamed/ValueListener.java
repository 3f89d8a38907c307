/*
 * Callback receiving an arbitrary value together with an integer code.
 */
package unnamed;

public interface ValueListener {
    void accept(Object value, int code);
}
