// Stand-in for ReLinker's ZipFileInZipEntry: the open APK and the library entry found in it.
package L1;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class k_2 {
    public final ZipFile zipFile;
    public final ZipEntry zipEntry;
    public k_2(ZipFile zipFile, int kind, ZipEntry zipEntry) { this.zipFile = zipFile; this.zipEntry = zipEntry; }
}
