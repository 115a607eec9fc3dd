/*
 * Carries both starting pitchers of one game, tied to it by GameID, as a plain data holder with no
 * behavior. Each @SerializedName repeats the capitalised JSON key, and the unannotated fields
 * already use that key as their name, so both styles read the same key shape.
 */
package dalvilin.sportsdata.model;

import com.google.gson.annotations.SerializedName;

public class BaseballGameStartingPitchers {

    public String AwayPitcherName;

    @SerializedName("AwayPitcherFirstName")
    public String awayPitcherFirstName;

    @SerializedName("AwayPitcherLastName")
    public String awayPitcherLastName;

    @SerializedName("AwayPitcherHand")
    public String awayPitcherHand;

    @SerializedName("AwayPitcherJerseyNumber")
    public Integer awayPitcherJerseyNumber;

    /**
     * Primitive, so a missing value reads as 0 rather than null, unlike the boxed ERA, jersey and
     * ID fields.
     */
    public int AwayPitcherWins;

    public int AwayPitcherLosses;

    @SerializedName("AwayPitcherERA")
    public Float awayPitcherERA;

    public Integer AwayPitcherID;

    public String HomePitcherName;

    @SerializedName("HomePitcherFirstName")
    public String homePitcherFirstName;

    @SerializedName("HomePitcherLastName")
    public String homePitcherLastName;

    @SerializedName("HomePitcherHand")
    public String homePitcherHand;

    @SerializedName("HomePitcherJerseyNumber")
    public Integer homePitcherJerseyNumber;

    public int HomePitcherWins;

    public int HomePitcherLosses;

    @SerializedName("HomePitcherERA")
    public Float homePitcherERA;

    public Integer HomePitcherID;

    public int GameID;
}
