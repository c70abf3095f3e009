// Stand-in for Material Components: RoundedCornerTreatment, a corner drawn as a quarter circle of the corner size.
package unnamed;

public class RoundedCornerTreatment extends ErrorFactory {
}
