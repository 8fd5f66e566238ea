/** Stand-in for the observer type: receives one value then completion, or an error. */
package h.a.a.g;

public interface a<T> {
    void d(T value);

    void onComplete();

    void onError(Throwable e);
}
