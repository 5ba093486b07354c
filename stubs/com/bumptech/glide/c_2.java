// Stand-in for Kotlin's MapsKt.mapCapacity (R8 relocated it here; not Glide).
package com.bumptech.glide;
public final class c_2 {
    public static int A(int n) { return kotlin.collections.MapsKt.mapCapacity(n); }
}
