/*
 * Bundles small helpers in one final class. The kind fixed at construction picks which branch runs
 * in construct, a and get, while the Sentry client-report callbacks ignore kind and do nothing.
 * getApkPaths supplies the base and split APK paths that findNativeLibrary and listNativeLibraries
 * open as zip files, and closeQuietly closes each zip they do not hand back. The other static
 * helpers stand alone: one turns an entry into a string, one builds a session replay cache folder,
 * and one writes an event's fields to a serializer in a fixed key order.
 */
package app.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.firebase.components.ComponentRegistrar;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import io.sentry.E0_2;
import io.sentry.ILogger;
import io.sentry.J1_2;
import io.sentry.b1_2;
import io.sentry.g1_2;
import io.sentry.l1_2;
import io.sentry.t1_2;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import kotlin.jvm.internal.Intrinsics;

public final class AppSupport implements o2.b_2, O3.l_2, T3.f_2, ObjectConstructor, io.sentry.clientreport.f_2 {

  /**
   * Branch selector shared by construct, a and get; each switch sends kinds it does not list to
   * its default branch, so an unknown kind never fails.
   */
  public final int kind;

  public AppSupport(int i) {
    this.kind = i;
  }

  /**
   * Hands Gson a fresh empty container on each call: kind 14 gives an ArrayDeque, 15 a
   * ConcurrentHashMap, and 13 or any other kind a LinkedTreeMap.
   */
  @Override // ObjectConstructor
  public final Object construct() {
    switch (this.kind) {
      case 13:
      default:
        return new LinkedTreeMap(true);
      case 14:
        return new ArrayDeque();
      case 15:
        return new ConcurrentHashMap();
    }
  }

  /**
   * Rebuilds the registrar's components in their original order. Each one with a non-null a
   * becomes a new T3.b_2 that copies every field except the sixth, which is replaced by an l4.d_2
   * built from the original and its name. Components with a null a are added unchanged.
   */
  @Override // T3.f_2
  public final List c(ComponentRegistrar registrar) {
    T3.b_2 component;
    ArrayList arrayList = new ArrayList();
    for (T3.b_2 original : (List<T3.b_2>) registrar.getComponents()) {
      final String name = original.a;
      if (name != null) {
        component = new T3.b_2(name, original.b, original.c, original.d, original.e, new l4.d_2(1, original, name), original.g);
      } else {
        component = original;
      }
      arrayList.add(component);
    }
    return arrayList;
  }

  /**
   * Looks up a JCA engine by algorithm name: kind 10 returns a Cipher, 11 a KeyPairGenerator, and
   * any other kind a Signature. A null provider uses the default JCA provider search, otherwise
   * only the given provider is asked, and lookup exceptions reach the caller.
   */
  @Override // O3.l_2
  public final Object a(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
    Object instance;
    switch (this.kind) {
      case 10:
        if (provider == null) {
          instance = Cipher.getInstance(algorithm);
          break;
        } else {
          instance = Cipher.getInstance(algorithm, provider);
          break;
        }
      case 11:
        if (provider == null) {
          instance = KeyPairGenerator.getInstance(algorithm);
          break;
        } else {
          instance = KeyPairGenerator.getInstance(algorithm, provider);
          break;
        }
      default:
        if (provider == null) {
          instance = Signature.getInstance(algorithm);
          break;
        } else {
          instance = Signature.getInstance(algorithm, provider);
          break;
        }
    }
    return instance;
  }

  /**
   * Returns the envelope unchanged; the recording methods b, d, f and g have empty bodies, so this
   * implementation keeps no client report data.
   */
  @Override // io.sentry.clientreport.f_2
  public final g1_2 e(g1_2 envelope) {
    return envelope;
  }

  @Override // io.sentry.clientreport.f_2
  public final void b(io.sentry.clientreport.d_2 reason, io.sentry.i_2 category) {
  }

  @Override // io.sentry.clientreport.f_2
  public final void d(io.sentry.clientreport.d_2 reason, io.sentry.i_2 category, long quantity) {
  }

  /**
   * Kind 5 returns a fixed string; any other kind returns a new u2.c_2(1) on every call.
   */
  @Override // o2.b_2
  public final Object get() {
    switch (this.kind) {
      case 5:
        return "com.google.android.datatransport.events";
      default:
        return new u2.c_2(1);
    }
  }

  @Override // io.sentry.clientreport.f_2
  public final void f(io.sentry.clientreport.d_2 reason, l1_2 item) {
  }

  @Override // io.sentry.clientreport.f_2
  public final void g(io.sentry.clientreport.d_2 reason, g1_2 envelope) {
  }

  /**
   * Null is ignored and an IOException from close is swallowed, but unchecked exceptions still
   * propagate.
   */
  public static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException unused) {
      }
    }
  }

  /**
   * Builds the string in a fixed order: the number from a; then, only when a is 5 or 6, e followed
   * by a dash; then c and a comma; then b when it is non-negative; then d. For a = 2, c = "/", b =
   * -1 and d = "x" the result is "2x".
   */
  public static String encodeEntry(q5.d_2 entry) {
    StringBuilder sb = new StringBuilder("" + entry.a);
    int type = entry.a;
    if (5 == type || 6 == type) {
      sb.append(entry.e);
      sb.append('-');
    }
    String categoryName = entry.c;
    // A null, empty or lone "/" c adds nothing, not even the comma.
    if (categoryName != null && categoryName.length() != 0 && !"/".equals(entry.c)) {
      sb.append(entry.c);
      sb.append(',');
    }
    int headerOffset = entry.b;
    if (headerOffset >= 0) {
      sb.append(headerOffset);
    }
    Object data = entry.d;
    if (data != null) {
      sb.append(data);
    }
    if (q5.c_2.a.isLoggable(Level.FINE)) {
      q5.c_2.a.fine("encoded " + entry + " as " + sb);
    }
    return sb.toString();
  }

  /**
   * Searches the APKs in getApkPaths order, and within each the abis in array order, returning on
   * the first entry found. The path uses the platform separator, so abi "arm64-v8a" with
   * libraryName "libfoo.so" looks for lib/arm64-v8a/libfoo.so. Returns null when no APK holds the
   * library.
   */
  public static L1.k_2 findNativeLibrary(Context context, String[] abis, String libraryName, i2.c_2 logger) {
    String[] apkPaths = getApkPaths(context);
    for (String apkPath : apkPaths) {
      ZipFile zipFile = null;
      int attempt = 0;
      while (true) {
          // Opening is tried up to 5 times, retrying on each IOException; if all tries fail, the
          // APK is skipped.
          int nextAttempt = attempt + 1;
          if (attempt >= 5) {
              break;
          }
          try {
              zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
              break;
          } catch (IOException unused) {
              attempt = nextAttempt;
          }
      }
      if (zipFile != null) {
          for (int round = 0; round < 5; round++) {
              int length = abis.length;
              for (int index = 0; index < length; index++) {
                  String abi = abis[index];
                  char separator = File.separatorChar;
                  String entryPath = "lib" + separator + abi + separator + libraryName;
                  logger.d("Looking for %s in APK %s...", entryPath, apkPath);
                  ZipEntry entry = zipFile.getEntry(entryPath);
                  if (entry != null) {
                      // The open ZipFile goes into the result instead of being closed, so closing
                      // it becomes the receiver's job.
                      return new L1.k_2(zipFile, 7, entry);
                  }
              }
          }
          closeQuietly(zipFile);
      }
    }
    return null;
  }

  /**
   * Logs a warning and returns null when the cache path is null or empty. Otherwise it returns the
   * folder named replay_ plus the id's string form under that path, so cache "/c" with id "r1"
   * gives /c/replay_r1.
   */
  public static File getReplayCacheDir(J1_2 options, io.sentry.protocol.t_2 replayId) {
    File file;
    Intrinsics.checkNotNullParameter(options, "options");
    Intrinsics.checkNotNullParameter(replayId, "replayId");
    String cacheDirPath = options.getCacheDirPath();
    if (cacheDirPath == null || cacheDirPath.length() == 0) {
        options.getLogger().e(t1_2.WARNING, "SentryOptions.cacheDirPath is not set, session replay is no-op");
        file = null;
    } else {
        String cacheDirPath2 = options.getCacheDirPath();
        Intrinsics.checkNotNull(cacheDirPath2);
        file = new File(cacheDirPath2, "replay_" + replayId);
        // The mkdirs result is not checked, so the returned folder can still be missing if
        // creation failed.
        file.mkdirs();
    }
    return file;
  }

  /**
   * Collects each ABI folder name under which libraryName appears in any APK. The set drops
   * duplicates across base and split APKs, and an APK that fails to open is skipped without retry.
   */
  public static String[] listNativeLibraries(Context context, String libraryName) {
    char separator = File.separatorChar;
    // Group 1 captures one path segment with no separator. With libraryName "libfoo.so", the entry
    // lib/x86/libfoo.so yields x86, while lib/a/b/libfoo.so does not match.
    Pattern pattern = Pattern.compile("lib" + separator + "([^\\" + separator + "]*)" + separator + libraryName);
    HashSet abis = new HashSet();
    for (String apkPath : getApkPaths(context)) {
      ZipFile zipFile = null;
      try {
        zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
      } catch (IOException unused) {
      }
      if (zipFile != null) {
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        while (entries.hasMoreElements()) {
          Matcher matcher = pattern.matcher(entries.nextElement().getName());
          if (matcher.matches()) {
            abis.add(matcher.group(1));
          }
        }
        closeQuietly(zipFile);
      }
    }
    // HashSet order is unspecified, so callers cannot rely on the order of the returned names;
    // with no matches the array is empty.
    return (String[]) abis.toArray(new String[abis.size()]);
  }

  /**
   * Writes keys in a fixed order, passing each name to q and its value either to z with the logger
   * or, for string fields, to C. Null fields are skipped, and tags, breadcrumbs and extra are also
   * skipped when empty.
   */
  public static void serializeEvent(b1_2 event, E0_2 serializer, ILogger logger) {
    if (event.a != null) {
      H3.d_2 writer = (H3.d_2) serializer;
      writer.q("event_id");
      writer.z(logger, event.a);
    }
    // The serializer must be an H3.d_2, or this cast throws ClassCastException.
    H3.d_2 writer = (H3.d_2) serializer;
    // contexts is the only key written without a null check.
    writer.q("contexts");
    writer.z(logger, event.b);
    if (event.c != null) {
      writer.q("sdk");
      writer.z(logger, event.c);
    }
    if (event.d != null) {
      writer.q("request");
      writer.z(logger, event.d);
    }
    Map map = event.e;
    if (map != null && !map.isEmpty()) {
      writer.q("tags");
      writer.z(logger, event.e);
    }
    if (event.f != null) {
      writer.q("release");
      writer.C(event.f);
    }
    if (event.g != null) {
      writer.q("environment");
      writer.C(event.g);
    }
    if (event.h != null) {
      writer.q("platform");
      writer.C(event.h);
    }
    if (event.i != null) {
      writer.q("user");
      writer.z(logger, event.i);
    }
    if (event.k != null) {
      writer.q("server_name");
      writer.C(event.k);
    }
    if (event.l != null) {
      writer.q("dist");
      writer.C(event.l);
    }
    List list = event.m;
    if (list != null && !list.isEmpty()) {
      writer.q("breadcrumbs");
      writer.z(logger, event.m);
    }
    if (event.n != null) {
      writer.q("debug_meta");
      writer.z(logger, event.n);
    }
    Map map2 = event.o;
    if (map2 == null || map2.isEmpty()) {
      return;
    }
    writer.q("extra");
    writer.z(logger, event.o);
  }

  /**
   * Puts the base APK first, then the split APKs in their given order; two splits give three
   * paths, and none gives only sourceDir.
   */
  public static String[] getApkPaths(Context context) {
    ApplicationInfo applicationInfo = context.getApplicationInfo();
    String[] splitSourceDirs = applicationInfo.splitSourceDirs;
    if (splitSourceDirs == null || splitSourceDirs.length == 0) {
        return new String[]{applicationInfo.sourceDir};
    }
    String[] paths = new String[splitSourceDirs.length + 1];
    paths[0] = applicationInfo.sourceDir;
    System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
    return paths;
  }

  /**
   * Kind 21 has no case of its own, so every switch takes its default branch.
   */
  public AppSupport() {
    this.kind = 21;
  }
}
