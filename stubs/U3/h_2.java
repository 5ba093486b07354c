// Stand-in for Firebase's DelegatingScheduledFuture (library not served here): only the members this project calls.
package U3;

public class h_2 extends u.h_2 {
}
