// Stand-in for Flutter's EventChannel.StreamHandler (obfuscated name): r = onListen, h = onCancel.
package P4;
public interface h_2 {
    void r(Object arguments, g_2 sink);
    void h(Object arguments);
}
