// Stand-in for kotlin.collections.CollectionsKt (obfuscated name): collectionSizeOrDefault(it, 10).
package v5;
public final class j_2 {
    public static int m0(Iterable i) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(i, 10); }
}
