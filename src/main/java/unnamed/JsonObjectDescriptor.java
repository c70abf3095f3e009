/*
 * Describes a JSON object as a map from string keys to JSON elements. Element-level queries such
 * as names, indices and child descriptors go to a MapDescriptor built from the string and element
 * descriptors. Name, MAP kind, element count, nullability and annotations are fixed here instead.
 */
package unnamed;

import java.util.List;

public final class JsonObjectDescriptor implements SchemaDescriptor {
   public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
   public static final String serialName = "kotlinx.serialization.json.JsonObject";
   public final MapDescriptor delegate;

   public JsonObjectDescriptor() {
      StringValueSerializer keySerializer = StringValueSerializer.INSTANCE;
      KSerializer2 valueSerializer = ElementSerializer.INSTANCE;
      StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
      // Keys use the string serializer's descriptor and values use the element serializer's
      // descriptor.
      this.delegate = new MapDescriptor(StringValueSerializer.DESCRIPTOR, valueSerializer.getDescriptor());
   }

   @Override
   public int indexOf(String name) {
      return this.delegate.indexOf(name);
   }

   @Override
   public String name() {
      return serialName;
   }

   @Override
   public DescriptorKind kind() {
      return StructureKind.MAP;
   }

   @Override
   public int elementCount() {
      // Fixed at two, the key and value positions of a map descriptor.
      return 2;
   }

   @Override
   public String elementName(int index) {
      return this.delegate.elementName(index);
   }

   @Override
   public boolean isInline() {
      return false;
   }

   @Override
   public List getAnnotations() {
      return EmptyList.INSTANCE;
   }

   @Override
   public boolean isNullable() {
      return false;
   }

   @Override
   public List elementAnnotations(int index) {
      // The delegate is still called with the index, but its result is dropped and an empty list
      // returned.
      this.delegate.elementAnnotations(index);
      return EmptyList.INSTANCE;
   }

   @Override
   public SchemaDescriptor elementDescriptor(int index) {
      return this.delegate.elementDescriptor(index);
   }

   @Override
   public boolean isElementOptional(int index) {
      // As above, the delegate's answer is discarded and every element reports non-optional.
      this.delegate.isElementOptional(index);
      return false;
   }
}
