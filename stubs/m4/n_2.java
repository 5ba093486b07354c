// Stand-in for Gson under its shrunk name: the JSON converter, handing on to Gson.
package m4;

import com.google.gson.Gson;

public class n_2 {
    private final Gson gson = new Gson();

    public Object g(Object src) { return gson.toJson(src); }
}
