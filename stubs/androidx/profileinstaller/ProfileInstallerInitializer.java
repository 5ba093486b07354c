// Stand-in for androidx.profileinstaller's ProfileInstallerInitializer (library not served here): no member is called.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
