/*
 * Holds a conference's numeric ID and name as public fields.
 */
package dalvilin.sportsdata.data;

public class Conference {

    public int ConferenceID;

    public String ConferenceName;
}
