// Stand-in for Sentry's tape ObjectQueue: a appends the object to the queue file as one JSON line.
package io.sentry.cache.tape;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

public class d_2 {
    private final File file;
    public d_2(File file) { this.file = file; }
    public void a(Object element) throws IOException {
        Files.writeString(file.toPath(), H3.d_2.G.toJson(element) + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
}
