// Stand-in for javax.inject.Provider as datatransport uses it: get().
package o2;

public interface b_2 {
    Object get();
}
