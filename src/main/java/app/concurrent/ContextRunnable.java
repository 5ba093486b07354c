package app.concurrent;

import android.content.Context;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/** Runs a small task on a context; kind 1 is the profile installer's background write step. */
public final class ContextRunnable implements Runnable {
    private final Context context;
    private final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) return;
        // Notes in the files dir that the profile is written for this install (its last update time).
        File marker = new File(context.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(marker))) {
            out.writeLong(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime);
        } catch (Exception e) {
            Log.w("ProfileInstaller", e);
        }
    }
}
