/*
 * Handles the "shareImage" call on "com.hiddify.hiddify/share" by copying an image file into the
 * shared MediaStore image collection and opening the system share chooser for it. The flow is
 * fixed: check the path argument, insert a MediaStore row, copy the bytes, clear the pending flag
 * on Android Q and later, then launch the chooser from the main activity. Each failure is reported
 * to Dart as a distinct error code, and any exception becomes SHARE_ERROR with its stack trace.
 * Other method names get notImplemented.
 */
package app.bridge;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import channels.MethodCall;
import channels.MethodCallHandler;
import channels.MethodChannel;
import channels.Result;

import plugins.FlutterPlugin;
import plugins.FlutterPluginBinding;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class ShareHandler implements FlutterPlugin, MethodCallHandler {

    /**
     * Created on attach; onDetachedFromEngine uses it without a null check, so attach must come
     * first.
     */
    public MethodChannel channel;
    public final String tag = "ShareHandler";

    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "binding");
        channel = new MethodChannel(flutterPluginBinding.binaryMessenger, "com.hiddify.hiddify/share");
        Context context = flutterPluginBinding.applicationContext;
        Intrinsics.checkNotNullExpressionValue(context, "binding.applicationContext");

        channel.setMethodCallHandler(this);
        Log.d(tag, "ShareHandler attached to engine");
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        Intrinsics.checkNotNullParameter(call, "call");

        if (Intrinsics.areEqual(call.method, "shareImage")) {
            try {
                String imagePath = (String) call.argument("imagePath");
                Log.d(tag, "Received image path: " + imagePath);

                // A missing or null "imagePath" argument fails early, before any MediaStore row is
                // created.
                if (imagePath == null) {
                    result.error("INVALID_ARGUMENT", "Image path is required", null);
                    return;
                }

                File sourceFile = new File(imagePath);
                if (!sourceFile.exists()) {
                    result.error("FILE_NOT_FOUND", "Image file does not exist", null);
                    return;
                }

                // Use the MainActivity as context
                Context activityContext = AppUtilities.getMainActivity();
                
                // Create a MediaStore entry
                ContentResolver resolver = activityContext.getContentResolver();
                ContentValues values = new ContentValues();
                // The name is built from the current time in milliseconds, so repeated shares get
                // distinct names. The row is always labelled PNG whatever the source file's
                // format.
                values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".png");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Screenshots");
                
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // A pending row is hidden from other apps until it is cleared, so half-written
                    // bytes are never visible.
                    values.put(MediaStore.Images.Media.IS_PENDING, 1);
                }

                // A null return means the insert was refused; that case is sent to Dart as
                // URI_ERROR.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                
                if (imageUri != null) {
                    // Copy file content to the MediaStore URI
                    try (OutputStream outputStream = resolver.openOutputStream(imageUri)) {
                        // A null stream skips the copy; the flow still continues to the pending
                        // update and the share step.
                        if (outputStream != null) {
                            try (InputStream inputStream = new FileInputStream(sourceFile)) {
                                byte[] buffer = new byte[8192];
                                int length;
                                // This copies until read returns -1, in 8192-byte chunks.
                                while ((length = inputStream.read(buffer)) >= 0) {
                                    outputStream.write(buffer, 0, length);
                                }
                            }
                        }
                    }
                    
                    // Update IS_PENDING status
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // values still holds the name, type and path from the insert. Clearing it
                        // first makes the update change only IS_PENDING.
                        values.clear();
                        values.put(MediaStore.Images.Media.IS_PENDING, 0);
                        resolver.update(imageUri, values, null, null);
                    }
                    
                    Log.d(tag, "Image saved to MediaStore: " + imageUri);
                    
                    // Share using MediaStore URI with activity context
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    shareIntent.setType("image/*");
                    // The chooser is started from the activity context, so no new-task flag is
                    // needed. Its title is empty.
                    activityContext.startActivity(Intent.createChooser(shareIntent, ""));
                    // True means only that the chooser was launched, not that the user completed a
                    // share.
                    result.success(true);
                } else {
                    result.error("URI_ERROR", "Failed to create image URI", null);
                }

            } catch (Exception e) {
                Log.e(tag, "Error sharing image", e);
                result.error("SHARE_ERROR", e.getMessage(), 
                    ExceptionsKt.stackTraceToString(e));
            }
        } else {
            result.notImplemented();
        }
    }
}
