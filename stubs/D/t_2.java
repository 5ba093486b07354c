// Stand-in for androidx.core's NotificationCompat.Builder: the fields U_2 sets; a() builds the android.app.Notification.
package D;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Builds the notification from only these fields and t's flags; the real builder applies all its
 * fields.
 */
public final class t_2 {
    private final Context context;
    private final String channelId;
    public boolean k = true;
    public CharSequence e;
    public final Notification t = new Notification();
    public String n;
    public PendingIntent g;
    public int j;
    public t_2(Context context, String channelId) { this.context = context; this.channelId = channelId; t.when = System.currentTimeMillis(); }
    public static CharSequence b(CharSequence s) { return s != null && s.length() > 5120 ? s.subSequence(0, 5120) : s; }
    public void c(int flag, boolean on) { t.flags = on ? t.flags | flag : t.flags & ~flag; }
    public Notification a() {
        Notification built = new Notification.Builder(context, channelId).setWhen(t.when).setShowWhen(k).setSmallIcon(t.icon)
                .setContentTitle(e).setContentIntent(g).setPriority(j).setCategory(n).build();
        built.flags |= t.flags;
        return built;
    }
}
