package dalvilin.sportsdata.utilities;

import com.google.gson.Gson;

/**
 * Turns objects into JSON text and back with Gson.
 */
public class JSONObjectCreator {

    public static String createJson(Object object) {
        // A new Gson with default settings on each call; fields that are null are left out of the
        // text.
        return new Gson().toJson(object);
    }

    /**
     * A null json gives null.
     */
    public static <T> T createObject(String json, Class<T> classOfT) {
        // Malformed text throws Gson's JsonSyntaxException rather than returning null.
        return new Gson().fromJson(json, classOfT);
    }
}
