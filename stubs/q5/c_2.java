// Stand-in for socket.io's IOParser: a = its logger.
package q5;

import java.util.logging.Logger;

public final class c_2 {
    public static final Logger a = Logger.getLogger(c_2.class.getName());
}
