// Stand-in for androidx.fragment's strict-mode Violation (library not served here).
package a0;

public class j_2 extends RuntimeException {
}
