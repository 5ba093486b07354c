// Stand-in for media3's PlayerMessage.Target (library not served here): receives a message's type and payload.
package m0;

public interface MessageTarget {
    void b(int type, Object payload) throws n_2;
}
