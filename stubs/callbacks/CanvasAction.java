// Stand-in for the screenshot recorder's masking lambda: paints each masked node's visible rect on the canvas.
package callbacks;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import io.sentry.android.replay.viewhierarchy.d_2;
import io.sentry.android.replay.viewhierarchy.e_2;
import io.sentry.android.replay.x_2;
import kotlin.jvm.functions.Function1;

public final class CanvasAction implements Function1<Object, Object> {
    private final Canvas canvas;
    private final Paint paint = new Paint();
    public CanvasAction(x_2 recorder, int kind, Canvas canvas) { this.canvas = canvas; }
    public Object invoke(Object o) {
        e_2 node = (e_2) o;
        // Paints one flat rect per node; Sentry samples image colors and masks text line by line.
        if (node.shouldMask && node.width > 0 && node.height > 0 && node.visibleRect != null) {
            paint.setColor(node instanceof d_2 ? ((d_2) node).textColor : Color.BLACK);
            canvas.drawRect(node.visibleRect, paint);
        }
        return true;
    }
}
