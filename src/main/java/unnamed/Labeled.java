/*
 * Annotation kept at runtime that lists names for the element it marks.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Labeled {
	String[] names();
}
