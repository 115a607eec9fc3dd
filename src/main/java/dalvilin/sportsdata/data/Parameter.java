package dalvilin.sportsdata.data;

/**
 * A named value from the server, such as a startup value.
 */
public class Parameter {

    public String Name;

    /**
     * The value is text; a caller wanting a number must parse it.
     */
    public String Value;
}
