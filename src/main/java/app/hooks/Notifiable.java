/*
 * Empty marker interface: implementing it adds no methods.
 */
package app.hooks;

public interface Notifiable {}
