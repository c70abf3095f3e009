package unnamed;

public interface MeasureNode extends MeasureBase {
   /**
    * Measures the input under the packed constraints and returns the outcome.
    */
   MeasureOutcome measure(MeasureContext scope, MeasureInput input, long constraints);
}
