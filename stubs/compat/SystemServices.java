// Stand-in for ContextCompat's legacy map of service classes to service names: ServiceProvider only reads the field.
package compat;
public final class SystemServices {
    public static final Object cache = java.util.Map.of();
}
