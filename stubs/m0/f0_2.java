// Stand-in for media3's PlayerMessage (library not served here): only the members this project calls.
package m0;

public class f0_2 {
    public MessageTarget a;
    public int d;
    public Object e;
    public boolean delivered, processed;

    public synchronized void b(boolean wasDelivered) {
        delivered |= wasDelivered;
        processed = true;
        notifyAll();
    }
}
