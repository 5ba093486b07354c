// Stand-in for Kotlin's EmptyList (obfuscated name).
package v5;
public final class p_2 {
    public static final java.util.List a = kotlin.collections.CollectionsKt.emptyList();
}
