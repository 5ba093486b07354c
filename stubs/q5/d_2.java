// Stand-in for socket.io's Packet: a type, b id, c namespace, d data, e attachments.
package q5;

public final class d_2 {
    public int a, b = -1, e;
    public String c;
    public Object d;
    public d_2(int a, Object d) { this.a = a; this.d = d; }
}
