/*
 * Empty marker interface: implementing it adds no methods.
 */
package app.events;

public interface Identifiable {}
