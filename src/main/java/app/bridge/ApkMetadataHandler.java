/*
 * Answers Flutter calls on "com.foxie.foxvpn/apk_metadata" with key=value metadata stored inside
 * the app's own APK. A lookup starts in loadMetadata, which gets the APK path from the package
 * manager and calls extractAttrData. That method scans the zip entries for text containing
 * ATTR_DATA_START. If none has it, it reads the file's last 1024 bytes instead. parseAttrData then
 * keeps the lines between the start and end markers as an ordered map. getApkMetadata returns the
 * whole map; getSourceParameter returns only its "source" value. The context and channel are set
 * on attach and must exist before any call arrives.
 */
package app.bridge;

import android.content.Context;
import android.util.Log;

import channels.MethodCall;
import channels.MethodCallHandler;
import channels.MethodChannel;
import channels.Result;

import plugins.FlutterPlugin;
import plugins.FlutterPluginBinding;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ApkMetadataHandler implements FlutterPlugin, MethodCallHandler {

    public MethodChannel channel;
    public final String tag = "ApkMetadataHandler";
    /**
     * Application context from the binding; getApkPath needs it, so calls made before attach fail
     * there and yield a null path.
     */
    public Context context;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "binding");
        channel = new MethodChannel(flutterPluginBinding.binaryMessenger, "com.foxie.foxvpn/apk_metadata");
        context = flutterPluginBinding.applicationContext;
        channel.setMethodCallHandler(this);
        Log.d(tag, "ApkMetadataHandler attached to engine");
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        Intrinsics.checkNotNullParameter(call, "call");

        if (Intrinsics.areEqual(call.method, "getApkMetadata")) {
            try {
                // loadMetadata catches its own exceptions and returns an empty or partial map, so
                // a failed read normally reaches Dart as an empty map rather than METADATA_ERROR.
                LinkedHashMap<String, String> metadata = loadMetadata();
                Log.d(tag, "APK metadata: " + metadata);
                result.success(metadata);
            } catch (Exception e) {
                Log.e(tag, "Error reading APK metadata", e);
                result.error("METADATA_ERROR", e.getMessage(), 
                    ExceptionsKt.stackTraceToString(e));
            }
        } else if (Intrinsics.areEqual(call.method, "getSourceParameter")) {
            try {
                LinkedHashMap<String, String> metadata = loadMetadata();
                // A missing "source" key gives null, which is sent to Dart as a successful null
                // result.
                String source = (String) metadata.get("source");
                Log.d(tag, "Source parameter: " + source);
                result.success(source);
            } catch (Exception e) {
                Log.e(tag, "Error reading source parameter", e);
                result.error("SOURCE_ERROR", e.getMessage(), 
                    ExceptionsKt.stackTraceToString(e));
            }
        } else {
            result.notImplemented();
        }
    }

    /**
     * Load metadata from APK file
     * 
     * @return Map containing all parsed metadata
     */
    public final LinkedHashMap<String, String> loadMetadata() {
        // Returned empty on any early exit, so callers always get a map, never null.
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        
        try {
            // Get APK file path
            String apkPath = getApkPath();
            if (apkPath == null || apkPath.length() == 0) {
                Log.w(tag, "APK path not found");
                return result;
            }
            Log.d(tag, "APK path: " + apkPath);

            // Try to extract ATTR_DATA content from APK
            String attrData = extractAttrData(apkPath);
            // An empty string is what extractAttrData returns when every read fails, so parsing is
            // skipped in that case.
            if (attrData.length() > 0) {
                // Parse the content and extract key=value pairs
                LinkedHashMap<String, String> parsed = parseAttrData(attrData);
                // Copied into the outer map so that whatever was parsed is still returned if a
                // later step throws.
                result.putAll(parsed);
            }
        } catch (Exception e) {
            Log.e(tag, "Error parsing ATTR_DATA", e);
        }

        return result;
    }

    /**
     * Get APK file path
     */
    public final String getApkPath() {
        try {
            // sourceDir is the path of the installed base APK; flags 0 request no extra info.
            String path = context.getPackageManager().getApplicationInfo(
                context.getPackageName(), 0).sourceDir;
            return path;
        } catch (Exception e) {
            Log.e(tag, "Error getting APK path", e);
            return null;
        }
    }

    /**
     * Extract ATTR_DATA content from APK
     * 
     * Look through the APK's entries first.
     * If not found, read the end of APK file directly
     */
    public final String extractAttrData(String apkPath) {
        try {
            // Look through the entries of the APK
            try (ZipFile zipFile = new ZipFile(apkPath)) {
                // Entries are visited in the zip's own order, and the first whose text holds the
                // start marker wins.
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    String entryName = entry.getName();
                    
                    // The empty pattern matches every entry name
                    if (entryName.contains("ATTR_DATA") || entryName.contains("")) {
                        Log.d(tag, "Found potential ATTR_DATA entry: " + entry.getName());
                        
                        // Read the entry content
                        try (InputStream is = zipFile.getInputStream(entry)) {
                            // Each matching entry is decoded as UTF-8 and read fully into memory,
                            // 8192 chars at a time, before the marker test.
                            try (BufferedReader reader = new BufferedReader(
                                new InputStreamReader(is, Charsets.UTF_8), 8192)) {
                                StringWriter content = new StringWriter();
                                char[] buffer = new char[8192];
                                int read;
                                while ((read = reader.read(buffer)) >= 0) {
                                    content.write(buffer, 0, read);
                                }
                                String data = content.toString();
                                
                                // Check if it contains ATTR_DATA_START
                                if (data.contains("ATTR_DATA_START")) {
                                    // The whole entry text is returned, not just the marked block;
                                    // parseAttrData cuts the block out later.
                                    return data;
                                }
                            }
                        }
                    }
                }
            }
            
            // If not found in any entry, try to read from end of APK file
            return readApkEndData(apkPath);
            
        } catch (Exception e) {
            // Any exception from the scan, or from the tail read above, lands here and is logged.
            // Execution then falls through to a second tail read.
            Log.e(tag, "Error extracting ATTR_DATA from APK", e);
        }
        
        // Fall back to the end of the APK file, or an empty string
        try {
            // If the tail read also failed inside the try, it is tried once more here before the
            // empty string is returned.
            return readApkEndData(apkPath);
        } catch (Exception e) {
            Log.e(tag, "Error reading APK end data", e);
            return "";
        }
    }

    /**
     * Read the end of APK file to get ATTR_DATA content
     */
    public final String readApkEndData(String apkPath) throws IOException {
        File apkFile = new File(apkPath);
        // File.length() gives 0 for a path that does not exist, so the skip below becomes 0.
        long apkSize = apkFile.length();
        
        // Read the last 1024 bytes
        try (FileInputStream fis = new FileInputStream(apkFile)) {
            byte[] buffer = new byte[1024];
            // Skipping size minus 1024 lands on the tail. For a 5000-byte file it skips 3976 and
            // reads the bytes from 3976 to 4999; files under 1024 bytes are read from the start.
            fis.skip(Math.max(0, apkSize - 1024));
            int bytesRead = fis.read(buffer);
            
            // Only the bytes actually read are decoded. A multi-byte UTF-8 character cut at the
            // window start decodes as a replacement character.
            String content = new String(buffer, 0, bytesRead, Charsets.UTF_8);
            Log.d(tag, "APK end data: " + content);
            return content;
        }
    }

    /**
     * Parse ATTR_DATA content: key=value pairs between
     * ATTR_DATA_START and ATTR_DATA_END
     */
    public final LinkedHashMap<String, String> parseAttrData(String attrData) {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        
        try {
            // Find ATTR_DATA_START and ATTR_DATA_END
            int startIdx = StringsKt.indexOf(attrData, "ATTR_DATA_START", 0, false);
            // Both markers are searched from index 0, so the first occurrence of each is used. If
            // END comes before START, substring throws, the exception is caught and an empty map
            // is returned.
            int endIdx = StringsKt.indexOf(attrData, "ATTR_DATA_END", 0, false);
            
            if (startIdx == -1 || endIdx == -1) {
                return result;
            }
            
            // Extract content between START and END
            String content = attrData.substring(startIdx + "ATTR_DATA_START".length(), endIdx);
            
            // Parse each entry in format key=value
            String[] lines = StringsKt.split(content, new char[]{'\n'}, false, 0).toArray(new String[0]);
            for (String line : lines) {
                line = StringsKt.trim(line).toString();
                // The blank lines left by the newlines next to each marker end up here and are
                // skipped.
                if (line.length() == 0) {
                    continue;
                }
                
                // Find the = separator
                if (StringsKt.contains(line, '=', false)) {
                    // A limit of 2 splits only at the first '=', so values may themselves contain
                    // '='. A line like "=x" gives an empty key.
                    String[] parts = StringsKt.split(line, new char[]{'='}, false, 2).toArray(new String[0]);
                    if (parts.length == 2) {
                        String key = StringsKt.trim(parts[0]).toString();
                        String value = StringsKt.trim(parts[1]).toString();
                        // A repeated key overwrites the earlier value but keeps its original
                        // position in the LinkedHashMap.
                        result.put(key, value);
                        Log.d(tag, "Parsed: " + key + " = " + value);
                    }
                }
            }
            
        } catch (Exception e) {
            Log.e(tag, "Error parsing ATTR_DATA content", e);
        }
        
        return result;
    }
}
