/*
 * Marker interface with no methods, implemented by AdapterContext.
 */
package app.filepicker.adapter;

public interface AdapterDependencies {

}
