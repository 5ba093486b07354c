// Stand-in for Flutter's MethodChannel.Result under a made-up name.
package channels;
public interface Result extends P4.o_2 {
}
