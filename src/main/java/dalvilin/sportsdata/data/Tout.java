/*
 * Holds a tout's numeric ID and short name as public fields.
 */
package dalvilin.sportsdata.data;

public class Tout {

    public int ToutID;

    public String ShortName;
}
