package dalvilin.sportsdata.data;

public class Parameter {
}
