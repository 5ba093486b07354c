/*
 * Answers three method-channel calls about where the app's files folder lives: isClonedApp returns
 * detectClone's verdict, getCloneDetails returns the map from buildDetails, and getAppPath returns
 * the folder's absolute path. onAttachedToEngine must run first, since it creates the channel and
 * stores the application context that every check reads. Before that, each call's context check
 * throws and the call answers with an error. All checks work on that one path string, using a
 * count of /data/user/0, prefix tests, keyword lists and extractUserId.
 */
package app.bridge;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CloneDetectionHandler implements M4.c_2, P4.n_2 {

    public final String tag = "CloneDetectionHandler";
    public P4.p_2 channel;
    /**
     * Set only by onAttachedToEngine; every reader throws while it is still unset.
     */
    public Context context;

    /**
     * Builds a report from the files path. isCloned comes from a separate detectClone call, which
     * reads the path again. For /data/user/0/pkg/files the map holds userId 0,
     * normalPathMatchCount 1, isStandardPath true and pathSegments [data, user, 0, pkg, files].
     */
    public final Map buildDetails() {
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String filesDirPath = context.getFilesDir().getAbsolutePath();
        Integer userId = extractUserId(filesDirPath);

        int numMatches = SequencesKt.count(new Regex("/data/user/0").findAll(filesDirPath, 0));

        // Holds 8 of the 11 keywords that detectClone tests, so foundSuspiciousKeywords can be
        // empty while isCloned is true because of compartment, island or shelter.
        List suspiciousKeywords = CollectionsKt.listOf(new String[]{"clone", "parallel", "dual", "multi", "space", "sandbox", "virtual", "twin"});
        Iterable<String> iterable = suspiciousKeywords;
        Collection collection = new ArrayList<>();
        for (Iterator iterator = iterable.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            String keyword = (String) element;
            if (StringsKt.contains(filesDirPath, keyword, true)) {
                collection.add(element);
            }
        }
        List foundKeywords = (List) collection;

        // Path split on "/" with empty segments dropped
        Iterable segments = StringsKt.split(filesDirPath, new String[]{"/"}, false, 0);
        List nonEmptySegments = new ArrayList<>();
        for (Object segment : segments) {
            if (((String) segment).length() > 0) {
                nonEmptySegments.add(segment);
            }
        }

        Pair[] pairArr = new Pair[8];
        pairArr[0] = new Pair("isCloned", detectClone());
        pairArr[1] = new Pair("appPath", filesDirPath);
        pairArr[2] = new Pair("packageName", context.getPackageName());
        // A missing user id is reported as -1. This covers paths with no /data/user/<n>/ part and
        // paths whose number failed to parse.
        pairArr[3] = new Pair("userId", userId != null ? userId : -1);
        pairArr[4] = new Pair("normalPathMatchCount", Integer.valueOf(numMatches));
        pairArr[5] = new Pair("isStandardPath", StringsKt.startsWith(filesDirPath, "/data/user/0/", false) || StringsKt.startsWith(filesDirPath, "/data/data/", false));
        // hasNonStandardStructure is false only when the path is /data/user/<digits>/ or
        // /data/data/, then a segment of letters, digits, dots or underscores, then a slash.
        // /data/user/10/pkg/files passes, while /data/app/pkg/files does not.
        pairArr[6] = new Pair("suspiciousEnvironment", MapsKt.mapOf(new Pair[]{
                new Pair("foundSuspiciousKeywords", foundKeywords),
                new Pair("pathLength", Integer.valueOf(filesDirPath.length())),
                new Pair("pathSegments", nonEmptySegments),
                new Pair("hasNonStandardStructure", !Pattern.compile("^/data/(user/\\d+|data)/[a-zA-Z0-9._]+/.*$").matcher(filesDirPath).matches())
        }));
        // Wall-clock milliseconds since the epoch.
        pairArr[7] = new Pair("detectionTime", System.currentTimeMillis());
        return MapsKt.mapOf(pairArr);
    }

    /**
     * Returns true at the first failed check, in this order: /data/user/0 must occur exactly once;
     * the path must start with /data/user/0/ or /data/data/; no keyword may appear, ignoring case;
     * and extractUserId must give null or 0. /data/user/0/pkg/files passes all four and returns
     * false.
     */
    public final boolean detectClone() {
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String filesDirPath = context.getFilesDir().getAbsolutePath();

        // /data/data/pkg/files has zero matches, and so does /data/user/10/pkg/files, so both
        // return true at this count before the prefix test is reached.
        int numMatches = SequencesKt.count(new Regex("/data/user/0").findAll(filesDirPath, 0));
        int standardPath = (StringsKt.startsWith(filesDirPath, "/data/user/0/", false) || StringsKt.startsWith(filesDirPath, "/data/data/", false)) ? 1 : 0;

        // The keyword test covers the whole path, package name included, so a package whose name
        // contains space or multi is flagged even at a standard path.
        List suspiciousKeywords = CollectionsKt.listOf(new String[]{"clone", "parallel", "dual", "multi", "space", "sandbox", "virtual", "twin", "compartment", "island", "shelter"});
        Iterable<String> iterable = suspiciousKeywords;
        boolean hasCloneKeyword = false;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Iterator iterator = iterable.iterator(); iterator.hasNext(); ) {
                if (StringsKt.contains(filesDirPath, (String) iterator.next(), true)) {
                    hasCloneKeyword = true;
                    break;
                }
            }
        }

        Integer safeUserId = extractUserId(filesDirPath);
        // Only an extracted id other than 0 is abnormal. Null, meaning no /data/user/<n>/ part or
        // a failed parse, is treated like 0.
        int abnormalUserId = (safeUserId == null || safeUserId == 0) ? 0 : 1;

        if (numMatches != 1) {
            Log.d(tag, "Suspicious: /data/user/0 match count = " + numMatches);
            return true;
        } else if (standardPath == 0) {
            Log.d(tag, "Suspicious: Non-standard path = " + filesDirPath);
            return true;
        } else if (hasCloneKeyword) {
            Log.d(tag, "Suspicious: Contains clone keywords in " + filesDirPath);
            return true;
        } else {
            if (abnormalUserId == 0) {
                Log.d(tag, "Normal environment detected");
                return false;
            }
            Log.d(tag, "Suspicious: Abnormal user ID = " + safeUserId);
            return true;
        }
    }

    /**
     * Parses the digits of the first /data/user/<n>/ match, so /data/user/10/pkg/files gives 10.
     * No match returns null without logging. A number too large for int makes parseInt throw,
     * which is logged as a warning and also returns null.
     */
    public final Integer extractUserId(String pathString) {
        try {
            Pattern regex = Pattern.compile("/data/user/(\\d+)/");
            Intrinsics.checkNotNullExpressionValue(regex, "compile(...)");
            Matcher matcher = regex.matcher(pathString);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            N5.e_2 matchResult = matcher.find(0) ? new N5.e_2(matcher, pathString) : null;
            if (matchResult == null) {
                return null;
            }
            if (matchResult.c == null) {
                matchResult.c = new N5.d_2(matchResult);
            }
            N5.d_2 groups = matchResult.c;
            Intrinsics.checkNotNull(groups);
            return Integer.parseInt((String) groups.get(1));
        } catch (Exception e) {
            Log.w(tag, "Failed to extract user ID from path: ".concat(pathString), e);
            return null;
        }
    }

    /**
     * Creates the channel on the binding's messenger under a fixed name, stores the application
     * context, and registers this object as the call handler.
     */
    @Override
    public void onAttachedToEngine(M4.b_2 binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.channel = new P4.p_2(binding.b, "com.foxie.foxvpn/clone_detection");
        Context applicationContext = binding.a;
        Intrinsics.checkNotNullExpressionValue(applicationContext, "binding.applicationContext");
        this.context = applicationContext;
        P4.p_2 channel = this.channel;
        if (channel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        channel.b(this);
        Log.d(tag, "CloneDetectionHandler attached to engine");
    }

    /**
     * Unregisters by passing null to the channel, and throws if onAttachedToEngine never ran. The
     * stored context is kept.
     */
    @Override
    public void onDetachedFromEngine(M4.b_2 binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        P4.p_2 channel = this.channel;
        if (channel != null) {
            channel.b(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
    }

    /**
     * Switches on the method name's hashCode and confirms with equals, so a colliding name falls
     * through to notImplemented, as do a null or unknown name. Each known call catches any
     * Exception and answers with its own error code, the message and the full stack trace.
     */
    @Override
    public void onMethodCall(P4.m_2 call, P4.o_2 result) {
        Intrinsics.checkNotNullParameter(call, "call");
        String method = call.a;
        if (method != null) {
            switch (method.hashCode()) {
                case -2008486757:
                    if (method.equals("getCloneDetails")) {
                        try {
                            Map details = buildDetails();
                            Log.d(tag, "Clone details: " + details);
                            result.success(details);
                            return;
                        } catch (Exception e) {
                            Log.e(tag, "Error getting clone details", e);
                            String message = e.getMessage();
                            String errorDetails = ExceptionsKt.stackTraceToString(e);
                            result.error("DETAILS_ERROR", message, errorDetails);
                            return;
                        }
                    }
                    break;
                case 242783664:
                    if (method.equals("getAppPath")) {
                        try {
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            String filesDirPath = context.getFilesDir().getAbsolutePath();
                            Log.d(tag, "App path: " + filesDirPath);
                            result.success(filesDirPath);
                            return;
                        } catch (Exception e) {
                            Log.e(tag, "Error getting app path", e);
                            String message = e.getMessage();
                            String errorDetails = ExceptionsKt.stackTraceToString(e);
                            result.error("PATH_ERROR", message, errorDetails);
                            return;
                        }
                    }
                    break;
                case 553230320:
                    if (method.equals("isClonedApp")) {
                        try {
                            boolean cloned = detectClone();
                            Log.d(tag, "Clone detection result: " + cloned);
                            result.success(Boolean.valueOf(cloned));
                            return;
                        } catch (Exception e) {
                            Log.e(tag, "Error checking clone status", e);
                            String message = e.getMessage();
                            String errorDetails = ExceptionsKt.stackTraceToString(e);
                            result.error("CLONE_CHECK_ERROR", message, errorDetails);
                            return;
                        }
                    }
                    break;
            }
        }
        result.notImplemented();
    }
}
