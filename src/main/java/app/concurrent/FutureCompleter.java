package app.concurrent;

/** Completes a delegating future; a failed call fails the future. */
public final class FutureCompleter {
    public final u.h_2 future;

    public FutureCompleter(u.h_2 future) { this.future = future; }

    public void setException(Throwable error) {
        if (u.h_2.f.h(future, null, new u.h_2.Failure(error))) u.h_2.c(future);
    }
}
