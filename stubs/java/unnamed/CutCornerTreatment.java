// Stand-in for Material Components: CutCornerTreatment, a corner cut straight across at the corner size.
package unnamed;

public class CutCornerTreatment extends ErrorFactory {
}
