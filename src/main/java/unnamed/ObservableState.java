/*
 * Transition state of kind 4 backed by two observable holders, both seeded with the start value.
 * store writes only the peek holder, and the second value is read separately.
 */
package unnamed;

public final class ObservableState extends TransitionStateBase {
   public final ParcelableMutableState peekValue;
   public final ParcelableMutableState secondValueState;

   public ObservableState(Object var1) {
      super((byte)4);
      this.peekValue = StateFactory.mutableStateOf(var1);
      this.secondValueState = StateFactory.mutableStateOf(var1);
   }

   @Override
   public final Object getPeekValue() {
      return this.peekValue.getValue();
   }

   @Override
   public final Object getSecondValue() {
      return this.secondValueState.getValue();
   }

   @Override
   public final void store(Object var1) {
      this.peekValue.setValue(var1);
   }
}
