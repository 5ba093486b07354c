// Stand-in for Crisp's ChatActivity (chat SDK not served here): launches the intent it is handed.
package im.crisp.client.external;

import android.app.Activity;
import android.content.Intent;

public class ChatActivity extends Activity {
    public static void n(ChatActivity activity, Intent intent) { activity.startActivity(intent); }
}
