// Stand-in for Firebase's ComponentRegistrarProcessor (library not served here): c = processRegistrar.
package T3;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

public interface f_2 {
    List c(ComponentRegistrar registrar);
}
