/*
 * Empty marker interface: implementing it adds no methods.
 */
package app.model;

public interface Lifecycle {}
