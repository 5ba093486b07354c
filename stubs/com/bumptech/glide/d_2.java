// Stand-in for an R8-merged helper class (Tasks.forResult and media3 Assertions): only the members this project calls.
package com.bumptech.glide;

public final class d_2 {
    public static tasks.TaskResult x(Object result) {
        tasks.TaskResult task = new tasks.TaskResult();
        task.setResult(result);
        return task;
    }
    public static void m(boolean expression) { if (!expression) throw new IllegalStateException(); }
    public static Object n(Object reference) { return reference; }
}
