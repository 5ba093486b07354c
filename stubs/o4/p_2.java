// Stand-in for Gson's ObjectConstructor (internal there): h = construct().
package o4;

public interface p_2 {
    Object h();
}
