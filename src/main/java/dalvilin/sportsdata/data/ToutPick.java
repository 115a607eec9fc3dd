/*
 * Holds one pick as public fields: its tout, league, line subtype, external and purchased flags,
 * store product ID, and promo and link-button texts.
 */
package dalvilin.sportsdata.data;

public class ToutPick {

    public int ToutID;

    public String ToutName;

    public String ToutShortName;

    public int LeagueID;

    public int LineSubType;

    public boolean IsExternal;

    public boolean IsPurchased;

    public String ProductID;

    public String PromoText;

    public String ToutLinkButtonTitle;
}
