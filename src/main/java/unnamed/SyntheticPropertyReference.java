/*
 * Property reference with no receiver, owned by PropertyOwner, whose computeReflected returns
 * itself and whose value reads never succeed.
 */
package unnamed;

public final class SyntheticPropertyReference extends PropertyRefBase implements ValueSource, Invokable {
   public SyntheticPropertyReference(String name, String signature) {
      super(ReferenceDefaults.noReceiver, PropertyOwner.class, name, signature, 1);
   }

   @Override
   public final CallableRef computeReflected() {
      return this;
   }

   // Always fails: reflect() throws, or the trailing throw raises a NullPointerException
   @Override
   public final Object get(Object receiver) {
      this.reflect();
      throw null;
   }

   /**
    * Synthetic Java properties fail at once; otherwise the call is forwarded when getReflected
    * yields another reference, and a self-reference reports that the reflection implementation is
    * absent.
    */
   public final void reflect() {
      if (!syntheticJavaProperty) {
         CallableRef reflected = this.getReflected();
         if (reflected != this) {
            ((SyntheticPropertyReference) (ValueSource) reflected).reflect();
         } else {
            throw new ReflectionNotFoundError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
         }
      } else {
         throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
      }
   }
}
