// Stand-in for MatcherMatchResult's groupValues list (obfuscated name): group i, "" when it did not match.
package N5;
public final class d_2 extends java.util.AbstractList<String> {
    final e_2 r;
    public d_2(e_2 r) { this.r = r; }
    @Override public int size() { return r.a.groupCount() + 1; }
    @Override public String get(int i) { String g = r.a.group(i); return g == null ? "" : g; }
}
