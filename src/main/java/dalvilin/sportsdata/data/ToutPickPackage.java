package dalvilin.sportsdata.data;

/**
 * A tout's pick package: Duration in days (1, 7 or 30), Price in dollars, ProductID of the store
 * product that sells it.
 */
public class ToutPickPackage {

    public int Duration;

    public float Price;

    public String ProductID;

    /**
     * Both pick counts stay 0 unless they are set.
     */
    public int TotalPicksToday;

    public int TotalPicksTomorrow;
}
