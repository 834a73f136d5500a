// Small stand-in for Butterknife's Unbinder (not served by the registry). The app's _ViewBinding
// classes implement it and never unbind, so it has no members.
package butterknife;

/** Implemented by the _ViewBinding classes. */
public interface Unbinder {
}
