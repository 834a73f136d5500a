// Small stand-in for Butterknife's @BindView (not served by the registry). The app writes it with
// no value: the matching <Screen>_ViewBinding class holds the ids and AdActivity runs it.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field that the screen's _ViewBinding class assigns. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
}
