// Stand-in for Firebase's inject Provider (library not served here).
package e4;

public interface a_2 {
    Object get();
}
